/*
 * Runs a letter-sequence game in a fullscreen landscape window. onCreate inflates the layout, then
 * loadGame fills the DrawView_Sequence's answerOptions and questionOptions lists, and only
 * afterwards is initPoints called on the view. loadGame picks a random background and a random
 * first letter, adds two more letters not already chosen as answer options, and builds a
 * five-letter run from the alphabet around questionindex as the question options. Pressing back
 * calls the view's cleanAllData before finishing with the custom transition.
 */
package com.welvovel.toddlergames.abc;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class SequenceActivity extends Activity {
	RelativeLayout sequenceLayout;
	int answerIndex = 0;
	int questionindex = 0;
	private String letters[] = { "A", "B", "C", "D", "E", "F", "G", "H", "I",
			"J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
			"W", "X", "Y", "Z" };

	/** Background Resources **/
	private int background[] = { R.drawable.beach1, R.drawable.beach2,
			R.drawable.beach3, };
	DrawView_Sequence drawView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		setContentView(R.layout.sequence_screen);
		sequenceLayout = (RelativeLayout) findViewById(R.id.layout_sequence);

		// The view must be looked up before loadGame, which writes straight into its lists.
		drawView = (DrawView_Sequence) findViewById(R.id.drawview4);
		loadGame();
		// drawing path
		drawView.initPoints();
	}

	public void loadGame() {
		// Math.random() is in [0,1), so scaling by the array length and truncating yields an index
		// from 0 to length-1, never out of bounds.
		int bg = (int) (Math.random() * background.length);
		sequenceLayout.setBackgroundResource(background[bg]);
		int randomIndex = (int) (Math.random() * letters.length);
		questionindex = randomIndex;
		// if some value exists, just make clean before adding new
		if (drawView.answerOptions.size() > 0) {
			drawView.answerOptions.clear();
		}
		if (drawView.questionOptions.size() > 0) {
			drawView.questionOptions.clear();
		}

		
		drawView.answerOptions.add(letters[randomIndex]);
		// keep drawing until two more distinct letters have been added
		int option = 1;
		while (option < 3) {

			if (option > 0) {
				if (randomIndex != (int) (Math.random() * letters.length)) {
					randomIndex = (int) (Math.random() * letters.length);
					// The contains check rejects a letter that is already an option, so the loop
					// only advances option on a new letter.
					if (!drawView.answerOptions
							.contains(letters[randomIndex])) {
						drawView.answerOptions.add(letters[randomIndex]);
						if (option == answerIndex) {
							questionindex = randomIndex;
						}
						option++;
					}
				}
			}

		}
		// Answer Options
		drawView.answerIndex = answerIndex;

		// set question options to Drawer
		for (int i = 0; i < 1; i++) {

			// Each band shifts the five-letter window so it stays inside the 26 letters. For
			// example, 3 gives D to H, 8 gives H to L, and 25 gives V to Z; the largest index
			// reached is 25.
			if (questionindex <= 5 && questionindex >= 0) {
				for (int j = 0; j < 5; j++) {
					drawView.questionOptions.add(letters[(questionindex) + j]);
				}
			} else if (questionindex > 5 && questionindex <= 10) {

				for (int j = -1; j < 4; j++) {
					drawView.questionOptions.add(letters[(questionindex) + j]);
				}
			} else if (questionindex > 10 && questionindex <= 15) {

				for (int j = -2; j < 3; j++) {
					drawView.questionOptions.add(letters[(questionindex) + j]);
				}
			} else if (questionindex > 15 && questionindex <= 20) {

				for (int j = -3; j < 2; j++) {
					drawView.questionOptions.add(letters[(questionindex) + j]);
				}
			} else if (questionindex > 20 && questionindex <= 25) {

				for (int j = -4; j < 1; j++) {
					drawView.questionOptions.add(letters[(questionindex) + j]);
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		drawView.cleanAllData();
		finish();
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}

}
