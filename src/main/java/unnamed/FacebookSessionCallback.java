/*
 * Reacts to Facebook session state changes for a SocialNetworkingManager. Each call logs the
 * session. When the session is open, it fires an asynchronous 'me' request with a
 * FacebookMeCallback bound to this object, which later reaches manager through it. When the
 * session is closed, a toast reports the failure. Any other state passes silently.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.jaltano.helper.SocialNetworkingManager;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;

public class FacebookSessionCallback implements Session.StatusCallback {
	final SocialNetworkingManager manager;
	public FacebookSessionCallback(SocialNetworkingManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void call(Session session, SessionState state, Exception exception) {
		Log.d(SocialNetworkingManager.TAG, "Session :" + session.toString());
		Log.d(SocialNetworkingManager.TAG, "Session is opened :" +  session.isOpened());
		if (session.isOpened()) {
			Request.executeMeRequestAsync(session, new FacebookMeCallback(this));
		} else if (session.isClosed()) {
			Toast.makeText(manager.context,"Unable to connect facebook, please try later..",Toast.LENGTH_SHORT).show();
		}
	}    
	
}
