package com.welvovel.toddlergames.abc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Sequence game view: questionOptions as a row of five letter boxes, the answer's box empty, and
 * answerOptions as three tiles below. The right tile fills the gap and SequenceActivity loads a new round.
 */
public class DrawView_Sequence extends View {
	public ArrayList<String> answerOptions = new ArrayList<String>();
	public ArrayList<String> questionOptions = new ArrayList<String>();
	public int answerIndex = 0;
	private RectF[] boxes = new RectF[5];
	private RectF[] tiles = new RectF[3];
	private boolean answered = false;	// the gap shows the answer until the next round
	private Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private Runnable nextRound = new Runnable() {
		@Override
		public void run() {
			answered = false;
			((SequenceActivity) getContext()).loadGame();
			invalidate();
		}
	};

	public DrawView_Sequence(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint.setColor(Color.BLACK);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	/** Boxes stand in fifths of the screen's upper half, tiles in thirds of its lower half. */
	public void initPoints() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		float w = dm.widthPixels, h = dm.heightPixels, side = Math.min(w / 6, h / 3);
		for (int i = 0; i < boxes.length; i++) {
			boxes[i] = square(w * (2 * i + 1) / 10, h / 4, side);
		}
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = square(w * (2 * i + 1) / 6, h * 3 / 4, side);
		}
		textPaint.setTextSize(side * 0.7f);
	}

	private RectF square(float x, float y, float side) {
		return new RectF(x - side / 2, y - side / 2, x + side / 2, y + side / 2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		String answer = answerOptions.isEmpty() ? null : answerOptions.get(answerIndex);
		boxPaint.setColor(Color.WHITE);
		for (int i = 0; i < questionOptions.size(); i++) {
			drawLetter(canvas, boxes[i], answered || !questionOptions.get(i).equals(answer) ? questionOptions.get(i) : "");
		}
		boxPaint.setColor(Color.YELLOW);
		for (int i = 0; i < answerOptions.size(); i++) {
			drawLetter(canvas, tiles[i], answerOptions.get(i));
		}
	}

	private void drawLetter(Canvas canvas, RectF rect, String letter) {
		canvas.drawRoundRect(rect, 16, 16, boxPaint);
		canvas.drawText(letter, rect.centerX(), rect.centerY() + textPaint.getTextSize() / 3, textPaint);
	}

//PICK A TILE: the right one fills the gap, a new round comes a second later
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN && !answered && answerOptions.size() > answerIndex
				&& tiles[answerIndex].contains(event.getX(), event.getY())) {
			answered = true;
			invalidate();
			postDelayed(nextRound, 1000);
		}
		return true;
	}

	public void cleanAllData() {
		removeCallbacks(nextRound);
		answerOptions.clear();
		questionOptions.clear();
	}
}
