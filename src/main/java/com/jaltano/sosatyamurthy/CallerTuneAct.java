/*
 * Lets the user pick a service provider for a caller tune and then opens an SMS draft that
 * requests it. The static tuneList must be filled before this screen starts. onCreate copies each
 * entry's title into providerNames in the same order, so a row index in the popup is also an index
 * into tuneList. Tapping the carrier field opens that list in a popup, and picking a row stores
 * that entry's number and body. The activate button opens the SMS composer only once both values
 * are set.
 */
package com.jaltano.sosatyamurthy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.Track;

public class CallerTuneAct extends Activity implements OnClickListener,OnItemClickListener {

	TextView carrierText;
	Button activateButton;
	ListView listView;
	/**
	 * Shared with whatever launches this screen. onCreate reads its size without a null check, so
	 * it must be assigned before the activity is created.
	 */
	public static ArrayList<Track> tuneList;
	PopupWindow providerPopup;
	ArrayList<String>providerNames;
	int selectedPosition=0;
	/**
	 * Stays empty until onItemClick runs. onClick treats an empty value here or in smsBody as no
	 * provider chosen yet.
	 */
	String smsNumber="";
	String smsBody="";
	String tuneName="";
	
	/**
	 * Builds an ACTION_VIEW intent on an "sms:" URI with the "sms_body" extra, which opens a
	 * messaging app with the draft already filled in. The user still has to send it, and this
	 * screen closes at once.
	 */
	private void activateCallerTune(){
		sendTrackingEvent("Caller tune Screen", tuneName, "Caller tune set", null);
		Intent smsIntent = new Intent(Intent.ACTION_VIEW);
		smsIntent.setData(Uri.parse("sms:"+smsNumber));
		smsIntent.putExtra("sms_body", smsBody);
		startActivity(smsIntent);
		finish();
	}
	
	private void sendTrackingEvent(String category,String action,String label,Long value) {
        EasyTracker.getInstance(CallerTuneAct.this).send(MapBuilder
                .createEvent(category, action,
                        label,
                        value).build());
    }
	
	/**
	 * Builds a new popup and list on each call and stores the popup in providerPopup, so onClick
	 * and onItemClick can dismiss the one currently showing. The popup is as wide as the anchor
	 * view and as tall as its content.
	 */
	public PopupWindow showProviderPopup(View anchorView) {
		providerPopup = new PopupWindow(this);
		listView = new ListView(this);
		listView.setOnItemClickListener(this);
		listView.setCacheColorHint(Color.parseColor("#00000000"));
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_2,
				android.R.id.text1, providerNames);
		listView.setAdapter(adapter);
		providerPopup.setFocusable(true);
		providerPopup.setWidth(anchorView.getWidth());
		providerPopup.setHeight(LayoutParams.WRAP_CONTENT);
		providerPopup.showAtLocation(listView, Gravity.CENTER, 0, 0);
		providerPopup.setContentView(listView);
		return providerPopup;

	}
		
	@Override
	public void onClick(View v) {
		if(v.equals(activateButton)){
			if(smsBody.equalsIgnoreCase("")||smsNumber.equalsIgnoreCase("")){
				AppUtils.showToast(getApplicationContext(), "Please select service provider.");
			}else
				activateCallerTune();
		}else if(v.equals(carrierText)){
			// Dismisses a popup that is still open before a new one replaces providerPopup, so the
			// earlier one does not stay on screen.
			if(providerPopup!=null && providerPopup.isShowing()){
				providerPopup.dismiss();
			}
			showProviderPopup(carrierText).showAsDropDown(carrierText);	
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_caller_tune);
		selectedPosition=getIntent().getIntExtra("position", 0);
		carrierText=(TextView) findViewById(R.id.xedttxtCarrier);
		carrierText.setOnClickListener(this);
		activateButton=(Button) findViewById(R.id.xbtnvwActivateButton);
		activateButton.setOnClickListener(this);
		activateButton.setSelected(true);
		providerNames=new ArrayList<String>();
		for(int i=0;i<tuneList.size();i++)
		providerNames.add(tuneList.get(i).getTitle());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position,
			long id) {
		if(providerPopup.isShowing())
			providerPopup.dismiss();
		if(tuneList!=null){
			// The row index maps straight to tuneList because providerNames was built from it in
			// order. The entry's getDuration value becomes the SMS number and its getUrl value
			// becomes the body, which makes the activate button usable.
			carrierText.setText(tuneList.get(position).getTitle());
			smsNumber=tuneList.get(position).getDuration();
			smsBody=tuneList.get(position).getUrl();
			tuneName=tuneList.get(position).getTitle();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	    EasyTracker.getInstance(this).activityStart(this); 
	}
	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this); 
	}
}
