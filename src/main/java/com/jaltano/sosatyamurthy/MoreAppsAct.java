package com.jaltano.sosatyamurthy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import unnamed.AdLoadListener;
import unnamed.MoreAppsAdapter;

/**
 * Lists the more-apps entries of BaseAct.moreApps and opens the tapped entry's link in whatever
 * app handles it.
 */
public class MoreAppsAct extends SherlockFragmentActivity implements OnItemClickListener {

	ListView appList;
	MoreAppsAdapter adapter;
	RelativeLayout background;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_videolyrics);
		context = this;
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#034B72")));
		appList = (ListView) findViewById(R.id.xlstvwVideoLyrics);
		background = (RelativeLayout) findViewById(R.id.xrellayVideoLyrics);
		background.setBackgroundResource(R.drawable.appbg);
		// The adapter is built on BaseAct.moreApps, so the index passed to onItemClick addresses the
		// same list.
		adapter = new MoreAppsAdapter(context, BaseAct.moreApps);
		appList.setAdapter(adapter);
		appList.setOnItemClickListener(this);

		AdView adView = (AdView) findViewById(R.id.adViewvideoLyrics);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdLoadListener(MoreAppsAct.this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int index, long id) {
		// The link is the entry's value. It must parse to a URI that some installed app can view.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BaseAct.moreApps.get(index).getValue())));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			finish();
			break;
		}
		// Returns true for every item, so all menu selections are reported as handled.
		return true;
	}
}
