/*
 * Runs the landscape, full-screen home menu: it sets up banner, splash, native and interstitial
 * ads, records whether a Wi-Fi or mobile network is up in GlobalClass.isOnline, and wires six
 * buttons that each open a game screen. onCreate does the one-time SDK setup and the wiring, and
 * onResume rolls the dice for the review dialog and an interstitial. Both paths share
 * Config.LAST_TIME as a ten-minute throttle on interstitials and save it once one is requested.
 * Button taps and onResume draw from the shared Random.random, so at 10% a tap shows the
 * rate/share dialog instead of opening its game. Back is redirected to an exit confirmation that
 * ends the process.
 */
package com.welvovel.toddlergames.abc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvovel.toddlergames.abc.utils.Actions;
import com.welvovel.toddlergames.abc.utils.Config;
import com.welvovel.toddlergames.abc.utils.Random;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.StartAppNativeAd;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class HomeScreenActivity extends Activity {

    /**
     * Kept as a field only to run the connectivity query in onCreate; nothing else reads it.
     */
    ConnectivityManager connectivityManager;
    /**
     * Starts false for each new activity instance and is only ever set to true, for an active
     * Wi-Fi or mobile connection.
     */
    boolean connected = false;

	private ImageView imgViewBird;
	private ImageView imgViewSnake;
	private ImageButton btnWrite;
	private ImageButton btnPattern;
	private ImageButton btnFind;
	private ImageButton btnPuzzle;
	private ImageButton btnQuiz;
	
	
//STARTAPP CODE
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Delivers its results through nativeAdListener, which picks the first ad returned and binds
     * it into imgFreeApp and txtFreeApp.
     */
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);	//STARTAPP NATIVE AD OBJECT
    private NativeAdDetails nativeAd = null;	    //STARTAPP NATIVE PROPERTIES
    /**
     * The listener fills these two views only when both are non-null, so a received ad is not
     * shown until they are assigned.
     */
    private ImageView imgFreeApp = null;
    private TextView txtFreeApp = null;

//STARTAPP NATIVE AD LISTENER
    private AdEventListener nativeAdListener = new AdEventListener() {
		@Override
		public void onReceiveAd(Ad ad) {
			// Only the first ad of the list is used; with an empty list nativeAd keeps whatever
			// value it had before, null on the first call.
			ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds();
			if (nativeAdsList.size() > 0) {
				nativeAd = nativeAdsList.get(0);
			}
			if (nativeAd != null) {
				// The impression is reported even when the views are null and nothing is drawn.
				nativeAd.sendImpression(HomeScreenActivity.this);
				if (imgFreeApp != null && txtFreeApp != null) {
					imgFreeApp.setEnabled(true);
					txtFreeApp.setEnabled(true);
					imgFreeApp.setImageBitmap(nativeAd.getImageBitmap());
					txtFreeApp.setText(nativeAd.getTitle());
				}
			}
		}

		@Override
		@SuppressLint("SetTextI18n")
		public void onFailedToReceiveAd(Ad ad) {
			if (txtFreeApp != null) {
				txtFreeApp.setText("Error while loading Native Ad");
			}
		}
	};
    
// GOOGLE ADMOB INTERSTITIAL ADS CODE    
    InterstitialAd inters;
    
//For Review Purpose     
    public Dialog rateDialog;
	/**
	 * Percent out of 100: compared against nextInt(100), which yields 0..99, so values 0..9 hit,
	 * ten values in a hundred.
	 */
	private static final int DIALOG_SHOW_PERCENTAGE = 10;
    
	/**
	 * Static, so it outlives single activity instances: it is -1 only until the first onCreate in
	 * the process, which lets the SDK init and splash run once even when the home screen is
	 * rebuilt, for example after rotation or returning from a game.
	 */
	static private int onetimeAdLoadCounter = -1;	
	
	
	@SuppressLint("LongLogTag")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

