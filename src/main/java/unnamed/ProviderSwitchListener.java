/*
 * Dialog button handler that always dismisses the dialog. For option 1 it releases the manager's
 * PlayerController, replaces it with a new one on the same context, gives it the current
 * shareContent and starts it. Any other option only dismisses.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.jaltano.helper.SocialNetworkingManager;

public class ProviderSwitchListener implements View.OnClickListener {
		private final AlertDialog dialog;
		private final int option;
		final SocialNetworkingManager manager;
		public ProviderSwitchListener(SocialNetworkingManager manager,
				AlertDialog dialog,int option) {
			this.manager = manager;
			this.dialog = dialog;
			this.option = option;
		}
		@Override
		public void onClick(View v) {
			dialog.dismiss();
			if(option == 1){
				manager.playerController.release();
				manager.playerController = null;
				manager.playerController = new PlayerController(manager.context);
				manager.playerController.setContent(manager.shareContent);
				manager.playerController.start();
			}
		}
	}
