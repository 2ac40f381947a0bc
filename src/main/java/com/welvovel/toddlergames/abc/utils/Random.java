/*
 * Provides one shared java.util.Random, seeded once with the class-load time in milliseconds.
 */
package com.welvovel.toddlergames.abc.utils;

import java.util.Date;

public class Random {
	public static java.util.Random random = new java.util.Random(new Date().getTime());
}
