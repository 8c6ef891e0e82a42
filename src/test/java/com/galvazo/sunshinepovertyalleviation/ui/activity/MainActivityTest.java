/*
 * Exercises MainActivity: tab switching, pressing back twice to leave, logout, the version prompt,
 * saving the first location fix, push notifications, the home grid and the rotating headline.
 * open() signs in, clears the static strs and strxxs, builds the window and waits until strxxs is
 * set again. openFromGrid and find are also used by HelpingObjectActivityTest. They page through
 * the two grid ViewPagers, search the view tree for a labelled grid item, click its parent and
 * return the Intent that click started.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;
import com.galvazo.sunshinepovertyalleviation.push.MyPushMessageReceiver;
import com.galvazo.sunshinepovertyalleviation.ui.view.getNewPackAPKDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.getNewPackDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main window: tabs, back, logout, the version check, login place, push, the home grid. */
public class MainActivityTest extends ScreenTestBase {

	MainActivity open() throws Exception {
		signIn("zhangwei", "123456");
		// Both statics are cleared so the wait below cannot pass on values left by an earlier
		// test.
		MainActivity.strs = null;
		MainActivity.strxxs = null;
		MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(waitFor(() -> MainActivity.strxxs != null));
		return m;
	}

	static TextView text(MainActivity m, int id) {
		return (TextView) m.findViewById(id);
	}

	@Test
	public void tabsSwitchPageTitleAndColour() throws Exception {
		MainActivity m = open();
		ViewPager vp = (ViewPager) m.findViewById(R.id.viewPager);
		// Each row holds a tab's click area, label, icon and the ViewPager page expected after the
		// click; titles holds the header texts in the same order. The last row goes back to page 0
		// after the others, so a switch back to the first page is covered.
		int[][] tabs = { { R.id.rl_myPolicy, R.id.tv_myPolicy, R.id.iv_myPolicy, 1 },
				{ R.id.rl_mySunshinePcy, R.id.tv_mySunshinePcy, R.id.iv_mySunshinePcy, 2 },
				{ R.id.rl_myService, R.id.tv_myService, R.id.iv_myService, 3 },
				{ R.id.rl_myAssist, R.id.tv_myAssist, R.id.iv_myAssist, 0 } };
		String[] titles = { "我的设置", "监督曝光", "党建先锋", "扶贫阵地" };
		for (int t = 0; t < tabs.length; t++) {
			m.findViewById(tabs[t][0]).performClick();
			assertEquals(titles[t], text(m, R.id.title).getText().toString());
			assertEquals(tabs[t][3], vp.getCurrentItem());
			// Only the clicked tab's colour is checked here; the inner loop then checks that no
			// other icon stays selected.
			assertEquals(Color.parseColor("#68B8E2"), text(m, tabs[t][1]).getCurrentTextColor());
			assertTrue(m.findViewById(tabs[t][2]).isSelected());
			for (int o = 0; o < tabs.length; o++) {
				if (o != t) {
					assertFalse(m.findViewById(tabs[o][2]).isSelected());
				}
			}
		}
	}

	@Test
	public void backTwiceLeaves() throws Exception {
		MainActivity m = open();
		// The first press is expected only to toast. The second press follows at once without
		// moving the clock and is expected to finish the window.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(m.isFinishing());
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(m.isFinishing());
	}

