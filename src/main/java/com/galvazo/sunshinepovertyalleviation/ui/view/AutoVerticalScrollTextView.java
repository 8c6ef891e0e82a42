/*
 * Wraps TextSwitcher so a caller can scroll a headline by calling next() and then setText. The new
 * text slides up from one view height below while the old text slides up and out, each over 500
 * ms.
 */
package com.galvazo.sunshinepovertyalleviation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * A headline that scrolls up to the next text: next() sets the slide, setText shows the text.
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
	private Animation mInUp;
	private Animation mOutUp;

	public AutoVerticalScrollTextView(Context context) {
		this(context, null);
	}

	public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFactory(this);
		// Fractions are of the view's own height: the in animation goes from 1.0, one height
		// below, to 0, and the out animation goes from 0 to -1, one height above.
		mInUp = slide(1.0f, 0.0f);
		mOutUp = slide(0.0f, -1.0f);
	}

	private Animation slide(float from, float to) {
		Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
		a.setDuration(500);
		return a;
	}

	@Override
	public View makeView() {
		TextView t = new TextView(getContext());
		t.setSingleLine(true);
		return t;
	}

	/** 向上滚动到下一条 */
	public void next() {
		// These animations only take effect on the following setText, so next() has to be called
		// before it.
		setInAnimation(mInUp);
		setOutAnimation(mOutUp);
	}
}
