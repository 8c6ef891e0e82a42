package com.galvazo.sunshinepovertyalleviation.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvazo.sunshinepovertyalleviation.ui.activity.MainActivity;

/**
 * Receives a push message: keeps its title and content for the notification and asks the main
 * window (message 1) to post it.
 */
public class MyPushMessageReceiver extends BroadcastReceiver {
	public static String mtitle = "";
	public static String mcontent = "";

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra leaves the field null; each new message overwrites both fields.
		mtitle = intent.getStringExtra("title");
		mcontent = intent.getStringExtra("content");
		// With no main window handler, the message is kept but not posted.
		if (MainActivity.mhandler != null) {
			MainActivity.mhandler.sendEmptyMessage(1);
		}
	}
}