//StartApp implementation... 
        if (onetimeAdLoadCounter == -1) {                                  //This is initialized at first time Only To Avoid Duplicate Startappadload Calling
			StartAppSDK.init(this, Config.StartAppID, true);         //INITIALIZE STARTAPP
			StartAppAd.showSplash(this, savedInstanceState);         //SHOW STARTAPP SPLASH AD
        }
		// Incremented on every onCreate, so after the first pass the value is 0 or more and the
		// block above is skipped.
		onetimeAdLoadCounter++;
		
		// Must come before admobBanner and the findViewById calls below, which look up views in
		// this layout.
		setContentView(R.layout.home_screen);
// Load Admob Banner Ad        
		admobBanner();

//Show interstitial at most every 10 min
		Config.load(this);
		// Config.load runs first so LAST_TIME reflects the last saved value; for example, if it
		// was saved 9 minutes ago, diff is 540000 ms, below 600000, and no interstitial is
		// requested.
		long now = System.currentTimeMillis();
		long diff = now - Config.LAST_TIME;
		if(diff > 10 * 60 * 1000) {							// 10 MIN = 10 * 60 * 1000 MILISECONDS
			admobInterstitial();
			// Saving right away also blocks onResume, which runs just after onCreate, from
			// requesting a second interstitial in the same start.
			Config.LAST_TIME = now;
			Config.save(this);			
		}
		
//CHECK NETWORK CONNECTION
		try	{
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if(activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected())
            {
                // Either branch sets the same flag, so any active Wi-Fi or mobile network counts
                // as online; other network types leave connected false.
                if(activeNetwork.getType()==ConnectivityManager.TYPE_WIFI && activeNetwork.isConnectedOrConnecting()){
                    connected = true;
                }
                if(activeNetwork.getType()==ConnectivityManager.TYPE_MOBILE && activeNetwork.isConnectedOrConnecting()){
                    connected = true;
                }
            }
		}
		catch (Exception e)
		{
			System.out.println("CheckConnectivity Exception: " + e.getMessage());
			Log.v("Internet Connection Not Present", e.toString());
		}
	
		Log.i("Network Connection:-", String.valueOf(connected));
		
		// Published into a shared static so other screens can read the result of this check
		// without querying again.
		if(connected)
		{
			GlobalClass.isOnline = true;
		}
		else{
			GlobalClass.isOnline = false;
		}    
		
//Animation-Set SparrowImage1
		imgViewBird = (ImageView) findViewById(R.id.animationBirdImage_home);
		// onWindowFocusChanged casts these backgrounds to AnimationDrawable, so both drawables
		// must stay frame animations or that cast throws.
		imgViewBird.setBackgroundResource(R.drawable.sparrow_anim);
		
//Animation-Set Snake
		imgViewSnake = (ImageView) findViewById(R.id.snakeAnim);
		imgViewSnake.setBackgroundResource(R.drawable.snake_anim);		
		
		ImageButton btnRead = (ImageButton) findViewById(R.id.btnRead);
		btnWrite = (ImageButton) findViewById(R.id.btnWrite);
		btnPattern = (ImageButton) findViewById(R.id.btnPattern);
		btnFind = (ImageButton) findViewById(R.id.btnFind);
		btnPuzzle = (ImageButton) findViewById(R.id.btnPuzzle);
		btnQuiz = (ImageButton) findViewById(R.id.btnQuiz);
		
//Animation-icon_Read	
		btnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
				// The bounce animation plays on every tap, whether the tap goes on to the dialog
				// or to the game.
				Animation anim = AnimationUtils.loadAnimation(HomeScreenActivity.this, R.anim.fstset);
				v.startAnimation(anim);
                // One tap in ten (draw 0..9) shows the review dialog and does not open the read
                // screen; the child must tap again.
                if(Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE) {

                    giveReviewDialog();
                }
                else{
                    // The application context is enough to build the intent, while startActivity
                    // runs on this activity so it joins the current task.
                    Intent readIntent = new Intent(getApplicationContext(), ReadScreenActivity.class);
				    startActivity(readIntent);
					overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });
			
