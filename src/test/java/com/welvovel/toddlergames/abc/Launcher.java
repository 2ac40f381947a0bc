package com.welvovel.toddlergames.abc;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. It does the host's part, starting HomeScreenActivity as Android's
 * launcher does, with Robolectric as the host, and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, launch).setup().get();
		System.out.println(home.getTitle());
		print(home.findViewById(android.R.id.content), "");
	}

	private void print(View view, String indent) {
		String id = view.getId() > 0 ? " @id/" + view.getResources().getResourceEntryName(view.getId()) : "";
		CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
		System.out.println(indent + view.getClass().getSimpleName() + id + (text != null ? " \"" + text + "\"" : ""));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
