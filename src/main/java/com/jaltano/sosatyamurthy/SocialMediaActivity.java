/*
 * Shows share buttons. A tapped button passes the launch intent's "BundleToShare" bundle to
 * SocialNetworkingManager along with the network type that button picks. Sharing starts only when
 * a network is available; otherwise a no-network toast appears. The Twitter button only shows a
 * notice.
 */
package com.jaltano.sosatyamurthy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.jaltano.helper.SocialNetworkingManager;
import com.facebook.Session;

import unnamed.AppUtils;

public class SocialMediaActivity extends Activity implements OnClickListener {

	ImageView facebookButton;
	ImageView twitterButton;
	ImageView emailButton;
	ImageView whatsAppButton;
	SocialNetworkingManager shareManager;
	Activity activity;
	private void bindViews(){
		facebookButton=(ImageView)findViewById(R.id.ximgvwFacebook);
		twitterButton=(ImageView)findViewById(R.id.ximgvwTwitter);
		emailButton=(ImageView)findViewById(R.id.ximgvwEmail);
		whatsAppButton=(ImageView)findViewById(R.id.ximgvwWhatsApp);
		emailButton.setOnClickListener(this);
		facebookButton.setOnClickListener(this);
		twitterButton.setOnClickListener(this);
		whatsAppButton.setOnClickListener(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes every activity result on to the active Facebook session so the Facebook share
		// flow can finish. It assumes such a session exists.
		Session session = Session.getActiveSession();
		session.onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		if(view==facebookButton){
			if(AppUtils.isNetworkAvailable(activity)){
			// A new manager is built on each tap. The launch intent must carry extras, because
			// getExtras() is used without a check.
			shareManager=new SocialNetworkingManager(activity, SocialNetworkingManager.SocialNetworkType.FACEBOOK, getIntent().getExtras().getBundle("BundleToShare"));
			shareManager.share();
			}else AppUtils.showNoNetworkToast(activity);
		}
		else if(view==twitterButton) 
			AppUtils.showToast(activity, "Temporarily out of service");
		else if(view==emailButton)
			if(AppUtils.isNetworkAvailable(activity)){
			shareManager=new SocialNetworkingManager(activity, SocialNetworkingManager.SocialNetworkType.EMAIL, getIntent().getExtras().getBundle("BundleToShare"));
			shareManager.share();
			}else AppUtils.showNoNetworkToast(activity);
		else if(view==whatsAppButton)
			if(AppUtils.isNetworkAvailable(activity)){
			shareManager=new SocialNetworkingManager(activity, SocialNetworkingManager.SocialNetworkType.WHATSAPP, getIntent().getExtras().getBundle("BundleToShare"));
			shareManager.share();
			}else AppUtils.showNoNetworkToast(activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_layout);
		// Kept as the context handed to the share manager and to the toast helpers.
		activity=this;
		bindViews();
	}

	/**
	 * Only calls the superclass. The same is true of onStart and onStop here.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onStop() {
		super.onStop();
	}
}
