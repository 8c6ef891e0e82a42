package com.galvazo.sunshinepovertyalleviation.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView for layouts, sized to its rows by getValue rather than by scrolling.
 */
public class mGridView extends GridView {

	public mGridView(Context context) {
		super(context);
	}

	public mGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
