/*
 * Contract for a touch-event consumer that reports drag, fling and scale gestures to one listener.
 */
package com.galvazo.sunshinepovertyalleviation.others.gestures;

import android.view.MotionEvent;

public interface GestureDetector {
	boolean onTouchEvent(MotionEvent ev);

	void setOnGestureListener(OnGestureListener myOnGestureListener);

	boolean isScaling();
}
