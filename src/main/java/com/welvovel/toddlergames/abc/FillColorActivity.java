package com.welvovel.toddlergames.abc;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pick a colour from the swatches, tap the letter to fill it; next shows the next letter, Z wrapping to A.
 */
public class FillColorActivity extends ScreenActivity {
	private static final int UNFILLED = 0xFFDDDDDD;
	private TextView txtLetter;
	private int letterPos = 0;
	private int pickedColor = Color.BLACK;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fill_color_screen);
		txtLetter = (TextView) findViewById(R.id.txtLetter);
		LinearLayout swatches = (LinearLayout) findViewById(R.id.swatches);
		final ImageButton btnNext = (ImageButton) findViewById(R.id.btnNext);
		showLetter();

//PICK A COLOUR: a swatch's colour is its background
		OnClickListener pick = new OnClickListener() {
			@Override
			public void onClick(View v) {
				pickedColor = ((ColorDrawable) v.getBackground()).getColor();
			}
		};
		for (int i = 0; i < swatches.getChildCount(); i++) {
			swatches.getChildAt(i).setOnClickListener(pick);
		}

//FILL THE LETTER
		txtLetter.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				txtLetter.setTextColor(pickedColor);
			}
		});

//NEXT LETTER: Z wraps to A
		btnNext.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				btnNext.startAnimation(AnimationUtils.loadAnimation(FillColorActivity.this, R.anim.fstset));
				letterPos = (letterPos + 1) % 26;
				showLetter();
			}
		});
	}

	private void showLetter() {
		txtLetter.setText(String.valueOf((char) ('A' + letterPos)));
		txtLetter.setTextColor(UNFILLED);
	}
}
