package com.welvovel.toddlergames.abc;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.Window;
import android.view.WindowManager;

/**
 * The frame that Read, Fill Color, Find, Puzzle and Quiz share with their sibling screens: the layout is
 * shown fullscreen in landscape with no title, and back leaves with the enter/exit transition.
 */
public abstract class ScreenActivity extends Activity {

	@Override
	public void setContentView(int layoutResID) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		super.setContentView(layoutResID);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}
}
