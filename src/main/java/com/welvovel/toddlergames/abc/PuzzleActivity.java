/*
 * Builds a 2 by 2 swap puzzle from a letter drawn into a bitmap: newPuzzle paints the letter, cuts
 * the picture into quarters and deals them shuffled into the four grid children, whose child index
 * is the slot number. Each child's tag names the quarter it shows, so place always sets the tag
 * and the image together. The tap listener keeps the first tapped piece in selected and swaps tags
 * on the second tap. After every swap, isSolved compares each tag with its slot.
 */
package com.welvovel.toddlergames.abc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvovel.toddlergames.abc.utils.Random;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * A letter cut into four pieces (2 by 2), shuffled. Tap two pieces to swap them; when all four stand in
 * place, the next letter's puzzle comes, Z wrapping to A. A piece's tag is the slot where it belongs.
 */
public class PuzzleActivity extends ScreenActivity {
	private static final int SIZE = 400;	// the whole letter's picture, in pixels
	private TextView txtLetter;
	private GridLayout gridPieces;
	/**
	 * Quarter p is cut from column p % 2 and row p / 2 of the letter's picture; p = 3 is the
	 * bottom right, starting at (200, 200).
	 */
	private Bitmap[] pieces = new Bitmap[4];
	private ImageView selected = null;
	private int letterPos = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.puzzle_screen);
		txtLetter = (TextView) findViewById(R.id.txtLetter);
		gridPieces = (GridLayout) findViewById(R.id.gridPieces);

//TAP ONE PIECE, THEN ANOTHER: they swap
		OnClickListener tap = new OnClickListener() {
			@Override
			public void onClick(View v) {
				ImageView piece = (ImageView) v;
				if (selected == null) {
					selected = piece;
					piece.setBackgroundColor(Color.YELLOW);
					return;
				}
				selected.setBackgroundColor(Color.TRANSPARENT);
				// The other tag is read before place overwrites it; tapping the same piece twice
				// puts each tag back unchanged and only clears the selection.
				int other = (Integer) selected.getTag();
				place(selected, (Integer) piece.getTag());
				place(piece, other);
				selected = null;
				if (isSolved()) {
					letterPos = (letterPos + 1) % 26;
					newPuzzle();
				}
			}
		};
		// 120 density-independent pixels, converted to real pixels for each grid cell's size.
		int side = (int) (120 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < pieces.length; i++) {
			ImageView piece = new ImageView(this);
			piece.setPadding(4, 4, 4, 4);
			piece.setOnClickListener(tap);
			gridPieces.addView(piece, side, side);
		}
		newPuzzle();
	}

	private void newPuzzle() {
		String letter = String.valueOf((char) ('A' + letterPos));
		txtLetter.setText(letter);
		Bitmap whole = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(whole);
		canvas.drawColor(Color.WHITE);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(0xFF6A1B9A);
		paint.setTextSize(SIZE * 0.9f);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(letter, SIZE / 2f, SIZE * 0.82f, paint);
		for (int p = 0; p < pieces.length; p++) {
			pieces[p] = Bitmap.createBitmap(whole, p % 2 * SIZE / 2, p / 2 * SIZE / 2, SIZE / 2, SIZE / 2);
		}
		ArrayList<Integer> order = new ArrayList<Integer>(Arrays.asList(0, 1, 2, 3));
		// Reshuffles until at least one piece is out of place, so a new puzzle never starts
		// solved; one order in 24 is the solved one.
		do {
			Collections.shuffle(order, Random.random);
			for (int slot = 0; slot < pieces.length; slot++) {
				place((ImageView) gridPieces.getChildAt(slot), order.get(slot));
			}
		} while (isSolved());
	}

	private void place(ImageView slot, int piece) {
		slot.setTag(piece);
		slot.setImageBitmap(pieces[piece]);
	}

	private boolean isSolved() {
		for (int slot = 0; slot < pieces.length; slot++) {
			if ((Integer) gridPieces.getChildAt(slot).getTag() != slot) {
				return false;
			}
		}
		return true;
	}
}
