/*
 * Robolectric tests drive the letter-writing screens with clicks and synthetic touches, then check
 * which activity was started or what was drawn. The tracing test renders the view onto an
 * off-screen canvas and reads back the recorded text and path-paint calls, while the fill test
 * checks the text color and how the letter sequence wraps.
 */
package com.welvovel.toddlergames.abc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class WriteTest {

	@Test
	public void writeMenuStartsTracingAndFillColor() {
		WriteScreenActivity menu = Robolectric.buildActivity(WriteScreenActivity.class).setup().get();
		menu.findViewById(R.id.btnLearnToWrite).performClick();
		// getNextStartedActivity removes the intent it returns, so the second check sees only the
		// launch caused by the second click.
		assertEquals(WriteLetterActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.btnFillColor).performClick();
		assertEquals(FillColorActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	/** Draws the view as the screen would, and tells what it drew. */
	private ShadowCanvas draw(View view) {
		// The bitmap only gives draw a target; assertions read the shadow's recorded calls, not
		// pixels.
		Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
		view.draw(canvas);
		return shadowOf(canvas);
	}

	@Test
	public void tracingKeepsStrokesUntilTheLetterChanges() {
		WriteLetterActivity activity = Robolectric.buildActivity(WriteLetterActivity.class).setup().get();
		DrawView_Write view = (DrawView_Write) activity.findViewById(R.id.drawview1);
		// Down, move and up from (10,10) to (60,80) form one stroke, hence one path paint expected
		// below.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 80, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 60, 80, 0));
		ShadowCanvas drawn = draw(view);
		assertEquals("A", drawn.getDrawnTextEvent(0).text);
		assertEquals(1, drawn.getPathPaintHistoryCount());

		// Previous from A wraps to Z and must also drop the stroke, giving zero path paints.
		activity.findViewById(R.id.btnPrevious).performClick();
		drawn = draw(view);
		assertEquals("Z", drawn.getDrawnTextEvent(0).text);
		assertEquals(0, drawn.getPathPaintHistoryCount());
		activity.findViewById(R.id.btnNext).performClick();
		assertEquals("A", draw(view).getDrawnTextEvent(0).text);
	}

	@Test
	public void fillColorFillsTheLetterWithThePickedSwatch() {
		FillColorActivity activity = Robolectric.buildActivity(FillColorActivity.class).setup().get();
		TextView letter = (TextView) activity.findViewById(R.id.txtLetter);
		((ViewGroup) activity.findViewById(R.id.swatches)).getChildAt(1).performClick();
		letter.performClick();
		// The second swatch, applied by tapping the letter, must set exactly this color.
		assertEquals(0xFF1E88E5, letter.getCurrentTextColor());
		// Twenty-five steps forward land on Z, so one more must wrap to A.
		for (int i = 0; i < 25; i++) {
			activity.findViewById(R.id.btnNext).performClick();
		}
		assertEquals("Z", letter.getText().toString());
		activity.findViewById(R.id.btnNext).performClick();
		assertEquals("A", letter.getText().toString());
	}
}
