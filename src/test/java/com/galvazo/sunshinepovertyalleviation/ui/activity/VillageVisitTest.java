/*
 * Walks the village-visit screens against the test server. FloridablancaInfoListActivity shows the
 * current quarter's visits of one village; a tap opens FloridablancaInfoDetailActivity to edit a
 * visit, a long press deletes it, and tv_add starts AddFloridablancaInfoActivity.
 * RuCunDetailActivity shows a village and links to that list. Before each test, the seeded
 * villageVisits rows are moved to the current year, and quarter() works out today's quarter tab,
 * so the quarter-dependent rows and extras line up whatever the date. The helpers chain screens by
 * replaying the last started Intent, and they fill text fields, list rows and the year dialog in
 * place.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Village visits (入村走访): the quarter list, one visit, a new visit, basic info, area pickers. */
public class VillageVisitTest extends ScreenTestBase {

	/** The quarter tab (1-4) of today, as the list screen picks it. */
	private static int quarter() {
		// The month is at characters 5-6 of getStringDate, as GetValueTest checks.
		// getQuarterByMonth gives a value that is grouped in threes, so dividing by 3 and adding 1
		// gives the tab; for example, a value of 4 gives 4/3+1 = 2, the second quarter.
		return getValue.getQuarterByMonth(Integer.parseInt(getValue.getStringDate().substring(5, 7))) / 3 + 1;
	}

	/** The seeded visits are of this year, whatever year the seed gives. */
	@Before
	public void seededVisitsOfThisYear() throws Exception {
		JSONArray visits = server.table("villageVisits");
		for (int i = 0; i < visits.length(); i++) {
			JSONObject v = visits.getJSONObject(i);
			// Keeps everything after the first four characters, so each seeded createDate keeps
			// its month, day and time but takes today's year; this lets the quarter list, which
			// shows only this year's visits, include them.
			v.put("createDate", getValue.getStringDate().substring(0, 4) + v.getString("createDate").substring(4));
		}
	}

	/** The seeded visit of village C001 in this quarter. */
	private JSONObject seededVisit() throws Exception {
		JSONArray visits = server.table("villageVisits");
		for (int i = 0; i < visits.length(); i++) {
			// getInt also reads jd when it is stored as a numeric string, as the row added in
			// newVisitsAreAddedFromTheTemplateAndListed is. The first match wins, and tests call
			// this again after a save to read what the screen sent.
			if (visits.getJSONObject(i).getInt("jd") == quarter()) {
				return visits.getJSONObject(i);
			}
		}
		throw new AssertionError("no seeded visit this quarter");
	}

	/** The village's visit list, opened as the village list opens it. */
	private FloridablancaInfoListActivity openList(String pkcbh, String fqnd) throws Exception {
		signIn("zhangwei", "123456");
		// The village code goes in as both pkcbh and cbh, and the year as qfnd, the same extras
		// the village list in UserInterviewListActivity sends.
		Intent i = new Intent(context(), FloridablancaInfoListActivity.class).putExtra("pkcbh", pkcbh)
				.putExtra("cbh", pkcbh).putExtra("qfnd", fqnd);
		final FloridablancaInfoListActivity list = Robolectric.buildActivity(FloridablancaInfoListActivity.class, i)
				.setup().get();
		// The wait ends on either outcome, an adapter on lv_result or the tv_zwsj empty text, so
		// callers still have to check which one they got.
		assertTrue(waitFor(() -> ((ListView) list.findViewById(R.id.lv_result)).getAdapter() != null
				|| list.findViewById(R.id.tv_zwsj).getVisibility() == View.VISIBLE));
		return list;
	}

