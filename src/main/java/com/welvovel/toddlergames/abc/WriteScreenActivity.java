/*
 * Shows a fullscreen landscape menu with two buttons that share a font loaded from assets. One
 * button opens WriteLetterActivity and the other opens FillColorActivity, each with the same enter
 * and exit animation.
 */
package com.welvovel.toddlergames.abc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class WriteScreenActivity extends Activity {
	private Button btnLearnToWrite;
	private Button btnFillColor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, otherwise it
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.write_screen);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		btnLearnToWrite = (Button) findViewById(R.id.btnLearnToWrite);
		btnFillColor = (Button) findViewById(R.id.btnFillColor);
		
		// One Typeface instance is created and applied to both buttons.
		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/ashcanbb_bold.ttf");
		btnLearnToWrite.setTypeface(font);
		btnFillColor.setTypeface(font);
		btnLearnToWrite.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// An explicit intent targets the activity class directly, built with the
				// application context.
				Intent learnToWriteIntent = new Intent(getApplicationContext(), WriteLetterActivity.class);
				startActivity(learnToWriteIntent);
				overridePendingTransition(R.anim.enter,R.anim.exit);
			}
		});
		
		btnFillColor.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent fillColorIntent = new Intent(getApplicationContext(), FillColorActivity.class);
				startActivity(fillColorIntent);
				overridePendingTransition(R.anim.enter,R.anim.exit);
			}
		});
		
	}
}
