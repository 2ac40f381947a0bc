/*
 * Platform constants; VERSION selects the branch taken by checks such as Actions.giveUsReview.
 */
package com.welvovel.toddlergames.abc.config;

public class AlphabetOS {

	public static final int ANDROID_VERSION = 0;
	public static final int BB10_VERSION = 1;
	
	public static int VERSION = ANDROID_VERSION;
}
