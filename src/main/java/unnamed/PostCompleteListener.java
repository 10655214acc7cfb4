/*
 * Reports the outcome of a Facebook feed dialog as a short toast built from the manager's context.
 * Success is judged by a post_id in the returned values. A cancel-type error and a missing id both
 * read as a cancelled post, and any other error as a failed post.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import com.jaltano.helper.SocialNetworkingManager;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog;

public class PostCompleteListener implements WebDialog.OnCompleteListener{

	final SocialNetworkingManager manager;
	
	public PostCompleteListener(SocialNetworkingManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void onComplete(Bundle values, FacebookException error) {
		// Even without an error the dialog may have closed without posting, so the presence of
		// post_id decides between the success and cancelled messages.
		if (error == null) {
            // When the story is posted, echo the success
            final String postId = values.getString("post_id");
            if (postId != null) {
            	Toast.makeText(manager.context,"Successfully posted on facebook", Toast.LENGTH_SHORT).show();
            } else {
                // User clicked the Cancel button
            	Toast.makeText(manager.context.getApplicationContext(), 
                        "Post Cancelled", 
                        Toast.LENGTH_SHORT).show();
            }
        } else if (error instanceof FacebookOperationCanceledException) {
            // User clicked the "x" button
        	Toast.makeText(manager.context.getApplicationContext(), 
                    "Post Cancelled", 
                    Toast.LENGTH_SHORT).show();
        } else {
            // Generic, ex: network error
        	Toast.makeText(manager.context.getApplicationContext(), 
                    "Error posting story", 
                    Toast.LENGTH_SHORT).show();
        }
	}
	

}
