/*
 * Robolectric tests that drive the game screens by clicks and touches and check what they show.
 * start reseeds the shared generator before building an activity, since onCreate draws the first
 * round, and setup runs the activity up to resumed. The helpers read texts, take before-and-after
 * snapshots of a grid's children, touch the Sequence view's tiles at their drawn centres, and
 * check that a Sequence round is well formed.
 */
package com.welvovel.toddlergames.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvovel.toddlergames.abc.utils.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

	/** A fixed seed gives the same rounds on every run. */
	private <T extends Activity> T start(Class<T> screen) {
		Random.random = new java.util.Random(7);
		return Robolectric.buildActivity(screen).setup().get();
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** A text child's text and whether it is enabled; any other child's tag. */
	private List<String> state(ViewGroup group) {
		// Entries look like "B:true" for buttons and "2" for puzzle pieces, so two equal lists
		// mean nothing visible changed.
		List<String> state = new ArrayList<String>();
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			state.add(child instanceof TextView ? ((TextView) child).getText() + ":" + child.isEnabled() : "" + child.getTag());
		}
		return state;
	}

	@Test
	public void readMovesThroughTheLettersWithWrapAround() {
		ReadScreenActivity read = start(ReadScreenActivity.class);
		assertEquals("Aa", text(read, R.id.txtLetter));
		read.findViewById(R.id.btnNext).performClick();
		assertEquals("Bb", text(read, R.id.txtLetter));
		read.findViewById(R.id.btnPrevious).performClick();
		// From B, the first previous steps back to A; the second adds 25 modulo 26 and wraps round
		// to Z.
		read.findViewById(R.id.btnPrevious).performClick();
		assertEquals("Zz", text(read, R.id.txtLetter));
		read.findViewById(R.id.btnNext).performClick();
		assertEquals("Aa", text(read, R.id.txtLetter));
	}

	private void touchTile(DrawView_Sequence view, int tile) {
		DisplayMetrics screen = view.getResources().getDisplayMetrics();
		// The same centre that initPoints gives tile t: tile 1 stands at half the screen width,
		// three quarters of the way down.
		float x = screen.widthPixels * (2 * tile + 1) / 6f, y = screen.heightPixels * 3 / 4f;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		// Running the looper one second ahead fires the delayed next round that a right touch
		// posts; after a wrong touch nothing is waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private void assertRound(DrawView_Sequence view) {
		assertEquals(5, view.questionOptions.size());
		for (int i = 1; i < 5; i++) {
			// The five question letters must rise by one each, such as C, D, E, F, G.
			assertEquals(view.questionOptions.get(0).charAt(0) + i, view.questionOptions.get(i).charAt(0));
		}
		assertEquals(3, new HashSet<String>(view.answerOptions).size());
		assertTrue(view.questionOptions.contains(view.answerOptions.get(view.answerIndex)));
	}

	@Test
	public void sequenceLoadsANewRoundOnlyForTheRightTile() {
		SequenceActivity game = start(SequenceActivity.class);
		DrawView_Sequence view = (DrawView_Sequence) game.findViewById(R.id.drawview4);
		assertRound(view);
		// a mark in the round shows whether a new one was loaded
		view.questionOptions.set(0, "?");
		// Any tile but the right one: tile 0, or tile 1 when the answer is at 0.
		touchTile(view, view.answerIndex == 0 ? 1 : 0);
		assertEquals("?", view.questionOptions.get(0));
		touchTile(view, view.answerIndex);
		assertRound(view);

		game.onBackPressed();
		assertTrue(view.questionOptions.isEmpty() && view.answerOptions.isEmpty());
	}

	/**
	 * Tiles showing the asked letter, found by matching the prompt text, whether or not they are
	 * already disabled.
	 */
	private List<View> tilesShowing(FindImageActivity game) {
		ViewGroup grid = (ViewGroup) game.findViewById(R.id.gridTiles);
		List<View> tiles = new ArrayList<View>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (("Find " + ((TextView) grid.getChildAt(i)).getText()).equals(text(game, R.id.txtFind))) {
				tiles.add(grid.getChildAt(i));
			}
		}
		return tiles;
	}

	@Test
	public void findCountsEachAskedTileOnceThenAsksAgain() {
		FindImageActivity game = start(FindImageActivity.class);
		ViewGroup grid = (ViewGroup) game.findViewById(R.id.gridTiles);
		List<View> matching = tilesShowing(game);
		assertTrue(matching.size() >= 2);
		matching.get(0).performClick();
		List<String> before = state(grid);
		// The second click on a found tile, and clicks on every wrong tile, must leave texts and
		// enabled states as they were after the first click.
		matching.get(0).performClick();
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (!matching.contains(grid.getChildAt(i))) {
				grid.getChildAt(i).performClick();
			}
		}
		assertEquals(before, state(grid));
		// Clicks every match but the last, so one is left to find and the round must not yet be
		// renewed.
		for (int i = 1; i < matching.size() - 1; i++) {
			matching.get(i).performClick();
		}
		assertFalse(matching.get(0).isEnabled());
		// The last match ends the round; the new round enables all eight tiles again.
		matching.get(matching.size() - 1).performClick();
		for (int i = 0; i < grid.getChildCount(); i++) {
			assertTrue(grid.getChildAt(i).isEnabled());
		}
		assertTrue(tilesShowing(game).size() >= 2);
	}

	private boolean solved(ViewGroup grid) {
		return state(grid).equals(List.of("0", "1", "2", "3"));
	}

	@Test
	public void puzzleSwapsPiecesUntilTheLetterStandsThenBringsTheNext() {
		PuzzleActivity game = start(PuzzleActivity.class);
		ViewGroup grid = (ViewGroup) game.findViewById(R.id.gridPieces);
		assertEquals("A", text(game, R.id.txtLetter));
		assertFalse(solved(grid));
		List<String> before = state(grid);
		grid.getChildAt(0).performClick();
		grid.getChildAt(0).performClick();
		assertEquals(before, state(grid));
		while (text(game, R.id.txtLetter).equals("A")) {
			// Finds the first slot holding a wrong piece, taps the slot where that slot's own
			// piece lies and then the slot itself, so each swap puts at least one piece home and
			// the letter is solved within three swaps.
			List<String> pieces = state(grid);
			int slot = 0;
			while (pieces.get(slot).equals("" + slot)) {
				slot++;
			}
			grid.getChildAt(pieces.indexOf("" + slot)).performClick();
			grid.getChildAt(slot).performClick();
		}
		assertEquals("B", text(game, R.id.txtLetter));
		assertFalse(solved(grid));
	}

	@Test
	public void quizScoresOnlyTheRightAnswer() {
		QuizActivity quiz = start(QuizActivity.class);
		ViewGroup answers = (ViewGroup) quiz.findViewById(R.id.answers);
		String question = text(quiz, R.id.txtQuestion);
		List<String> options = new ArrayList<String>();
		for (int i = 0; i < 3; i++) {
			options.add(((TextView) answers.getChildAt(i)).getText().toString());
		}
		assertEquals(3, new HashSet<String>(options).size());
		int right = options.indexOf(question.toLowerCase());
		assertTrue(right >= 0);
		// All three options differ, so the one after the right index is always a wrong answer.
		answers.getChildAt((right + 1) % 3).performClick();
		assertEquals(question, text(quiz, R.id.txtQuestion));
		assertEquals("Score: 0", text(quiz, R.id.txtScore));
		answers.getChildAt(right).performClick();
		assertEquals("Score: 1", text(quiz, R.id.txtScore));
		assertNotEquals(question, text(quiz, R.id.txtQuestion));
	}
}
