/*
 * Holds version constants and the HAS_BOUGHT flag, which is stored in the private
 * SharedPreferences file named by KIDS_ALPHABET_CONFIG. load reads the flag, defaulting to false,
 * then immediately saves it back, so the key is present after the first load.
 */
package com.welvovel.toddlergames.abc.config;

import android.content.Context;
import android.content.SharedPreferences;

public class AlphabetConfig {
	
	public static final int PAID_VERSION = 0;
	public static final int FREE_VERSION = 1;
	
	public static int VERSION = FREE_VERSION;
	
	public static String KIDS_ALPHABET_CONFIG = "alphabet_config";
	
	
	/* Alphabet variables - begin */
	public static boolean HAS_BOUGHT = false;
	
	
	/* Alphabet variables - end */
	
	
	public static void load(Context ctx) {
		SharedPreferences settings = ctx.getSharedPreferences(KIDS_ALPHABET_CONFIG, Context.MODE_PRIVATE);
	    HAS_BOUGHT = settings.getBoolean("has_bought", false);
	    
	    save(ctx);
	}
	
	public static void save(Context ctx) {
		SharedPreferences settings = ctx.getSharedPreferences(KIDS_ALPHABET_CONFIG, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		// Default variables
		editor.putBoolean("has_bought", HAS_BOUGHT);
		
		// commit writes synchronously; its boolean result is not checked.
		editor.commit();
	}
	
}
