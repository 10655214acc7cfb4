/*
 * Caches the title TextView of one MoreAppsAdapter row, linked to that adapter.
 */
package unnamed;

import android.widget.TextView;

class MoreAppsViewHolder {
	TextView titleView;
	final MoreAppsAdapter parent;
	MoreAppsViewHolder(MoreAppsAdapter adapter){
		parent = adapter;
	}
	
}
