/*
 * Robolectric tests of the home screen and its settings: each button's started screen, the bird
 * and snake animations against window focus, the rate and share choosers of the review dialog, the
 * exit dialog, the stored interstitial time, the network flag and the saved configuration. launch
 * reseeds the shared generator and builds a fresh activity, keeping its controller for the focus
 * test. Started intents are read one at a time from Robolectric's record of the activity.
 */
package com.welvovel.toddlergames.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.welvovel.toddlergames.abc.config.AlphabetConfig;
import com.welvovel.toddlergames.abc.utils.Actions;
import com.welvovel.toddlergames.abc.utils.Config;
import com.welvovel.toddlergames.abc.utils.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private ActivityController<HomeScreenActivity> controller;

	private HomeScreenActivity launch() {
		// seed 91: the first 16 draws of nextInt(100) are 20 or more, so no review dialog comes
		Random.random = new java.util.Random(91);
		// setup runs create, start and resume; each launch replaces the controller, so tests drive
		// only the latest activity's.
		controller = Robolectric.buildActivity(HomeScreenActivity.class).setup();
		return controller.get();
	}

	private Intent started(HomeScreenActivity home) {
		// Takes the oldest intent not yet read, so reading right after each click gives that
		// click's intent.
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void eachHomeButtonStartsItsScreen() {
		HomeScreenActivity home = launch();
		// Buttons and screens pair by index; the pattern button opens SequenceActivity.
		int[] buttons = { R.id.btnRead, R.id.btnWrite, R.id.btnPattern, R.id.btnFind, R.id.btnPuzzle, R.id.btnQuiz };
		Class<?>[] screens = { ReadScreenActivity.class, WriteScreenActivity.class, SequenceActivity.class,
				FindImageActivity.class, PuzzleActivity.class, QuizActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), started(home).getComponent().getClassName());
		}
	}

	@Test
	public void birdAndSnakeAnimateOnlyWhileTheWindowHasFocus() {
		HomeScreenActivity home = launch();
		AnimationDrawable bird = (AnimationDrawable) home.findViewById(R.id.animationBirdImage_home).getBackground();
		AnimationDrawable snake = (AnimationDrawable) home.findViewById(R.id.snakeAnim).getBackground();
		// Both animations must run once the window gains focus and both must stop when it loses
		// focus.
		controller.windowFocusChanged(true);
		assertTrue(bird.isRunning() && snake.isRunning());
		controller.windowFocusChanged(false);
		assertFalse(bird.isRunning() || snake.isRunning());
	}

	@Test
	public void reviewDialogRatesAndShares() {
		HomeScreenActivity home = launch();
		home.giveReviewDialog();
		Button rate = (Button) home.rateDialog.findViewById(R.id.rate_dialog_left);
		assertEquals("Rate", rate.getText().toString());
		rate.performClick();
		// Rate opens a chooser titled Rate App around a view intent for the app's store page.
		Intent chooser = started(home);
		assertEquals("Rate App", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://play.google.com/store/apps/details?id=com.welvovel.toddlergames.abc", view.getDataString());

		// A second call gives a fresh dialog for the share path; Share's chooser wraps a send
		// intent whose text ends with the app's details query.
		home.giveReviewDialog();
		Button share = (Button) home.rateDialog.findViewById(R.id.rate_dialog_right);
		assertEquals("Share", share.getText().toString());
		share.performClick();
		chooser = started(home);
		assertEquals("Share App", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.welvovel.toddlergames.abc"));
	}

	@Test
	public void backShowsTheExitDialogAndCancelDismissesIt() {
		HomeScreenActivity home = launch();
		home.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView message = (TextView) dialog.findViewById(android.R.id.message);
		assertEquals(home.getString(R.string.dialog_exit_message), message.getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the queued dismissal before the dialog's state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());
	}

	@Test
	public void interstitialTimeIsStampedOnlyAfterTenMinutes() {
		// Five minutes ago is under the ten-minute gap, so resuming must neither load an
		// interstitial nor stamp a new time.
		long recent = System.currentTimeMillis() - 5 * 60 * 1000;
		Config.LAST_TIME = recent;
		Config.save(app);
		// seed 6: the resume's first draw is 11, which asks for an interstitial but no review dialog
		Random.random = new java.util.Random(6);
		HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
		assertNull(home.inters);
		assertEquals(recent, Config.LAST_TIME);

		long now = System.currentTimeMillis();
		// Eleven minutes ago is past the gap; the new stamp must be at least now, and the same
		// value must be stored under last_time in the kids_abc preferences.
		Config.LAST_TIME = now - 11 * 60 * 1000;
		Config.save(app);
		launch();
		assertTrue(Config.LAST_TIME >= now);
		assertEquals(Config.LAST_TIME, app.getSharedPreferences("kids_abc", Context.MODE_PRIVATE).getLong("last_time", 0));
	}

	@Test
	public void networkCheckSetsIsOnline() {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The shadow reports an active, connected Wi-Fi network; a null active network must set
		// the shared flag back to false on the next launch.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		launch();
		assertTrue(GlobalClass.isOnline);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		launch();
		assertFalse(GlobalClass.isOnline);
	}

	@Test
	public void settingsSurviveARestartAndNothingIsBought() {
		Config.LAST_TIME = 1234;
		Config.save(app);
		Config.LAST_TIME = 0;
		// Loading after zeroing brings back the saved value, so LAST_TIME round-trips through
		// preferences.
		Config.load(app);
		assertEquals(1234, Config.LAST_TIME);
		AlphabetConfig.load(app);
		assertFalse(AlphabetConfig.HAS_BOUGHT);
		// The test expects load to leave a has_bought entry in alphabet_config even when nothing
		// was bought.
		assertTrue(app.getSharedPreferences("alphabet_config", Context.MODE_PRIVATE).contains("has_bought"));
	}

	@Test
	public void giveUsReviewOpensTheStorePage() {
		HomeScreenActivity home = launch();
		Actions.giveUsReview(home);
		// Expects a market-scheme intent naming the store package given here.
		assertEquals("market://details?id=com.apps4you2.kidsabc", started(home).getDataString());
	}
}
