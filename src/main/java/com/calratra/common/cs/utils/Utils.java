/*
 * Keeps the logged-in user id in one static field that every caller shares.
 */
package com.calratra.common.cs.utils;

public class Utils {

	/** the id of the user now logged in, as the app's login sets it */
	private static String loginUserId;

	public static String getLoginUserId() {
		return loginUserId;
	}

	public static void setLoginUserId(String userId) {
		loginUserId = userId;
	}
}
