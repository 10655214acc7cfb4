package unnamed;

/**
 * One more-apps entry: the app's name as key and its link as value.
 */
public class KeyValue {
	String key, value;

	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
