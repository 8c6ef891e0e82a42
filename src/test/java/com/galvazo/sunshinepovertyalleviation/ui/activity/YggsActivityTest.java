/*
 * Exercises the 阳光公示 screens against the test server. YggsActivity looks up a person by id number,
 * or a village by county, town and village pickers; from a found person, a dialog opens
 * YearInfoActivity or TimeAxisActivity with the name and number as extras. YearInfoActivity shows
 * one year's figures and reloads when another year is picked, and TimeAxisActivity lists the
 * person's years. The helpers read text from any view, tap list rows by their text and fill the
 * search box, so each test reads as a sequence of taps.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 阳光公示: person lookup, the person's yearly figures and timeline, village lookup. */
public class YggsActivityTest extends ScreenTestBase {

	/**
	 * An 18-character id number of a seeded person; other tests drop its first character for the
	 * length check and change its last digit for the unknown case.
	 */
	private static final String WANG = "320102196501011234";

	private YggsActivity open() {
		signIn("zhangwei", "123456");
		return Robolectric.buildActivity(YggsActivity.class, new Intent(context(), YggsActivity.class)).setup().get();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private static String text(Activity a, int id) {
		// Reuses the view form on the window's decor view, so views anywhere in the activity's
		// window are found.
		return text(a.getWindow().getDecorView(), id);
	}

	private static View row(ListView lv, int i) {
		return lv.getAdapter().getView(i, null, lv);
	}

	/** Taps the row of a list that shows the text (in itself or in the view of that id). */
	private static void tapRow(ListView lv, int id, String value) {
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			View r = row(lv, i);
			// An id of 0 means the row itself is the TextView, as in the plain dialog lists;
			// otherwise the text is read from that child view. Only the first matching row is
			// tapped.
			if (((TextView) (id == 0 ? r : r.findViewById(id))).getText().toString().equals(value)) {
				lv.performItemClick(r, i, i);
				return;
			}
		}
		throw new AssertionError("no row " + value);
	}

	private static void search(YggsActivity a, String zjh) {
		((TextView) a.findViewById(R.id.search_content)).setText(zjh);
		a.findViewById(R.id.iv_search).performClick();
	}

	/** Picks county, town and village in their dialogs and searches the village. */
	private void searchVillage(YggsActivity a, String... names) throws Exception {
		int[] fields = { R.id.tv_xq, R.id.tv_xz, R.id.tv_cun };
		for (int f = 0; f < 3; f++) {
			a.findViewById(fields[f]).performClick();
			Dialog d = ShadowDialog.getLatestDialog();
			final ListView lv = (ListView) d.findViewById(R.id.lv_result);
			assertTrue(waitFor(() -> lv.getAdapter() != null));
			// The names must come in county, town and village order to match the fields.
			tapRow(lv, 0, names[f]);
		}
		// The village search is a separate tap after all three picks.
		a.findViewById(R.id.iv_search_county).performClick();
	}

	@Test
	public void personIsFoundAndOpensProfileAndTimeline() throws Exception {
		final YggsActivity a = open();
		search(a, WANG);
		assertTrue(waitFor(() -> a.findViewById(R.id.ll_grxx).getVisibility() == View.VISIBLE));
		assertEquals("王大山", text(a, R.id.tv_name));
		assertEquals(WANG, text(a, R.id.tv_zjh));

		// Tapping the found person opens a dialog; tv_ckxx starts the yearly figures screen and
		// tv_cksjz the timeline, both carrying the person's number.
		a.findViewById(R.id.ll_grxx).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_ckxx).performClick();
		Intent year = shadowOf(a).getNextStartedActivity();
		assertEquals(YearInfoActivity.class.getName(), year.getComponent().getClassName());
		assertEquals("王大山", year.getStringExtra("xm"));
		assertEquals(WANG, year.getStringExtra("sfzh"));

