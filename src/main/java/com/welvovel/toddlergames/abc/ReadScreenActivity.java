package com.welvovel.toddlergames.abc;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Shows one letter, capital and small, from A; next and previous move through the 26 letters with wrap-around.
 */
public class ReadScreenActivity extends Activity {
	private TextView txtLetter;
	private ImageButton btnNext, btnPrevious;
	private int letterPos = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.read_screen);
		txtLetter = (TextView) findViewById(R.id.txtLetter);
		btnNext = (ImageButton) findViewById(R.id.btnNext);
		btnPrevious = (ImageButton) findViewById(R.id.btnPrevious);
		showLetter();

//NEXT AND PREVIOUS: Z wraps to A, A to Z
		OnClickListener move = new OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(AnimationUtils.loadAnimation(ReadScreenActivity.this, R.anim.fstset));
				letterPos = (letterPos + (v == btnNext ? 1 : 25)) % 26;
				showLetter();
			}
		};
		btnNext.setOnClickListener(move);
		btnPrevious.setOnClickListener(move);
	}

	private void showLetter() {
		char letter = (char) ('A' + letterPos);
		txtLetter.setText(letter + "" + Character.toLowerCase(letter));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}
}
