package unnamed;

/**
 * One caller tune of a song: the provider's name as title, the SMS number as duration and the SMS
 * body as url.
 */
public class Track {
	String id, title, duration, url;

	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDuration() {
		return duration;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
