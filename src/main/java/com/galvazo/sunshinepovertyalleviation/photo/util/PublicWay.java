/*
 * Shares two mutable static values across the app: num, starting at 9, and a list of Activity
 * objects.
 */
package com.galvazo.sunshinepovertyalleviation.photo.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PublicWay {
	
	public static int num = 9;
	
	public static List<Activity> activityList = new ArrayList<Activity>();

	public PublicWay() {
	}

}
