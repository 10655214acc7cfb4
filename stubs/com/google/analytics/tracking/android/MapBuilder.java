// Stand-in for the Google Analytics v3 MapBuilder, written for this project: holds the fields of
// an event hit in a map.
package com.google.analytics.tracking.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapBuilder {
	private final Map<String, String> fields = new LinkedHashMap<String, String>();

	private MapBuilder() {
	}

	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		MapBuilder builder = new MapBuilder();
		builder.put("hitType", "event");
		builder.put("category", category);
		builder.put("action", action);
		builder.put("label", label);
		builder.put("value", value == null ? null : value.toString());
		return builder;
	}

	private void put(String key, String value) {
		if (value != null) {
			fields.put(key, value);
		}
	}

	public Map<String, String> build() {
		return new LinkedHashMap<String, String>(fields);
	}
}
