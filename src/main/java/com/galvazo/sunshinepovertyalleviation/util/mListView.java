package com.galvazo.sunshinepovertyalleviation.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView for layouts, sized to its rows by getValue rather than by scrolling.
 */
public class mListView extends ListView {

	public mListView(Context context) {
		super(context);
	}

	public mListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
