package com.welvovel.toddlergames.abc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.welvovel.toddlergames.abc.utils.Random;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Find the asked letter: it stands on two to four of the tiles. Each found tile is disabled; when all are
 * found, a new round asks for a new letter.
 */
public class FindImageActivity extends ScreenActivity {
	private static final int TILES = 8;
	private TextView txtFind;
	private GridLayout gridTiles;
	private String asked;
	private int toFind;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_screen);
		txtFind = (TextView) findViewById(R.id.txtFind);
		gridTiles = (GridLayout) findViewById(R.id.gridTiles);

//TAP A TILE: the asked letter is found once, a wrong one only bounces
		OnClickListener tap = new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!v.isEnabled()) {
					return;
				}
				if (!((Button) v).getText().toString().equals(asked)) {
					v.startAnimation(AnimationUtils.loadAnimation(FindImageActivity.this, R.anim.fstset));
					return;
				}
				v.setEnabled(false);
				if (--toFind == 0) {
					newRound();
				}
			}
		};
		for (int i = 0; i < TILES; i++) {
			Button tile = new Button(this);
			tile.setTextSize(40);
			tile.setOnClickListener(tap);
			gridTiles.addView(tile);
		}
		newRound();
	}

	private void newRound() {
		asked = letter();
		toFind = 2 + Random.random.nextInt(3);
		txtFind.setText("Find " + asked);
		ArrayList<String> letters = new ArrayList<String>();
		for (int i = 0; i < TILES; i++) {
			String tile = asked;
			while (i >= toFind && tile.equals(asked)) {
				tile = letter();
			}
			letters.add(tile);
		}
		Collections.shuffle(letters, Random.random);
		for (int i = 0; i < TILES; i++) {
			Button tile = (Button) gridTiles.getChildAt(i);
			tile.setText(letters.get(i));
			tile.setEnabled(true);
		}
	}

	private String letter() {
		return String.valueOf((char) ('A' + Random.random.nextInt(26)));
	}
}
