package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hands the share content to another app with a send intent: the app the target names, or, for a
 * plain controller, any app the user picks. The content is a feed bundle: name, description, link.
 */
public class PlayerController {
	final Activity context;
	final Intent target;
	Bundle content;

	public PlayerController(Activity context) {
		this(context, new Intent(Intent.ACTION_SEND).setType("text/plain"));
	}

	public PlayerController(Activity context, Intent target) {
		this.context = context;
		this.target = target;
	}

	public void setContent(Bundle content) {
		this.content = content;
	}

	public void start() {
		context.startActivity(new Intent(target)
				.putExtra(Intent.EXTRA_SUBJECT, content.getString("name"))
				.putExtra(Intent.EXTRA_TEXT, content.getString("description") + " " + content.getString("link")));
	}

	public void submit(Bundle content) {
		setContent(content);
		start();
	}

	public void release() {
		content = null;
	}
}
