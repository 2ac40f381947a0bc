/*
 * Runs a tracing screen with a banner ad. cnt holds the current letter index from 0 to 25. Each
 * next or previous click moves it with wraparound and copies it into the static
 * DrawView_Write.requestedLetterPos. The click also sets the static isNext or isPrev flag and
 * invalidates the view so it redraws with the new request. onDestroy calls the view's destroy.
 */
package com.welvovel.toddlergames.abc;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Tracing screen. Next and previous cycle through the 26 letters by writing the static
 * DrawView_Write.requestedLetterPos.
 */
public class WriteLetterActivity extends Activity {
	private DrawView_Write drawView;
	private ImageButton btnNext, btnPrevious;
	/**
	 * These public static flags are set true by the click handlers; nothing in this class resets
	 * them.
	 */
	public static boolean isNext = false;
	public static boolean isPrev = false;
	private int cnt =0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);	
		setContentView(R.layout.write_letter_screen);	
		// Banner Adds from Admob
		admobBanner();
		drawView = (DrawView_Write) findViewById(R.id.drawview1);
		btnNext = (ImageButton) findViewById(R.id.btnNext);
		btnPrevious = (ImageButton) findViewById(R.id.btnPrevious);
		// Both position fields are static and outlive any activity instance, so they are reset
		// here to match cnt starting at 0.
		DrawView_Write.requestedLetterPos=0;
		DrawView_Write.letterPos=0;
		btnNext.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Animation anim=AnimationUtils.loadAnimation(WriteLetterActivity.this,R.anim.fstset);
				btnNext.startAnimation(anim);
				
				cnt++;
				isNext=true;
				// Moving past the last letter wraps around: a cnt of 25 becomes 26 and is reset to
				// 0.
				if(cnt<=25){
				DrawView_Write.requestedLetterPos=cnt;
				}
				else{
					cnt=0;
					DrawView_Write.requestedLetterPos=cnt;
				}
				// Invalidating makes the view redraw and pick up the new requestedLetterPos.
				drawView.invalidate();
			}
		});
		btnPrevious.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {			
				Animation anim=AnimationUtils.loadAnimation(WriteLetterActivity.this,R.anim.fstset);
				btnPrevious.startAnimation(anim);
				
				cnt--;
				isPrev=true;
				// Moving before the first letter wraps around: a cnt of 0 becomes -1 and is set to
				// 25.
				if(cnt<0){
					cnt=25;
				DrawView_Write.requestedLetterPos=cnt;
				}
				else{
					DrawView_Write.requestedLetterPos=cnt;
				}
				drawView.invalidate();
			}
		});
	}

	/**
	 * Bottom Banner
	 * */
	private void admobBanner() {
		// Ads Impression
		AdView adView = (AdView) this.findViewById(R.id.ad);
		// TEST DEVICE ID
		AdRequest adRequestBanner = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
		// The AdView comes from the layout, so admobBanner must run after setContentView.
		adView.loadAd(adRequestBanner);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		finish();
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		drawView.destroy();
		System.gc();
	}
}