//Animation-icon_write
		btnWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
				Animation anim = AnimationUtils.loadAnimation(HomeScreenActivity.this, R.anim.fstset);
				btnWrite.startAnimation(anim);
                if(Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE) {

                    giveReviewDialog();
                }
                else{
                    Intent writeIntent = new Intent(getApplicationContext(), WriteScreenActivity.class);
				    startActivity(writeIntent);
					overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });
		
//Animation-icon_pattern
		btnPattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
				Animation anim = AnimationUtils.loadAnimation(HomeScreenActivity.this, R.anim.fstset);
				btnPattern.startAnimation(anim);
                if(Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE) {
                    giveReviewDialog();
                }
                else{
                    // The pattern button opens SequenceActivity, not an activity named after the
                    // button.
                    Intent patternIntent = new Intent(getApplicationContext(), SequenceActivity.class);
				    startActivity(patternIntent);
					overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });
		
//Animation-icon_find
		btnFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
				Animation anim = AnimationUtils.loadAnimation(HomeScreenActivity.this, R.anim.fstset);
				btnFind.startAnimation(anim);
                if(Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE) {
                    giveReviewDialog();
                }
                else{
                    Intent findIntent = new Intent(getApplicationContext(), FindImageActivity.class);
				    startActivity(findIntent);
					overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });
		
//Animation-icon_Puzzle
		btnPuzzle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
				Animation anim = AnimationUtils.loadAnimation(HomeScreenActivity.this, R.anim.fstset);
				btnPuzzle.startAnimation(anim);
                if(Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE) {
                    giveReviewDialog();
                }
                else{
                    Intent puzzleIntent = new Intent(getApplicationContext(), PuzzleActivity.class);
				    startActivity(puzzleIntent);
					overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });
		
//Animation-icon_Quiz
		btnQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
				Animation anim = AnimationUtils.loadAnimation(HomeScreenActivity.this, R.anim.fstset);
				btnQuiz.startAnimation(anim);
                if(Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE) {
                    giveReviewDialog();
                }
                else{
                    Intent quizIntent = new Intent(getApplicationContext(), QuizActivity.class);
				    startActivity(quizIntent);
					overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });
	}


//IMPLEMENT ADMOB BANNER
	private void admobBanner() {
		// Needs setContentView to have run, since the AdView is taken from the home_screen layout.
		AdView adView = (AdView) this.findViewById(R.id.ad);
		AdRequest adRequestBanner = new AdRequest.Builder().build();
		adView.loadAd(adRequestBanner);
	}

//IMPLEMENT ADMOB INTERSTITIAL
	private void admobInterstitial() {
		// Each call makes a fresh InterstitialAd and replaces the field, so an older pending ad no
		// longer has a reference here.
		inters = new InterstitialAd(this);
		inters.setAdUnitId(getResources().getString(R.string.admob_inst));
		AdRequest adRequest = new AdRequest.Builder().build();
		inters.loadAd(adRequest);
		// The listener captures this final local rather than the field, so it always shows the
		// very ad it was attached to even if inters is replaced before the load finishes.
		final InterstitialAd loading = inters;
		inters.setAdListener(new AdListener() {
			public void onAdLoaded() {
				super.onAdLoaded();
				// Shows the interstitial that loaded, as soon as it loads, with no check that the
				// activity is still in front.
				loading.show();
			}
		});
	}

