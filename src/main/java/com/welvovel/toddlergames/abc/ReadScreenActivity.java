package com.welvovel.toddlergames.abc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Shows one letter, capital and small, from A; next and previous move through the 26 letters with wrap-around.
 */
public class ReadScreenActivity extends ScreenActivity {
	private TextView txtLetter;
	private ImageButton btnNext, btnPrevious;
	private int letterPos = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
}
