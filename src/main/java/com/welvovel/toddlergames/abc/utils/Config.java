/*
 * Keeps a static LAST_TIME value stored as a long under last_time in the private preferences file
 * kids_abc. load reads it, defaulting to 0, and saves it straight back, so callers update
 * LAST_TIME and then call save to persist it.
 */
package com.welvovel.toddlergames.abc.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class Config {
	
	public static String StartAppID="YOUR_STARTAPP_APP_ID";
	
	private static String GENERAL_CONFIG = "kids_abc";
	
	public static long LAST_TIME = 0;
	
	public static void load(Context ctx) {
		SharedPreferences settings = ctx.getSharedPreferences(GENERAL_CONFIG, Context.MODE_PRIVATE);
	    LAST_TIME = settings.getLong("last_time", 0);
	    
	    save(ctx);
	}
	
	@SuppressLint("CommitPrefEdits")
	public static void save(Context ctx) {
		SharedPreferences settings = ctx.getSharedPreferences(GENERAL_CONFIG, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		editor.putLong("last_time", LAST_TIME);
		
		
		editor.commit();
	}
	
}
