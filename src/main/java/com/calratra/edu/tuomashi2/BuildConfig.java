package com.calratra.edu.tuomashi2;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
