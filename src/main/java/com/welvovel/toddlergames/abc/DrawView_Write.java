package com.welvovel.toddlergames.abc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Tracing view: the letter at letterPos large and faint as a guide, and the finger's strokes over it.
 * WriteLetterActivity asks for another letter through requestedLetterPos and its isNext/isPrev flags.
 */
public class DrawView_Write extends View {
	public static int requestedLetterPos = 0;	// the letter asked for
	public static int letterPos = 0;	// the letter shown
	private ArrayList<Path> strokes = new ArrayList<Path>();
	private Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DrawView_Write(Context context, AttributeSet attrs) {
		super(context, attrs);
		letterPaint.setColor(0x33000000);
		letterPaint.setTextAlign(Paint.Align.CENTER);
		strokePaint.setColor(Color.BLUE);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(24);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
	}

	@Override
	protected void onDraw(Canvas canvas) {
//NEXT OR PREVIOUS: take the new letter and clear the strokes
		if (WriteLetterActivity.isNext || WriteLetterActivity.isPrev) {
			letterPos = requestedLetterPos;
			strokes.clear();
			WriteLetterActivity.isNext = false;
			WriteLetterActivity.isPrev = false;
		}
		letterPaint.setTextSize(getHeight() * 0.8f);
		canvas.drawText(String.valueOf((char) ('A' + letterPos)), getWidth() / 2f, getHeight() * 0.85f, letterPaint);
		for (Path stroke : strokes) {
			canvas.drawPath(stroke, strokePaint);
		}
	}

//FINGER STROKES
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Path stroke = new Path();
			stroke.moveTo(event.getX(), event.getY());
			strokes.add(stroke);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && !strokes.isEmpty()) {
			strokes.get(strokes.size() - 1).lineTo(event.getX(), event.getY());
		}
		invalidate();
		return true;
	}

	public void destroy() {
		strokes.clear();
	}
}
