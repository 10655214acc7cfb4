/*
 * Click handler that closes the AlertDialog it was built with, whatever view was clicked; it also
 * keeps a reference to a SocialNetworkingManager.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.jaltano.helper.SocialNetworkingManager;

public class DialogDismissListener implements View.OnClickListener {
		private final AlertDialog dialog;
		final SocialNetworkingManager manager;
		public DialogDismissListener(SocialNetworkingManager manager,
				AlertDialog dialog) {
			this.manager = manager;
			this.dialog = dialog;
		}
		@Override
		public void onClick(View v) {
			dialog.dismiss();
		}
	}
