// Stand-in for the YouTube Android Player API YouTubeInitializationResult, written for this
// project: the stand-in player never fails, so this is never handed out.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
	SERVICE_MISSING
}
