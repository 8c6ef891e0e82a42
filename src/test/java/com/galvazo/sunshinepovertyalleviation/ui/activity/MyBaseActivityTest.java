/*
 * Checks the shared behaviour of MyBaseActivity through a minimal subclass. It covers the order of
 * the three init hooks during create, the two-second guard in verifyClickTime and the toast text
 * shown by showShort.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyBaseActivityTest {

	/**
	 * Smallest concrete subclass. Each hook appends a marker to order, so the whole sequence of
	 * calls made during create can be compared as one string.
	 */
	public static class Screen extends MyBaseActivity {
		StringBuilder order = new StringBuilder();

		@Override
		protected void initView() {
			order.append("view,");
		}

		@Override
		protected void initData() {
			order.append("data,");
		}

		@Override
		protected void initListener() {
			order.append("listener");
		}

		@Override
		public void onClick(View v) {
		}
	}

	@Test
	public void createRunsViewDataListenerInOrder() {
		Screen s = Robolectric.buildActivity(Screen.class).create().get();
		assertEquals("view,data,listener", s.order.toString());
	}

	@Test
	public void secondClickWithinTwoSecondsIsRefused() throws Exception {
		Screen s = Robolectric.buildActivity(Screen.class).create().get();
		assertTrue(s.verifyClickTime());
		assertFalse(s.verifyClickTime());
		// Sleeps 2100 ms, a little longer than the two seconds named in the test, so the third
		// check is accepted again. A sleep shorter than the window would leave it refused.
		Thread.sleep(2100);
		assertTrue(s.verifyClickTime());
	}

	@Test
	public void showShortToasts() {
		Screen s = Robolectric.buildActivity(Screen.class).create().get();
		s.showShort("服务器异常");
		assertEquals("服务器异常", ShadowToast.getTextOfLatestToast());
	}
}
