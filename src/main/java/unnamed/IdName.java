package unnamed;

/**
 * One wallpaper of the content XML; the name is the image's URL.
 */
public class IdName {
	String id, name;

	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
