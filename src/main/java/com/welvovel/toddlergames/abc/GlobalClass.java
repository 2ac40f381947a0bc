package com.welvovel.toddlergames.abc;

/**
 * Process-wide state. isOnline is set by the network check in HomeScreenActivity.onCreate.
 */
public class GlobalClass {
	public static boolean isOnline = false;
}
