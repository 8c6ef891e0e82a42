/*
 * Stand-in (stubs/baidu) for the Baidu push SDK: a push service can't be had here, so startWork
 * only records the call. Messages reach the app's own receiver (push.MyPushMessageReceiver) as
 * broadcasts.
 */
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {

	/** The api key of the last startWork call, null before any. */
	public static String apiKey;
	public static int loginType = -1;

	public static void startWork(Context context, int type, String key) {
		loginType = type;
		apiKey = key;
	}
}
