/*
 * Exercises the fund screens against the test server: the fund tree, one fund's overview, the
 * all-funds totals, a fund's county list and its per-person list, and an expired login. Each test
 * signs in, builds a screen with Robolectric and waits for its loading dialog to close before
 * reading views. march2017 keeps the order these screens need: wait for the first load, pick the
 * year, wait, pick the month, wait. Values are read as TextView text by id, from the window's
 * decor view or from adapter row views.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class FundsTest extends ScreenTestBase {

	/**
	 * Runs before every test, so each screen starts with a valid session; the expired-login test
	 * then overwrites its token.
	 */
	@Before
	public void login() {
		signIn("zhangwei", "123456");
	}

	private void loaded() throws Exception {
		// Treats the newest dialog as the loading dialog; a dialog must already have been shown,
		// or getLatestDialog has nothing to return.
		assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
	}

	private static void click(ListView lv, int i) {
		// Builds the row view for position i and fires the list's item click with it, using i as
		// both position and id.
		lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Picks 2017 in the year dialog, then the March tab. */
	private void march2017(Activity a) throws Exception {
		loaded();
		a.findViewById(R.id.tv_chooseyear).performClick();
		// Index 1 of the year dialog's list is the 2017 entry.
		click((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_result), 1);
		loaded();
		a.findViewById(R.id.tv_time3).performClick();
		loaded();
	}

	@Test
	public void fundTreeFoldsParentsAndOpensAFundOrTheTotals() {
		ZjgkActivity a = Robolectric.buildActivity(ZjgkActivity.class).setup().get();
		ListView tree = (ListView) a.findViewById(R.id.id_tree);
		// Every node starts expanded, giving 41 rows.
		assertEquals(41, tree.getAdapter().getCount());
		click(tree, 1); // 慈善总会 folds its six funds
		// Folding hides the six child rows, 41 - 6 = 35, and clicking the same row again brings
		// back all 41.
		assertEquals(35, tree.getAdapter().getCount());
		assertNull(shadowOf(a).getNextStartedActivity());
		click(tree, 1);
		assertEquals(41, tree.getAdapter().getCount());

		// Row 2 is a fund leaf, so it opens the fund overview with the fund's type code and title
		// as extras.
		click(tree, 2);
		Intent fund = shadowOf(a).getNextStartedActivity();
		assertEquals(ZjylActivity.class.getName(), fund.getComponent().getClassName());
		assertEquals("17", fund.getStringExtra("type"));
		assertEquals("阳光助医", fund.getStringExtra("title"));

		a.findViewById(R.id.rl_all).performClick();
		assertEquals(ZjzbActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void fundOverviewSumsItsCountiesByMonthAndYear() throws Exception {
		Intent i = new Intent(context(), ZjylActivity.class).putExtra("type", "17").putExtra("title", "阳光助医");
		ZjylActivity a = Robolectric.buildActivity(ZjylActivity.class, i).setup().get();
		march2017(a);
		assertEquals(View.VISIBLE, a.findViewById(R.id.ll_ok).getVisibility());
		assertEquals("阳光助医", text(a.getWindow().getDecorView(), R.id.tv_zjmc));
		assertEquals("1500", text(a.getWindow().getDecorView(), R.id.tv_hj));
		assertEquals("75", text(a.getWindow().getDecorView(), R.id.tv_snjyjz));

		a.findViewById(R.id.tv_zjmc).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(ZjxqListActivity.class.getName(), next.getComponent().getClassName());
		// Joining the four extras lets one assertion check them all; the month keeps its leading
		// zero.
		assertEquals("17 03 2017 阳光助医", next.getStringExtra("type") + " " + next.getStringExtra("month") + " "
				+ next.getStringExtra("myear") + " " + next.getStringExtra("title"));

		a.findViewById(R.id.tv_time4).performClick(); // nothing paid in April
		loaded();
		// With no payments the error layout replaces the result layout, and the total becomes an
		// empty string, not 0.
		assertEquals(View.VISIBLE, a.findViewById(R.id.ll_error).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.ll_ok).getVisibility());
		assertEquals("", text(a.getWindow().getDecorView(), R.id.tv_hj));
	}

	@Test
	public void fundOverviewFirstShowsTheYearOnItsLabel() throws Exception {
		// The date string is taken to begin with year then month, separated by dashes.
		String[] now = getValue.getStringDate().split("-");
		// The first payment row is copied by reparsing its JSON text, so the seeded row is left as
		// it was; the copy is moved to today with a total of 800 and appended.
		server.table("fundPayments").put(new JSONObject(server.table("fundPayments").getJSONObject(0).toString())
				.put("year", now[0]).put("month", now[1]).put("totalPrice", "800"));
		// isdj is static, so it outlives any one screen; with it cleared, the screen is expected
		// to open on the current year and month without any picking.
		ZjylActivity.isdj = false;
		Intent i = new Intent(context(), ZjylActivity.class).putExtra("type", "17").putExtra("title", "阳光助医");
		ZjylActivity a = Robolectric.buildActivity(ZjylActivity.class, i).setup().get();
		loaded();
		assertEquals(now[0], text(a.getWindow().getDecorView(), R.id.tv_chooseyear));
		assertEquals("800", text(a.getWindow().getDecorView(), R.id.tv_hj));
	}

	@Test
	public void aClosedOverviewsLateReplyStaysWithIt() throws Exception {
		// Each request waits on its own latch in arrival order, so the test chooses whose reply
		// comes back first; two requests, one per screen, are expected.
		CountDownLatch[] held = { new CountDownLatch(1), new CountDownLatch(1) };
		AtomicInteger calls = new AtomicInteger();
		server.on("interface/getAllZjList", req -> {
			// The ten-second bound keeps a stuck request from hanging the run.
			held[calls.getAndIncrement()].await(10, TimeUnit.SECONDS);
			// org.json's parser accepts the unquoted keys and values used here.
			return new JSONObject("{result:{result_code:0},data:[{zjmc:阳光助医,totalPrice:800}]}");
		});
		Intent i = new Intent(context(), ZjylActivity.class).putExtra("type", "17").putExtra("title", "阳光助医");
		ActivityController<ZjylActivity> closed = Robolectric.buildActivity(ZjylActivity.class, i).setup();
		// The first screen is destroyed before the second opens, so both requests are pending
		// while only the second screen is live.
		closed.pause().stop().destroy();
		ZjylActivity again = Robolectric.buildActivity(ZjylActivity.class, i).setup().get();
		held[0].countDown(); // the closed screen's reply comes first
		// The destroyed screen's reply has to land in its own views, not in the newer screen's.
		assertTrue(waitFor(() -> "800".equals(text(closed.get().getWindow().getDecorView(), R.id.tv_hj))));
		held[1].countDown();
		loaded();
		assertEquals("800", text(again.getWindow().getDecorView(), R.id.tv_hj));
	}

	@Test
	public void totalsAddUpEveryFundEachInItsOwnCell() throws Exception {
		ZjzbActivity a = Robolectric.buildActivity(ZjzbActivity.class).setup().get();
		march2017(a);
		View v = a.getWindow().getDecorView();
		// Sums on the totals screen are shown as decimals, so whole amounts carry .0, unlike the
		// single-fund overview's 1500.
		assertEquals("3800.5", text(v, R.id.tv_hj));
		assertEquals("1520.0", text(v, R.id.tv_shengjje));
		assertEquals("190.0", text(v, R.id.tv_snjyjz));

		a.findViewById(R.id.tv_zjmc).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		// The totals screen passes an empty type and its own title instead of a fund's.
		assertEquals("", next.getStringExtra("type"));
		assertEquals("资金合计一栏", next.getStringExtra("title"));
	}

	@Test
	public void countiesOfAFundSumTheirRecordsAndOpenTheirPeople() throws Exception {
		Intent i = new Intent(context(), ZjxqListActivity.class).putExtra("type", "17").putExtra("month", "03")
				.putExtra("title", "阳光助医").putExtra("myear", "2017");
		ZjxqListActivity a = Robolectric.buildActivity(ZjxqListActivity.class, i).setup().get();
		loaded();
		ListView lv = (ListView) a.findViewById(R.id.lv_result);
		assertEquals(2, lv.getAdapter().getCount());
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals("东山县", text(row, R.id.tv_zjmc));
		assertEquals("1000", text(row, R.id.tv_hj)); // two records of 600 and 400

		row.findViewById(R.id.tv_zjmc).performClick();
		GrzjxxActivity g = Robolectric.buildActivity(GrzjxxActivity.class, shadowOf(a).getNextStartedActivity())
				.setup().get();
		loaded();
		assertEquals("阳光助医个人资金信息", text(g.getWindow().getDecorView(), R.id.title));
		ListView people = (ListView) g.findViewById(R.id.lv_result);
		assertEquals(2, people.getAdapter().getCount());
		View first = people.getAdapter().getView(0, null, people);
		assertEquals("王大山 300", text(first, R.id.tv_xm) + " " + text(first, R.id.tv_je));
	}

	@Test
	public void anExpiredLoginShowsTheServersMessage() throws Exception {
		// Replacing the token stored at sign-in makes the server refuse the request.
		PreferenceManager.getDefaultSharedPreferences(context()).edit().putString("token", "old").commit();
		Robolectric.buildActivity(ZjzbActivity.class).setup();
		assertTrue(waitFor(() -> "登录信息已过期,请重新登录".equals(ShadowToast.getTextOfLatestToast())));
	}
}
