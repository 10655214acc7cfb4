/*
 * Turns the app's XML feeds into lists of Album, MediaItem, IdName and KeyValue, each with its own
 * pull-parser loop over UTF-8 input from toInputStream. Each parse method creates its list only
 * when it meets its section's start tag, fills it from Content elements by fixed attribute
 * positions, and returns null if that tag never appears. Any exception is swallowed and ends the
 * loop, so callers get whatever was collected up to that point.
 */
package unnamed;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class SongXmlParser {

	public SongXmlParser() {
	
	}

	InputStream toInputStream(String data)
	{
		InputStream input = null;
		try {
			input = new ByteArrayInputStream
			        (data.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}  
		return input;
	}
	public ArrayList<Album> parseCallerTunes(String xml) {

		ArrayList<Album> albums = null;
		// state is 1 only while the current Content had all ten attributes, and it decides whether
		// that album is kept at its end tag.
		int state = 0;
		try {
    		Album album = null;
    		ArrayList<Track> tracks = null;

			XmlPullParser parser = Xml.newPullParser();

			// The parser from Xml is replaced at once by a factory-made one, which is the one that
			// reads the input.
			parser = XmlPullParserFactory.newInstance().newPullParser();

			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

			parser.setInput(toInputStream(xml), "UTF-8");

			int eventType = parser.getEventType();

			while (eventType != XmlPullParser.END_DOCUMENT){

				switch (eventType){

				case XmlPullParser.START_TAG:
					if (parser.getName().equalsIgnoreCase("Audio")) {
						albums = new ArrayList<Album>();
					}
					if (parser.getName().equalsIgnoreCase("Content")) {
						album = new Album();
						tracks = new ArrayList<Track>();

			            // Attributes are read by index in the order id, title, lyrics, artist,
			            // album, duration, genre, video url, url, image url. A Content with any
			            // other count leaves state at 0, so its album is never added.
			            if (parser.getAttributeCount() == 10) {
							// TODO: handle less attributes
							album.setId(parser.getAttributeValue(0));
							album.setTitle(parser.getAttributeValue(1));
							album.setLyrics(parser.getAttributeValue(2));
							album.setArtist(parser.getAttributeValue(3));
							album.setAlbum(parser.getAttributeValue(4));
							album.setDuration(parser.getAttributeValue(5));
							album.setGenre(parser.getAttributeValue(6));
							album.setVideoUrl(parser.getAttributeValue(7));
							album.setUrl(parser.getAttributeValue(8));
							album.setImageUrl(parser.getAttributeValue(9));
							
							state = 1;
						}
					}
					if (parser.getName().equalsIgnoreCase("CallerTunes")) {
						Track track = new Track();
			            // Each four-attribute CallerTunes is read as id, title, duration and url,
			            // then appended to the current Content's track list; setTracks is called
			            // again each time with that same list.
			            if (parser.getAttributeCount() == 4) {
							// TODO: handle less attributes
							track.setId(parser.getAttributeValue(0));
							track.setTitle(parser.getAttributeValue(1));
							track.setDuration(parser.getAttributeValue(2));
							track.setUrl(parser.getAttributeValue(3));
							tracks.add(track);
							album.setTracks(tracks);
							
						}
					}
					break;

				
				case XmlPullParser.END_TAG:
					
					// Example: <Audio><Content with ten attributes><CallerTunes with
					// four/></Content></Audio> yields one album holding one track. Had the Content
					// carried nine attributes, the list would be empty.
					if (parser.getName().equalsIgnoreCase("Content")) {
						if (state == 1)
							albums.add(album);
						state = 0;
					}
					break;
				}
				eventType = parser.next();

			}

			
			
		} catch (Exception e) {
			
		}
		return albums;
	}
	
	public ArrayList<MediaItem> parseVideos(String xml) {

		ArrayList<MediaItem> items = null;
		// tag holds the name of the last Video or Lyrics start tag; Content elements become items
		// only while it is Video.
		String tag = "";
		try {
			MediaItem item = null;

			XmlPullParser parser = Xml.newPullParser();

			parser = XmlPullParserFactory.newInstance().newPullParser();

			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

			parser.setInput(toInputStream(xml), "UTF-8");

			int eventType = parser.getEventType();

			while (eventType != XmlPullParser.END_DOCUMENT){

				switch (eventType){

				case XmlPullParser.START_TAG:
					if (parser.getName().equalsIgnoreCase("Video")) {
						tag = "Video";
						// A repeated Video tag starts a new list, so only items after the last one
						// are returned.
						items = new ArrayList<MediaItem>();
					}
					if (parser.getName().equalsIgnoreCase("Lyrics")) {
						tag = "Lyrics";
					}
					if (parser.getName().equalsIgnoreCase("Content")) {
						item = new MediaItem();

						if(tag.equalsIgnoreCase("Video")){
								// Positions 0, 1, 2, 4, 5 and 6 map to id, title, artist, album,
								// image url and url, and index 3 is skipped. The count is not
								// checked, so a Content with fewer than seven attributes fails the
								// lookup and parsing stops with the items so far.
								item.setId(parser.getAttributeValue(0));
								item.setTitle(parser.getAttributeValue(1));
								item.setArtist(parser.getAttributeValue(2));							
								item.setAlbum(parser.getAttributeValue(4));
								item.setImageUrl(parser.getAttributeValue(5));
								item.setUrl(parser.getAttributeValue(6));
								items.add(item);
						}
					}
					break;

				}
				eventType = parser.next();

			}
	
		} catch (Exception e) {
		}
		
		
			
		return items;
	}
	public ArrayList<MediaItem> parseLyrics(String xml) {

		ArrayList<MediaItem> items = null;
		String tag = "";
		try {
			MediaItem item = null;

			XmlPullParser parser = Xml.newPullParser();

			parser = XmlPullParserFactory.newInstance().newPullParser();

			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

			parser.setInput(toInputStream(xml), "UTF-8");

			int eventType = parser.getEventType();

			while (eventType != XmlPullParser.END_DOCUMENT){

				switch (eventType){

				case XmlPullParser.START_TAG:
					// Same scheme as parseVideos, keyed on the Lyrics section. Since tag is only
					// ever set to Lyrics, every Content after the first Lyrics tag is read as an
					// item.
					if (parser.getName().equalsIgnoreCase("Lyrics")) {
						tag = "Lyrics";
						items = new ArrayList<MediaItem>();
					}
					
					if (parser.getName().equalsIgnoreCase("Content")) {
						item = new MediaItem();

						if(tag.equalsIgnoreCase("Lyrics")){
								item.setId(parser.getAttributeValue(0));
								item.setTitle(parser.getAttributeValue(1));
								item.setArtist(parser.getAttributeValue(2));							
								item.setAlbum(parser.getAttributeValue(4));
								item.setImageUrl(parser.getAttributeValue(5));
								item.setUrl(parser.getAttributeValue(6));
								items.add(item);
						}
					}
					break;

				}
				eventType = parser.next();

			}
	
		} catch (Exception e) {
		}
		
		
			
		return items;
	}
	
	public ArrayList<IdName> parseWallpapers(String xml) {

		ArrayList<IdName> items = null;
		try {
			IdName item = null;

			XmlPullParser parser = Xml.newPullParser();

			parser = XmlPullParserFactory.newInstance().newPullParser();

			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

			parser.setInput(toInputStream(xml), "UTF-8");

			int eventType = parser.getEventType();

			while (eventType != XmlPullParser.END_DOCUMENT){

				switch (eventType){

				case XmlPullParser.START_TAG:
					if (parser.getName().equalsIgnoreCase("Wallpapers")) {
						items = new ArrayList<IdName>();
					}
					if (parser.getName().equalsIgnoreCase("Content")) {
						
							item = new IdName();
				            // Each two-attribute Content becomes an IdName of id then name; other
				            // counts are skipped. Content is matched anywhere, so one before the
				            // Wallpapers tag finds items null, and the exception ends parsing.
				            if (parser.getAttributeCount() == 2) {
								// TODO: handle less attributes
								item.setId(parser.getAttributeValue(0));
								item.setName(parser.getAttributeValue(1));
								items.add(item);
							}
	                }
					break;

				}
				eventType = parser.next();

			}
	
		} catch (Exception e) {
		}
		
		
			
		return items;
	}
	public ArrayList<KeyValue> parseMoreApps(String xml) {

		ArrayList<KeyValue> items = null;
		KeyValue item = null;
		try {
			
			XmlPullParser parser = Xml.newPullParser();

			parser = XmlPullParserFactory.newInstance().newPullParser();

			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

			parser.setInput(toInputStream(xml), "UTF-8");

			int eventType = parser.getEventType();

			while (eventType != XmlPullParser.END_DOCUMENT){

				switch (eventType){

				case XmlPullParser.START_TAG:
					if (parser.getName().equalsIgnoreCase("Moreapps")) {
						items = new ArrayList<KeyValue>();
					}
					if (parser.getName().equalsIgnoreCase("Content")) {
							item = new KeyValue();
				            // Of three attributes the first is ignored; the second becomes the key
				            // shown by MoreAppsAdapter and the third the value, so attributes a,
				            // b, c give key b and value c.
				            if (parser.getAttributeCount() == 3) {
								// TODO: handle less attributes
									item.setKey(parser.getAttributeValue(1));
									item.setValue(parser.getAttributeValue(2));
									items.add(item);
							}
	                }
					break;

				}
				eventType = parser.next();

			}
	
		} catch (Exception e) {
		}
		
		
			
		return items;
	}

}
