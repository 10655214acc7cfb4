/*
 * Second step of the Facebook sign-in flow: FacebookSessionCallback starts a 'me' request once a
 * session opens and hands this callback the result. For a non-null user it greets them by name in
 * a toast, then posts the manager's shareContent through SocialNetworkingManager.postOnFacebook. A
 * null user does nothing.
 */
package unnamed;

import android.widget.Toast;

import com.jaltano.helper.SocialNetworkingManager;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;

class FacebookMeCallback implements Request.GraphUserCallback {

	final FacebookSessionCallback sessionCallback;
	
	FacebookMeCallback(FacebookSessionCallback sessionCallback) {
		super();
		this.sessionCallback = sessionCallback;
	}

	@Override
	public void onCompleted(GraphUser user, Response response) {
		if (user != null) {
			Toast.makeText(sessionCallback.manager.context,"Welcome  " +user.getName(),Toast.LENGTH_SHORT).show();
			if(sessionCallback.manager.shareContent != null){
				SocialNetworkingManager.postOnFacebook(sessionCallback.manager, sessionCallback.manager.shareContent);
			}
			else{
				SocialNetworkingManager.postOnFacebook(sessionCallback.manager, sessionCallback.manager.shareContent);
			}
		}
	}
	
}
