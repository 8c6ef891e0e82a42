/*
 * Drives the screens reached from the home page through Robolectric: the help-object lists, the
 * task centre and the published-message list. Each test calls main() to sign in and get a main
 * window whose loading has finished. It then builds the target activity from the Intent the home
 * page started. It reads list adapters and row views, and checks the next started Intent for its
 * class and extras. The task-centre test edits server tables and server.today before main(), so
 * the main window's loading sees those changes.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;
import com.galvazo.sunshinepovertyalleviation.ui.fragment.MyAssistFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** 帮扶对象 and the task centre, opened from the home page. */
public class HelpingObjectActivityTest extends ScreenTestBase {

	MainActivity main() throws Exception {
		signIn("zhangwei", "123456");
		// Both statics outlive any activity, so they are cleared first. The wait below can then
		// pass only on values set by this new MainActivity, not on values left by an earlier test.
		MyAssistFragment.mBean = null;
		MainActivity.strxxs = null;
		MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(waitFor(() -> MyAssistFragment.mBean != null && MainActivity.strxxs != null));
		return m;
	}

	static void tap(ListView lv, int row) {
		// Asks the adapter for a fresh view of the row and passes the row index as both position
		// and id, so a handler that reads either gets the same number.
		lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
	}

	@Test
	public void helpObjectsOpenTheirDetails() throws Exception {
		MainActivity m = main();
		Intent open = MainActivityTest.openFromGrid(m, "帮扶对象");
		HelpingObjectActivity a = Robolectric.buildActivity(HelpingObjectActivity.class, open).setup().get();
		ListView ruhu = (ListView) a.findViewById(R.id.lv_ruhu);
		// Only the first list's adapter is awaited; the other two lists are read without waiting,
		// so this assumes they are filled no later than lv_ruhu.
		assertTrue(waitFor(() -> ruhu.getAdapter() != null));
		ListView rucun = (ListView) a.findViewById(R.id.lv_rucun);
		ListView tcxm = (ListView) a.findViewById(R.id.lv_tcxm);
		assertEquals(3, ruhu.getAdapter().getCount());
		assertEquals(2, rucun.getAdapter().getCount());
		assertEquals(2, tcxm.getAdapter().getCount());
		View row = ruhu.getAdapter().getView(2, null, ruhu);
		assertEquals("2017", ((TextView) row.findViewById(R.id.tv_fqnd)).getText().toString());
		// Each entry holds a list, the detail screen expected when row 1 of that list is tapped,
		// and the id extra expected in that Intent.
		Object[][] taps = { { ruhu, RuHuDetailActivity.class, "H002" },
				{ rucun, RuCunDetailActivity.class, "C002" }, { tcxm, TcxmDetailActivity.class, "P002" } };
		for (Object[] t : taps) {
			tap((ListView) t[0], 1);
			// getNextStartedActivity removes the recorded Intent, so each loop pass sees only the
			// start caused by its own tap.
			Intent i = shadowOf(a).getNextStartedActivity();
			assertEquals(((Class<?>) t[1]).getName(), i.getComponent().getClassName());
			assertEquals(t[2], i.getStringExtra("id"));
		}
	}

	@Test
	public void expiredLoginGoesBackToLoginAndClosesTheMainWindow() throws Exception {
		MainActivity m = main();
		// The token is replaced only after the main window has loaded, so the request made by the
		// activity built next is the one that meets the expired-login path.
		PreferenceManager.getDefaultSharedPreferences(m).edit().putString("token", "expired").commit();
		HelpingObjectActivity a = Robolectric.buildActivity(HelpingObjectActivity.class).setup().get();
		assertTrue(waitFor(() -> a.isFinishing()));
		assertEquals("登录信息已过期,请重新登录", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// Reading with a default of 1 makes this check fail if isfrist was never written, not only
		// if it holds another value.
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(m).getInt("isfrist", 1));
		// The main window is expected to finish too, not just the screen that received the expired
		// token.
		assertTrue(waitFor(() -> m.isFinishing()));
	}