//REVIEW DIALOG
	@SuppressLint("SetTextI18n")
	protected void giveReviewDialog()
	{
		// A new dialog is built on every call; the previous one in rateDialog is dismissed first.
		if(rateDialog != null)
			rateDialog.dismiss();
		rateDialog = new Dialog(this, R.style.TransparentBackground);
		rateDialog.setContentView(R.layout.rate_dialog);
		Window window = rateDialog.getWindow();
		if(window != null) {
			window.setGravity(Gravity.CENTER_VERTICAL);
			window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		rateDialog.setCancelable(true);

		TextView msgText = (TextView)rateDialog.findViewById(R.id.rate_dialog_lblProMsg);
		final Button leftBtn = (Button)rateDialog.findViewById(R.id.rate_dialog_left);
		final Button rightBtn = (Button)rateDialog.findViewById(R.id.rate_dialog_right);
		// The same layout serves both buttons; only the right one is relabelled here, while the
		// left keeps its layout text and opens the rating flow.
		rightBtn.setText("Share");

		msgText.setText("Do you Like this app? To keep it FREE, please give us 5 STARS review!");

		leftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Animation anim = AnimationUtils.loadAnimation(HomeScreenActivity.this, R.anim.fstset);
				leftBtn.startAnimation(anim);
				// Each action dismisses the dialog after handing off, so one tap both starts the
				// rate or share flow and closes it.
				Actions.rateApp(HomeScreenActivity.this);
				rateDialog.dismiss();
			}
		});

		rightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Animation anim = AnimationUtils.loadAnimation(HomeScreenActivity.this, R.anim.fstset);
				rightBtn.startAnimation(anim);
				Actions.shareApp(HomeScreenActivity.this);
				rateDialog.dismiss();
			}
		});
		// Cancelable is true, so back or an outside tap closes it without either action.
		rateDialog.show();
	}

//DIALOG FOR CLOSING APPLICATION	
	private void showExitDialog() {
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(
				this);
		builder.setTitle(getString(R.string.dialog_title));
		builder.setIcon(R.drawable.ic_launcher);
		builder.setMessage(R.string.dialog_exit_message);

		String positiveText = getString(android.R.string.ok);
		builder.setPositiveButton(positiveText,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// OK finishes this activity and then stops the whole process, so no game
						// screen left in the back stack survives.
						finish();
						System.exit(0);
						System.gc();
					}
				});

		String negativeText = getString(android.R.string.cancel);
		builder.setNegativeButton(negativeText,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		android.support.v7.app.AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Frame animations run only while the window has focus, so they stop when a dialog, an ad or
	 * another screen covers this one and restart when it returns.
	 */
	public void onWindowFocusChanged(boolean hasFocus)
	{	
        super.onWindowFocusChanged(hasFocus);
		  
		// Fetched on each focus change instead of cached, so it is the current background of each
		// view.
		AnimationDrawable frameAnimation = (AnimationDrawable) imgViewBird.getBackground();
		AnimationDrawable frameAnimationSnake = (AnimationDrawable) imgViewSnake.getBackground();
	  
		if (hasFocus)
		{
			frameAnimation.start();
			frameAnimationSnake.start();
		}
		else
		{
			frameAnimation.stop();
			frameAnimationSnake.stop();
		}
    }

@Override
    public void onResume() {
		super.onResume();
		// One draw decides both ads. Values 0-9 (10%) show the review dialog. Values 0-19 (20%) also
		// load an interstitial, but as in onCreate only when Config.LAST_TIME is over 10 minutes old.
		int value = Random.random.nextInt(100);
		if(value < DIALOG_SHOW_PERCENTAGE)
            giveReviewDialog();
		long now = System.currentTimeMillis();
		// Uses the same draw as the dialog, so a value of 0..9 can show the dialog and also load
		// an interstitial; 10..19 loads only the interstitial.
		if(value < DIALOG_SHOW_PERCENTAGE * 2 && now - Config.LAST_TIME > 10 * 60 * 1000) {
            admobInterstitial();
			Config.LAST_TIME = now;
			Config.save(this);
		}
    }

	@Override
	public void onPause() {
		super.onPause();
	}
    
//PRESS BACK BUTTON
	@Override
	public void onBackPressed() {
		// Replaces the default back behaviour: the activity stays open unless the user confirms
		// with OK.
		showExitDialog();
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}
}
