/*
 * Shared static strings: a base address, API credentials, the preference key for audio quality
 * with its two network labels, and an empty string.
 */
package unnamed;

/**
 * Contains constant values used within the application.
 */
public class AppConstants {
	public static String baseUrl = "http://www.google.com/";
	public static String apiKey = "YOUR_API_KEY";
	public static String secretKey = "YOUR_API_SECRET";

	public static String audioQualityKey = "audioQuality";
	public static String network2gEdge = "2G/EDGE";
	public static String network3gWifi = "3G/WIFI";
	
	public static String emptyString = "";
}