		a.findViewById(R.id.ll_grxx).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_cksjz).performClick();
		Intent axis = shadowOf(a).getNextStartedActivity();
		assertEquals(TimeAxisActivity.class.getName(), axis.getComponent().getClassName());
		assertEquals(WANG, axis.getStringExtra("sfzh"));
	}

	@Test
	public void profileShowsTheNewestYearAndReloadsForAPickedYear() throws Exception {
		signIn("zhangwei", "123456");
		final YearInfoActivity y = Robolectric.buildActivity(YearInfoActivity.class,
				new Intent(context(), YearInfoActivity.class).putExtra("xm", "王大山").putExtra("sfzh", WANG))
				.setup().get();
		assertEquals("王大山", text(y, R.id.title));
		// Waits for the newest of the three years, 2018, to be filled in.
		assertTrue(waitFor(() -> text(y, R.id.tv_nd).equals("2018")));
		assertEquals("24400", text(y, R.id.tv_jtnsr));
		assertEquals("3", text(y, R.id.tv_ldl));

		y.findViewById(R.id.tv_nd).performClick();
		ListView years = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_result);
		assertEquals(3, years.getAdapter().getCount());
		// The server's 2016 row is changed after the first load, so seeing 9900 proves that
		// picking the year fetched it again.
		server.find("noticeYears", "nd", "2016").put("jtnsr", "9900");
		// An id of 0 is passed because the year rows are plain TextViews.
		tapRow(years, 0, "2016");
		assertTrue(waitFor(() -> text(y, R.id.tv_nd).equals("2016")));
		assertEquals("9900", text(y, R.id.tv_jtnsr));
		assertEquals("2", text(y, R.id.tv_ldl));
	}

	@Test
	public void timelineListsThePersonsYears() throws Exception {
		signIn("zhangwei", "123456");
		final TimeAxisActivity t = Robolectric.buildActivity(TimeAxisActivity.class,
				new Intent(context(), TimeAxisActivity.class).putExtra("sfzh", WANG)).setup().get();
		final ListView lv = (ListView) t.findViewById(R.id.lv_result);
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 3));
		View first = row(lv, 0);
		assertEquals("2016", text(first, R.id.tv_nian));
		// The first year's fund text is built as the 帮扶资金: heading, a line break, then the fund
		// name and amount with 元.
		assertEquals("帮扶资金:\n产业扶持资金3000元", text(first, R.id.tv_bfzj));
		// Row 1 has its ll_bfzj block hidden, while row 0 shows its fund text.
		assertEquals(View.GONE, row(lv, 1).findViewById(R.id.ll_bfzj).getVisibility());
		assertEquals(View.GONE, t.findViewById(R.id.tv_zwsj).getVisibility());
	}

	@Test
	public void villageShowsPlanIncomeSourcesAndFundUse() throws Exception {
		final YggsActivity a = open();
		a.findViewById(R.id.tv_shcx).performClick();
		searchVillage(a, "东山县", "青石镇", "柳林村");
		assertTrue(waitFor(() -> a.findViewById(R.id.ll_sj).getVisibility() == View.VISIBLE));
		JSONObject c001 = server.find("noticeVillages", "pkcbh", "C001");
		// tv_qtsrly shows the village's tpjh text exactly as the server stores it.
		assertEquals(c001.getString("tpjh"), text(a, R.id.tv_qtsrly));
		ListView incomes = (ListView) a.findViewById(R.id.lv_county);
		assertEquals(2, incomes.getAdapter().getCount());
		// Row titles are numbered from 1, so row index 1 is titled 收入来源2.
		assertEquals("收入来源2", text(row(incomes, 1), R.id.tv_title));
		assertEquals("生猪养殖合作社", text(row(incomes, 1), R.id.tv_xmmc));
		ListView funds = (ListView) a.findViewById(R.id.lv_syqk);
		assertEquals(2, funds.getAdapter().getCount());
		assertEquals("产业扶持资金", text(row(funds, 1), R.id.et_zjmc));
		// tv_county is the empty-list text for the income list, and it stays hidden when rows
		// exist.
		assertEquals(View.GONE, a.findViewById(R.id.tv_county).getVisibility());
	}

	@Test
	public void idOfWrongLengthAndUnknownIdFindNobody() throws Exception {
		YggsActivity a = open();
		// One character short; the toast is read without waiting, so the length is checked before
		// any request is made.
		search(a, WANG.substring(1));
		assertEquals("身份证号输入有误", ShadowToast.getTextOfLatestToast());
		// Right length but a changed last digit: the server finds nobody, and ll_grxx stays
		// hidden.
		search(a, "320102196501011235");
		assertTrue(waitFor(() -> "查无此人".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(View.GONE, a.findViewById(R.id.ll_grxx).getVisibility());
	}

	@Test
	public void emptyListsAndUnknownVillageAreShownAsSuch() throws Exception {
		final YggsActivity a = open();
		a.findViewById(R.id.tv_shcx).performClick();
		// 河湾村 has a record with empty lists, so the empty texts tv_county and tv_syqk show and
		// lv_county is hidden.
		searchVillage(a, "东山县", "白水镇", "河湾村");
		assertTrue(waitFor(() -> a.findViewById(R.id.ll_sj).getVisibility() == View.VISIBLE));
		assertEquals(View.VISIBLE, a.findViewById(R.id.tv_county).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.tv_syqk).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.lv_county).getVisibility());

		// 石桥村 has no record, so a toast shows and ll_sj is hidden again, even though the previous
		// search showed it.
		searchVillage(a, "西岭县", "红山镇", "石桥村");
		assertTrue(waitFor(() -> "无该村信息".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(View.GONE, a.findViewById(R.id.ll_sj).getVisibility());

		final TimeAxisActivity t = Robolectric.buildActivity(TimeAxisActivity.class,
				new Intent(context(), TimeAxisActivity.class).putExtra("sfzh", "320102195811203456")).setup().get();
		assertTrue(waitFor(() -> t.findViewById(R.id.tv_zwsj).getVisibility() == View.VISIBLE));
	}
}
