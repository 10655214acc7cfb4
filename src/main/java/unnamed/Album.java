/*
 * Plain data holder whose fields have package access, so classes in this package can set them
 * directly or through the setters. lyrics, album and videoUrl can be set but have no getters here.
 * Every getter returns exactly what was last set, or null.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One song of the content XML with its caller tunes. Fields are filled by SongXmlParser in the
 * attribute order of an Audio Content element.
 */
public class Album {
	String id, title, lyrics, artist, album, duration, genre, videoUrl, url, imageUrl;
	/**
	 * Kept by reference: getTracks returns the same list object that setTracks was last given, so
	 * changes to either are shared.
	 */
	ArrayList<Track> tracks;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setLyrics(String lyrics) {
		this.lyrics = lyrics;
	}
	public String getArtist() {
		return artist;
	}
	public void setArtist(String artist) {
		this.artist = artist;
	}
	public void setAlbum(String album) {
		this.album = album;
	}
	public String getDuration() {
		return duration;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public String getGenre() {
		return genre;
	}
	public void setGenre(String genre) {
		this.genre = genre;
	}
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public ArrayList<Track> getTracks() {
		return tracks;
	}
	public void setTracks(ArrayList<Track> tracks) {
		this.tracks = tracks;
	}
}