	/** Starts the screen that the given one started last. */
	private <T extends Activity> T follow(Activity from, Class<T> type) {
		// getNextStartedActivity removes the Intent it returns, so each started screen can be
		// followed only once.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		// The target is built from that same Intent, so it receives exactly the extras the source
		// screen put on it.
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** Opens this quarter's visit of C001 from its list and waits until it is shown. */
	private FloridablancaInfoDetailActivity openVisit(FloridablancaInfoListActivity list) throws Exception {
		ListView lv = (ListView) list.findViewById(R.id.lv_result);
		// Row 0 is the only row while this quarter holds its one seeded visit.
		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		final FloridablancaInfoDetailActivity d = follow(list, FloridablancaInfoDetailActivity.class);
		// ll_cun becoming visible is the sign that the visit's data has been loaded into the form.
		assertTrue(waitFor(() -> d.findViewById(R.id.ll_cun).getVisibility() == View.VISIBLE));
		return d;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void type(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
	}

	/** Taps a row of a list. */
	private static void tap(ListView lv, int position) {
		// The row view comes fresh from getView, and the position is passed as both the position
		// and the id.
		lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
	}

	/** Picks the year in the 脱贫年度 dialog. */
	private static void pickYear(Activity a, String year) {
		// Clicking the field opens a dialog that lists the years in its own lv_result.
		a.findViewById(R.id.et_tpniand).performClick();
		ListView years = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_result);
		// Every row whose text matches is tapped; if the year is not listed, the assert below
		// fails because the field keeps its old text.
		for (int i = 0; i < years.getCount(); i++) {
			if (((TextView) years.getAdapter().getView(i, null, years)).getText().toString().equals(year)) {
				tap(years, i);
			}
		}
		assertEquals(year, text(a, R.id.et_tpniand));
	}

	/** Sets a field of row i of a form list. */
	private static void typeRow(Activity a, int list, int i, int id, String s) {
		// Writes into a row view built fresh by getView; the save assertions later show that the
		// screen picks these edits up.
		ListView lv = (ListView) a.findViewById(list);
		((TextView) lv.getAdapter().getView(i, null, lv).findViewById(id)).setText(s);
	}

	@Test
	public void listShowsThisQuarterOpensDeletesAndThenAdds() throws Exception {
		// Read before the screen opens, so the expected date is the year-shifted value set by the
		// @Before step.
		JSONObject seeded = seededVisit();
		FloridablancaInfoListActivity list = openList("C001", "2016");
		ListView lv = (ListView) list.findViewById(R.id.lv_result);
		// Only this quarter's visit is listed, although villageVisits holds four rows, as the
		// count of three after the delete shows.
		assertEquals(1, lv.getAdapter().getCount());
		assertEquals(seeded.getString("createDate"),
				((TextView) lv.getAdapter().getView(0, null, lv)).getText().toString());

		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(FloridablancaInfoDetailActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(seeded.getString("createDate"), open.getStringExtra("sj"));
		// The detail screen gets the visit's createDate as "sj" and the quarter as the int extra
		// "wdjd", while the add screen further down gets the quarter as "jd".
		assertEquals(quarter(), open.getIntExtra("wdjd", 0));
		assertEquals("C001", open.getStringExtra("cbh"));
		assertEquals("2016", open.getStringExtra("qfnd"));

		// The long press is fired through the listener itself; confirming with tv_qd in the dialog
		// deletes the visit, which brings the table down to three rows and makes the list show
		// tv_zwsj.
		lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getAdapter().getView(0, null, lv), 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd).performClick();
		assertTrue(waitFor(() -> list.findViewById(R.id.tv_zwsj).getVisibility() == View.VISIBLE));
		assertEquals(3, server.table("villageVisits").length());

		// With this quarter's visit gone, tv_add now starts the add screen;
		// addIsRefusedWhenThisQuarterHasAVisit covers the opposite case.
		list.findViewById(R.id.tv_add).performClick();
		Intent add = shadowOf(list).getNextStartedActivity();
		assertEquals(AddFloridablancaInfoActivity.class.getName(), add.getComponent().getClassName());
		assertEquals("C001", add.getStringExtra("pkcbh"));
		assertEquals(quarter(), add.getIntExtra("jd", 0));
		assertEquals("2016", add.getStringExtra("qfnd"));
	}

	@Test
	public void addIsRefusedWhenThisQuarterHasAVisit() throws Exception {
		FloridablancaInfoListActivity list = openList("C001", "2016");
		list.findViewById(R.id.tv_add).performClick();
		// The add is refused with a toast, and no Intent is started while this quarter already has
		// a visit.
		assertEquals("本季度信息采集完毕！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void villageInfoShowsAndOpensItsVisits() throws Exception {
		signIn("zhangwei", "123456");
		final RuCunDetailActivity info = Robolectric.buildActivity(RuCunDetailActivity.class,
				new Intent(context(), RuCunDetailActivity.class).putExtra("id", "C001")).setup().get();
		assertTrue(waitFor(() -> text(info, R.id.tv_cun).equals("柳林村")));
		assertEquals("东山县", text(info, R.id.tv_xq));
		assertEquals("326", text(info, R.id.et_zhs));
		assertEquals("131", text(info, R.id.et_zrk));
		// The selection state of the two image views reflects C001's data: iv_jb is on and iv_cj
		// is off.
		assertTrue(info.findViewById(R.id.iv_jb).isSelected());
		assertFalse(info.findViewById(R.id.iv_cj).isSelected());

		info.findViewById(R.id.rl_move).performClick();
		Intent next = shadowOf(info).getNextStartedActivity();
		assertEquals(FloridablancaInfoListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("C001", next.getStringExtra("pkcbh"));
	}

	@Test
	public void visitIsEditedWithRowsAndYearThenSavedAndTheListReloads() throws Exception {
		JSONObject seeded = seededVisit();
		final FloridablancaInfoListActivity list = openList("C001", "2016");
		// Kept so the last assert can tell that the list was given a new adapter after the save.
		final ListAdapter before = ((ListView) list.findViewById(R.id.lv_result)).getAdapter();
		final FloridablancaInfoDetailActivity d = openVisit(list);
		assertEquals(seeded.getString("zjjyxsr"), text(d, R.id.et_jyxsr));
		assertEquals("52000", text(d, R.id.et_jjsr));
		assertEquals("陈明", text(d, R.id.et_bfdy));
		assertTrue(((CheckBox) d.findViewById(R.id.cb_sd)).isChecked());

		type(d, R.id.et_jyxsr, "100");
		type(d, R.id.et_sjfbsr, "20");
		type(d, R.id.et_newtzsy, "3");
		type(d, R.id.et_newqtsr, "4");

		// iv_cyzj adds a row to lv_srly; a count of two afterwards means the seeded visit had one.
		d.findViewById(R.id.iv_cyzj).performClick();
		assertEquals(2, ((ListView) d.findViewById(R.id.lv_srly)).getAdapter().getCount());
		typeRow(d, R.id.lv_srly, 1, R.id.tv_xmmc, "村集体养鸡场");
		d.findViewById(R.id.iv_zjsy).performClick();
		typeRow(d, R.id.lv_zjsy, 1, R.id.tv_zjmc, "产业扶持资金");
		ListView funds = (ListView) d.findViewById(R.id.lv_zjsy);
		// Deleting row 0 of lv_zjsy after adding a row leaves only the new 产业扶持资金 row, which is
		// why the saved zjsyqk holds it at index 0.
		funds.getAdapter().getView(0, null, funds).findViewById(R.id.iv_delete).performClick();
		assertTrue(waitFor(() -> ((ListView) d.findViewById(R.id.lv_zjsy)).getAdapter().getCount() == 1));
		pickYear(d, "2019");

		d.findViewById(R.id.release).performClick();
		assertTrue(waitFor(() -> d.isFinishing()));
		// Reread after the save: the row matching this quarter now holds what the screen sent.
		JSONObject saved = seededVisit();
		// zj is the sum of the four typed incomes with two decimals: 100 + 20 + 3 + 4 = 127.00.
		assertEquals("127.00", saved.getString("zj"));
		assertEquals("100", saved.getString("zjjyxsr"));
		assertEquals("2019", saved.getString("tpyear"));
		assertEquals("村集体养鸡场", saved.getJSONArray("xmxx").getJSONObject(1).getString("xmmc"));
		// The project row added on the screen has an id by the time it is stored.
		assertFalse(saved.getJSONArray("xmxx").getJSONObject(1).getString("id").isEmpty());
		assertEquals(1, saved.getJSONArray("zjsyqk").length());
		assertEquals("产业扶持资金", saved.getJSONArray("zjsyqk").getJSONObject(0).getString("zjmc"));
		assertTrue(waitFor(() -> ((ListView) list.findViewById(R.id.lv_result)).getAdapter() != before));
	}

	@Test
	public void newVisitsAreAddedFromTheTemplateAndListed() throws Exception {
		// The year before today's, taken from the first four characters of getStringDate.
		int lastYear = Integer.parseInt(getValue.getStringDate().substring(0, 4)) - 1;
		// Adds a C002 visit in this quarter but dated last year, with jd as a string; the add
		// below still goes through, so a visit from last year's same quarter does not block this
		// one.
		server.table("villageVisits").put(new JSONObject().put("id", "V0").put("pkcbh", "C002")
				.put("jd", quarter() + "").put("createDate", lastYear + "-12-01 09:00:00"));
		final FloridablancaInfoListActivity list = openList("C002", "2017");
		list.findViewById(R.id.tv_add).performClick();
		final AddFloridablancaInfoActivity add = follow(list, AddFloridablancaInfoActivity.class);
		assertTrue(waitFor(() -> text(add, R.id.tv_cun).equals("河湾村")));
		assertEquals("31000", text(add, R.id.et_jjsr));

		add.findViewById(R.id.iv_cyzj).performClick();
		typeRow(add, R.id.lv_srly, 0, R.id.tv_xmmc, "茶园扩建");
		type(add, R.id.et_jyxsr, "800");
		pickYear(add, "2017");
		add.findViewById(R.id.release).performClick();
		assertTrue(waitFor(() -> add.isFinishing()));

		// Index 5 because the four seeded rows and V0 come first, so the saved visit is the sixth
		// row.
		JSONObject v = server.table("villageVisits").getJSONObject(5);
		assertEquals("C002", v.getString("pkcbh"));
		assertEquals(String.valueOf(quarter()), v.getString("jd"));
		assertEquals("2017", v.getString("fqnd"));
		// Only jyxsr was typed, so the total comes out as 800 with two decimals.
		assertEquals("800.00", v.getString("zj"));
		assertEquals("茶园扩建", v.getJSONArray("xmxx").getJSONObject(0).getString("xmmc"));
		assertTrue(waitFor(() -> ((ListView) list.findViewById(R.id.lv_result)).getAdapter() != null
				&& list.findViewById(R.id.lv_result).getVisibility() == View.VISIBLE));
		ListView lv = (ListView) list.findViewById(R.id.lv_result);
		// The list's first row now shows the new visit's createDate, so the list reloaded after
		// the add screen finished.
		assertEquals(v.getString("createDate"), ((TextView) lv.getAdapter().getView(0, null, lv)).getText().toString());

		// The next new visit, added without project rows, takes none of this one's.
		FloridablancaInfoListActivity other = openList("C003", "2017");
		other.findViewById(R.id.tv_add).performClick();
		final AddFloridablancaInfoActivity next = follow(other, AddFloridablancaInfoActivity.class);
		assertTrue(waitFor(() -> text(next, R.id.tv_cun).equals("石桥村")));
		pickYear(next, "2018");
		next.findViewById(R.id.release).performClick();
		assertTrue(waitFor(() -> next.isFinishing()));
		// Index 6 comes right after the C002 visit just added.
		assertEquals("C003", server.table("villageVisits").getJSONObject(6).getString("pkcbh"));
		// An empty xmxx shows that the project row typed for C002 did not carry over into this
		// visit.
		assertEquals(0, server.table("villageVisits").getJSONObject(6).getJSONArray("xmxx").length());
	}

	@Test
	public void countyTownAndVillageArePickedInTurn() throws Exception {
		FloridablancaInfoDetailActivity d = openVisit(openList("C001", "2016"));
		// For each field, the array length is the number of rows the dialog must offer, and its
		// first entry is the one to pick: two counties, then one town and one village.
		String[][] picks = { { "西岭县", "东山县" }, { "红山镇" }, { "石桥村" } };
		int[] fields = { R.id.tv_xq, R.id.tv_xz, R.id.tv_cun };
		for (int f = 0; f < 3; f++) {
			d.findViewById(fields[f]).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			final ListView lv = (ListView) dialog.findViewById(R.id.lv_result);
			assertTrue(waitFor(() -> lv.getAdapter() != null));
			assertEquals(picks[f].length, lv.getAdapter().getCount());
			int row = 0;
			// Finds the row by its text, so the test does not depend on the order of the dialog's
			// rows.
			while (!((TextView) lv.getAdapter().getView(row, null, lv)).getText().toString().equals(picks[f][0])) {
				row++;
			}
			tap(lv, row);
			assertEquals(picks[f][0], text(d, fields[f]));
			// One tap both fills the field and closes the dialog.
			assertFalse(dialog.isShowing());
		}
	}

	/** This year's total is the sum of the four incomes, rounded to cents; bad input is cleared. */
	@Test
	public void incomeTotalFollowsTheFourIncomesAndRejectsALeadingPoint() throws Exception {
		FloridablancaInfoDetailActivity d = openVisit(openList("C001", "2016"));
		type(d, R.id.et_jyxsr, "100.5");
		type(d, R.id.et_sjfbsr, "20");
		type(d, R.id.et_newtzsy, "3.256");
		type(d, R.id.et_newqtsr, "");
		// The empty field counts as nothing: 100.5 + 20 + 3.256 = 123.756, shown rounded to
		// 123.76.
		assertEquals("123.76", text(d, R.id.et_zj));
		// A value starting with a point is rejected: a toast shows, the field is cleared, and the
		// total drops by 20 to 103.76.
		type(d, R.id.et_sjfbsr, ".5");
		assertEquals("输入非法字符，请重新输入", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(d, R.id.et_sjfbsr));
		assertEquals("103.76", text(d, R.id.et_zj));
	}

	/** 脱贫年度 must be given and lie in 2016-2019, or nothing is sent. */
	@Test
	public void releaseNeedsAYearFrom2016To2019() throws Exception {
		FloridablancaInfoDetailActivity d = openVisit(openList("C001", "2016"));
		String before = seededVisit().toString();
		// Typed straight into the field instead of picked in the dialog, so a year outside
		// 2016-2019 reaches the release check.
		type(d, R.id.et_tpniand, "2020");
		d.findViewById(R.id.release).performClick();
		assertEquals("脱贫年度必须在2016到2019年之间！", ShadowToast.getTextOfLatestToast());

		// Built directly with the extras tv_add would send, so release can be tried with 脱贫年度 left
		// empty.
		final AddFloridablancaInfoActivity add = Robolectric.buildActivity(AddFloridablancaInfoActivity.class,
				new Intent(context(), AddFloridablancaInfoActivity.class).putExtra("pkcbh", "C002")
						.putExtra("cbh", "C002").putExtra("qfnd", "2017").putExtra("jd", quarter()))
				.setup().get();
		assertTrue(waitFor(() -> text(add, R.id.tv_cun).equals("河湾村")));
		add.findViewById(R.id.release).performClick();
		assertEquals("脱贫年度不能为空！", ShadowToast.getTextOfLatestToast());
		// The pause and the drained main looper give any request that was sent time to finish, so
		// a save that went through would show up as a finished screen or a changed row.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isFinishing() || add.isFinishing());
		assertEquals(before, seededVisit().toString());
		// Still the four seeded rows, so neither screen added a visit.
		assertEquals(4, server.table("villageVisits").length());
	}
}