	@Test
	public void logoutConfirmedReturnsToLoginAndCancelStays() throws Exception {
		MainActivity m = open();
		m.findViewById(R.id.myback).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		// The first dialog is closed through tv_qx, which must dismiss it without finishing the
		// window.
		d.findViewById(R.id.tv_qx).performClick();
		assertFalse(d.isShowing());
		assertFalse(m.isFinishing());

		m.findViewById(R.id.myback).performClick();
		// The latest dialog is fetched again because the first one was dismissed. After tv_qd, the
		// finish is awaited with waitFor rather than checked at once.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd).performClick();
		assertTrue(waitFor(() -> m.isFinishing()));
		assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(m).getInt("isfrist", 1));
		assertEquals(LoginActivity.class.getName(),
				shadowOf(m).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void newerServerVersionShowsTheUpdatePrompt() throws Exception {
		// Changing version and xmVersion in the served version record must raise the prompt, and
		// xmVersion's text is what the prompt shows in tv_desc.
		server.db.getJSONObject("version").put("version", "23").put("xmVersion", "1.1");
		MainActivity m = open();
		assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof getNewPackDialog));
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals("1.1", ((TextView) prompt.findViewById(R.id.tv_desc)).getText().toString());
		// tv_ok is expected to close the prompt and open the download dialog, so the latest dialog
		// changes type.
		prompt.findViewById(R.id.tv_ok).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof getNewPackAPKDialog);
		assertFalse(prompt.isShowing());
	}

	@Test
	public void currentVersionShowsNoPromptAndFeedsTheHeadlines() throws Exception {
		MainActivity m = open();
		// strxxs and strs are filled from the served data; one entry of each is spot-checked.
		assertEquals("春季产业帮扶项目开始申报", MainActivity.strxxs[0]);
		assertEquals("2026-03-15", MainActivity.strs[1]);
		// Running the main looper first lets any queued dialog appear before checking that none
		// did.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void firstFixWithAnAddressIsSaved() throws Exception {
		// These properties set the location fix for this test, and finally clears them so later
		// tests do not see it.
		System.setProperty("baidu.location.addr", "东山县青石镇柳林村");
		System.setProperty("baidu.location.lat", "31.5");
		System.setProperty("baidu.location.lng", "120.3");
		try {
			open();
			// Exactly one loginMessages row must appear; dldd holds the address and jd the
			// longitude that was given as lng.
			assertTrue(waitFor(() -> server.table("loginMessages").length() == 1));
			assertEquals("东山县青石镇柳林村", server.table("loginMessages").getJSONObject(0).getString("dldd"));
			assertEquals("120.3", server.table("loginMessages").getJSONObject(0).getString("jd"));
		} finally {
			System.clearProperty("baidu.location.addr");
			System.clearProperty("baidu.location.lat");
			System.clearProperty("baidu.location.lng");
		}
	}

	@Test
	public void pushMessageIsNotifiedAndOpensItsDetail() throws Exception {
		MainActivity m = open();
		// The broadcast carries the push service's message action, this app's package, and title
		// and content extras.
		Intent push = new Intent("com.baidu.android.pushservice.action.MESSAGE")
				.setPackage(m.getPackageName()).putExtra("title", "通知").putExtra("content", "明天开会");
		m.sendBroadcast(push);
		NotificationManager nm = (NotificationManager) m.getSystemService(Context.NOTIFICATION_SERVICE);
		assertTrue(waitFor(() -> shadowOf(nm).getAllNotifications().size() == 1));
		assertEquals("通知", MyPushMessageReceiver.mtitle);
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		// getSavedIntent reads the Intent behind the notification's PendingIntent, so the detail
		// screen is built from exactly what a tap would send.
		Intent detail = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(ZFTBDetailActivity.class.getName(), detail.getComponent().getClassName());
		ZFTBDetailActivity d = Robolectric.buildActivity(ZFTBDetailActivity.class, detail).setup().get();
		assertEquals("明天开会", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
		assertEquals("通知", ((TextView) d.findViewById(R.id.title)).getText().toString());
	}

	/** Clicks the home grid item with the label, paging the grids until it is shown. */
	static Intent openFromGrid(MainActivity m, String label) {
		// R.id.vp is searched before R.id.vp1, each one page by page in order, and the first match
		// wins.
		for (int id : new int[] { R.id.vp, R.id.vp1 }) {
			ViewPager vp = (ViewPager) m.findViewById(id);
			for (int page = 0; page < vp.getAdapter().getCount(); page++) {
				// Switching page without smooth scrolling and then idling the main looper makes
				// the page's views exist before the search.
				vp.setCurrentItem(page, false);
				shadowOf(android.os.Looper.getMainLooper()).idle();
				View item = find(vp, label);
				if (item != null) {
					((View) item.getParent()).performClick();
					return shadowOf(m).getNextStartedActivity();
				}
			}
		}
		// No page of either pager holds the label, so the label becomes the failure message.
		throw new AssertionError(label);
	}

	/**
	 * Depth-first search that matches only TextViews with the grid item text id and equal text, so
	 * the same text elsewhere on a page is ignored. Returns null when nothing matches.
	 */
	static View find(View v, String label) {
		if (v instanceof TextView && v.getId() == R.id.id_index_gallery_item_text
				&& label.equals(((TextView) v).getText().toString())) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), label);
				if (f != null) {
					return f;
				}
			}
		}
		return null;
	}

	@Test
	public void everyGridItemOpensItsScreen() throws Exception {
		MainActivity m = open();
		// Each entry holds a label, the expected screen and the expected iszf extra; null means
		// the Intent must carry no iszf extra.
		Object[][] items = { { "帮扶对象", HelpingObjectActivity.class, null },
				{ "入户走访", UserInterviewListActivity.class, "0" },
				{ "入村走访", UserInterviewListActivity.class, "1" },
				{ "项目走访", ProjectDetailActivity.class, null },
				{ "求助平台", HelpPlatformActivity.class, "0" },
				{ "帮扶笔记", NoteActiviity.class, "1" },
				{ "朋友圈", MomentsActivity.class, null },
				{ "资金公开", ZjgkActivity.class, null },
				{ "政策公开", PolicyActivity.class, null },
				{ "申报指南", ServiceActivity.class, null },
				{ "项目超市", XmcsActivity.class, null },
				{ "岗位超市", GwcsActivity.class, null },
				{ "经验交流", JyjlActivity.class, null },
				{ "消息发布", ZFTBListActivity.class, null },
				{ "专题活动", ZthdActivity.class, null },
				{ "阳光公示", YggsActivity.class, null } };
		for (Object[] item : items) {
			Intent i = openFromGrid(m, (String) item[0]);
			// The label is passed as the assert message so a failure names the grid item.
			assertEquals((String) item[0], ((Class<?>) item[1]).getName(), i.getComponent().getClassName());
			assertEquals((String) item[0], item[2], i.getStringExtra("iszf"));
		}
	}

	@Test
	public void rotatingHeadlineOpensItsDetail() throws Exception {
		MainActivity m = open();
		android.widget.TextSwitcher roll = (android.widget.TextSwitcher) m.findViewById(R.id.textview_auto_roll);
		// The switcher may not have text yet, so the test waits until it is non-empty and then
		// checks that the text is one of strxxs.
		assertTrue(waitFor(() -> ((TextView) roll.getCurrentView()).getText().length() > 0));
		String shown = ((TextView) roll.getCurrentView()).getText().toString();
		assertTrue(java.util.Arrays.asList(MainActivity.strxxs).contains(shown));
		m.findViewById(R.id.ll_1).performClick();
		Intent i = shadowOf(m).getNextStartedActivity();
		assertEquals(SSfbActivity.class.getName(), i.getComponent().getClassName());
		// The headline sent as tv must be the text that was showing when ll_1 was clicked.
		assertEquals(shown, i.getStringExtra("tv"));
	}
}
