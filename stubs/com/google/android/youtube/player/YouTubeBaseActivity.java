// Stand-in for the YouTube Android Player API YouTubeBaseActivity, written for this project: a
// plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
