/*
 * List adapter that shows each KeyValue's key as one text row, using the view-holder pattern. A
 * row is inflated from listitem only when no recycled view is given. Its title TextView is then
 * cached in a MoreAppsViewHolder stored as the view's tag, and recycled views read the holder back
 * from the tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltano.sosatyamurthy.R;

import java.util.ArrayList;

public class MoreAppsAdapter extends BaseAdapter {
	LayoutInflater inflater;

	ArrayList<KeyValue> items;
	Context context;
	public MoreAppsAdapter(Context context, ArrayList<KeyValue> items) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.items = items;
	}

	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of failing.
		return items != null?items.size():0;
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, final ViewGroup parent) {
		MoreAppsViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.listitem, null);

			holder = new MoreAppsViewHolder(this);

			holder.titleView = (TextView)view.findViewById(R.id.xtxtvwMoreapps);

			view.setTag(holder);
		} else
			holder = (MoreAppsViewHolder)view.getTag();

		
		holder.titleView.setText(items.get(position).getKey());
		

		return view;
	}
	

}
