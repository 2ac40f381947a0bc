/*
 * Static helpers that start intents from a given Context. giveUsReview opens a market details URI
 * only when AlphabetOS.VERSION equals ANDROID_VERSION. shareApp sends a plain-text message through
 * a chooser. rateApp views a store web page through a chooser.
 */
package com.welvovel.toddlergames.abc.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welvovel.toddlergames.abc.config.AlphabetOS;

public class Actions {
	
	private static final String APP_PNAME_PAID = "com.apps4you2.kidsabc";
	

	public static void giveUsReview(Context context) {
		// Under any other AlphabetOS.VERSION the method does nothing.
		if (AlphabetOS.VERSION == AlphabetOS.ANDROID_VERSION) {
			context.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME_PAID) ) );
		}
	}
	
	

	public static void shareApp(Context context) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	
		sharingIntent.setType("text/plain");
		String shareBody =

				"\nVisit the links from your Android device.\n\n"
		
				+  "Kids Learn ABC" +" "+
				 "https://play.google.com/store/apps/details?id=com.welvovel.toddlergames.abc";
		// The subject and body both go to whichever app the user picks in the chooser.
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
				" I recommend 'Kids Learn ABC'");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		context.startActivity(Intent.createChooser(
				sharingIntent, "Share App"));
		
	}
	

	public static void rateApp(Context context) {
		String url = "https://play.google.com/store/apps/details?id=com.welvovel.toddlergames.abc";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		context.startActivity(Intent
				.createChooser(
						i,
						"Rate App"));
	}
	
}
