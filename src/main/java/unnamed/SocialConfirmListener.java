package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.jaltano.helper.SocialNetworkingManager;

/**
 * Always closes the dialog first; only action 1 submits the share content to the player
 * controller.
 */
public class SocialConfirmListener implements View.OnClickListener {
		private final AlertDialog dialog;
		private final int action;
		final SocialNetworkingManager manager;
		public SocialConfirmListener(SocialNetworkingManager manager,
				AlertDialog dialog,int action) {
			this.manager = manager;
			this.dialog = dialog;
			this.action = action;
		}
		
		@Override
		public void onClick(View v) {
			dialog.dismiss();
			if(action == 1){
				manager.playerController.submit(manager.shareContent);
			}
			
		}
	}