	@Test
	public void taskCentreShowsLevelsAndWhatIsDue() throws Exception {
		// No household visited this quarter or the last; every village visited this quarter.
		while (server.table("hhVisits").length() > 0) {
			// Removing index 0 until the length is 0 empties the table in place; the loop does
			// nothing if the table is already empty.
			server.table("hhVisits").remove(0);
		}
		// Village visits carry the real current time, and server.today is moved below to the last
		// day of this same quarter, so both fall in the current quarter.
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
		for (String c : new String[] { "C001", "C002" }) {
			server.table("villageVisits").put(new JSONObject().put("pkcbh", c).put("createDate", today));
		}
		// Today is the quarter's last day; the projects were visited last quarter, not this one.
		java.util.Calendar day = java.util.Calendar.getInstance();
		// Day 1 is set before the month changes, so moving from a 31-day month into a shorter one
		// cannot roll over into the month after.
		day.set(java.util.Calendar.DAY_OF_MONTH, 1);
		day.set(java.util.Calendar.HOUR_OF_DAY, 12);
		// Integer division picks the quarter's last month: for May (index 4), 4 / 3 * 3 + 2 = 5,
		// which is June; for December (index 11), 11 / 3 * 3 + 2 = 11.
		day.set(java.util.Calendar.MONTH, day.get(java.util.Calendar.MONTH) / 3 * 3 + 2);
		// getActualMaximum reads the month just set, giving 30 for June or 31 for December.
		day.set(java.util.Calendar.DAY_OF_MONTH, day.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
		server.today = day.getTime();
		// Calendar.add clamps the day to the shorter month, so going back three months from the
		// quarter's last day always lands in the previous quarter.
		day.add(java.util.Calendar.MONTH, -3);
		String lastQuarter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(day.getTime());
		for (String x : new String[] { "XM2026001", "XM2026002" }) {
			server.table("tcxmVisits").put(new JSONObject().put("xmbh", x).put("createDate", lastQuarter));
		}
		// main() runs only after the tables and server.today are set, so the main window's loading
		// works from the edited data.
		MainActivity m = main();
		m.findViewById(R.id.rl_rwzx).performClick();
		Intent open = shadowOf(m).getNextStartedActivity();
		RwzxActivity r = Robolectric.buildActivity(RwzxActivity.class, open).setup().get();
		assertEquals(View.VISIBLE, r.findViewById(R.id.tv_tx_gray).getVisibility());
		assertEquals("上季度走访逾期", ((TextView) r.findViewById(R.id.tv_yjnr)).getText().toString());
		ListView due = (ListView) r.findViewById(R.id.lv_result);
		assertEquals(3, due.getAdapter().getCount());
		View row = due.getAdapter().getView(0, null, due);
		assertEquals("王大山", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
		assertEquals("东山县青石镇柳林村", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
		// Villages were all visited this quarter, so lv_result1 is expected hidden, while projects
		// last visited a quarter ago are expected listed in lv_result2.
		assertEquals(View.VISIBLE, r.findViewById(R.id.tv_tx_green1).getVisibility());
		assertEquals(View.GONE, r.findViewById(R.id.lv_result1).getVisibility());
		assertEquals(View.VISIBLE, r.findViewById(R.id.tv_tx_red2).getVisibility());
		ListView projects = (ListView) r.findViewById(R.id.lv_result2);
		View project = projects.getAdapter().getView(0, null, projects);
		assertEquals("青石镇柳林村", ((TextView) project.findViewById(R.id.tv_address)).getText().toString());
	}

	@Test
	public void publishedMessagesListWithTheirDates() throws Exception {
		MainActivity m = main();
		Intent open = MainActivityTest.openFromGrid(m, "消息发布");
		ZFTBListActivity z = Robolectric.buildActivity(ZFTBListActivity.class, open).setup().get();
		ListView lv = (ListView) z.findViewById(R.id.lv_result);
		// Two messages are expected. Row 1 is checked for its title and date and then tapped, and
		// the same title must reach SSfbActivity as the tv extra.
		assertEquals(2, lv.getAdapter().getCount());
		View row = lv.getAdapter().getView(1, null, lv);
		assertEquals("本月入户走访请于月底前完成", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
		assertEquals("2026-03-15", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
		tap(lv, 1);
		Intent i = shadowOf(z).getNextStartedActivity();
		assertEquals(SSfbActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("本月入户走访请于月底前完成", i.getStringExtra("tv"));
	}
}
