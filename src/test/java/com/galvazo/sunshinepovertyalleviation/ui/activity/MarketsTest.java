/*
 * Covers the project market (XmcsActivity) and the job market (GwcsActivity): paging, filter
 * dialogs, empty results and detail screens. Each test signs in first. After each load, loaded()
 * waits until the newest dialog has closed before any list is read. pick() opens a picker from the
 * filter dialog and chooses a row in the picker's own dialog. search() types into the filter's
 * text field, presses tv_ok and waits again. The last test checks that a market opened anew starts
 * from its first page with no filter.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MarketsTest extends ScreenTestBase {

	/**
	 * Runs before each test, so every screen here starts with a stored login.
	 */
	@Before
	public void login() {
		signIn("zhangwei", "123456");
	}

	private void loaded() throws Exception {
		// Only the newest dialog is watched, so this waits for the dialog the screen opened last
		// and not for earlier ones.
		assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
	}

	private static void click(ListView lv, int i) {
		// The row index is passed as both position and id, from a fresh row view made by the
		// adapter.
		lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private static int rows(Activity a) {
		// Counts rows through the adapter rather than visible children, so rows off screen are
		// included.
		return ((ListView) a.findViewById(R.id.lv_result)).getAdapter().getCount();
	}

	/** Taps a picker of the open filter dialog and chooses a row. */
	private static void pick(Dialog filter, int picker, int row) {
		filter.findViewById(picker).performClick();
		// The picker opens its own dialog, which becomes the latest one, and the row is chosen
		// from that dialog's lv_result.
		click((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_result), row);
	}

	private <T extends Activity> T open(Class<T> c) throws Exception {
		// setup takes the activity through create, start and resume, and its first load is then
		// awaited.
		T a = Robolectric.buildActivity(c).setup().get();
		loaded();
		return a;
	}

	/** Runs the open filter dialog with its job text or project name. */
	private void search(Dialog filter, int field, String text) throws Exception {
		((EditText) filter.findViewById(field)).setText(text);
		// The text is set before tv_ok is pressed, so the field holds it when the filter is
		// submitted.
		filter.findViewById(R.id.tv_ok).performClick();
		loaded();
	}

	@Test
	public void projectMarketPagesToItsEndAndOpensAProject() throws Exception {
		XmcsActivity a = open(XmcsActivity.class);
		// Paging example: the first load shows 3 rows, rl_move adds the next 2 for 5, and another
		// press only toasts that there is no more data.
		assertEquals(3, rows(a));
		a.findViewById(R.id.rl_move).performClick();
		loaded();
		assertEquals(5, rows(a));
		a.findViewById(R.id.rl_move).performClick();
		assertEquals("没有更多数据啦~", ShadowToast.getTextOfLatestToast());

		// Row 3 is the fourth project, the first one of the second page, and its id is expected to
		// be M04.
		click((ListView) a.findViewById(R.id.lv_result), 3);
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(XmcsDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("M04", detail.getStringExtra("id"));
	}

	@Test
	public void projectFilterNarrowsTheListOrShowsNoneFound() throws Exception {
		XmcsActivity a = open(XmcsActivity.class);
		a.findViewById(R.id.iv_search).performClick();
		Dialog filter = ShadowDialog.getLatestDialog();
		// Row 1 of the county picker and row 0 of the type picker are chosen, and their labels
		// must show in the filter dialog before searching.
		pick(filter, R.id.tv_xq, 1);
		pick(filter, R.id.tv_xmlx, 0);
		assertEquals("西岭县 种植养殖", text(filter.getWindow().getDecorView(), R.id.tv_xq) + " "
				+ text(filter.getWindow().getDecorView(), R.id.tv_xmlx));
		// An empty name still runs the search, so only the two pickers narrow the list, here to
		// one project.
		search(filter, R.id.et_xmmc, "");
		assertEquals(1, rows(a));
		ListView lv = (ListView) a.findViewById(R.id.lv_result);
		assertEquals("红山镇生态养殖场", text(lv.getAdapter().getView(0, null, lv), R.id.tv_xmmc));

		a.findViewById(R.id.iv_search).performClick();
		// A name with no match is expected to toast and swap the list for ll_error.
		search(ShadowDialog.getLatestDialog(), R.id.et_xmmc, "光伏");
		assertEquals("查无数据~", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, a.findViewById(R.id.ll_error).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.lv_result).getVisibility());
	}

	@Test
	public void projectDetailShowsItsFields() throws Exception {
		Intent i = new Intent(context(), XmcsDetailActivity.class).putExtra("id", "M03");
		XmcsDetailActivity d = Robolectric.buildActivity(XmcsDetailActivity.class, i).setup().get();
		loaded();
		View v = d.getWindow().getDecorView();
		// The six fields are joined with spaces so one assert checks them all and a failure shows
		// every value.
		assertEquals("西岭县 种植养殖 红山镇生态养殖场 生猪养殖500头 王芳 13900000103",
				text(v, R.id.tv_xq) + " " + text(v, R.id.tv_xmlx) + " " + text(v, R.id.tv_xmmc) + " "
						+ text(v, R.id.tv_xmzynr) + " " + text(v, R.id.tv_xmlxr) + " " + text(v, R.id.tv_lxfs));
	}

	@Test
	public void jobMarketPagesFiltersAndOpensAJob() throws Exception {
		GwcsActivity a = open(GwcsActivity.class);
		assertEquals(3, rows(a));
		a.findViewById(R.id.rl_move).performClick();
		loaded();
		// The job market goes from 3 to 4 rows, so its second page holds a single job.
		assertEquals(4, rows(a));
		a.findViewById(R.id.rl_move).performClick();
		assertEquals("没有更多数据啦~", ShadowToast.getTextOfLatestToast());

		click((ListView) a.findViewById(R.id.lv_result), 1);
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(GwcsDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("J02", detail.getStringExtra("id"));

		a.findViewById(R.id.iv_search).performClick();
		Dialog filter = ShadowDialog.getLatestDialog();
		pick(filter, R.id.tv_xq, 0);
		// County row 0 together with the job text must leave exactly one job.
		search(filter, R.id.et_zpgz, "装配");
		assertEquals(1, rows(a));
		ListView lv = (ListView) a.findViewById(R.id.lv_result);
		assertEquals("电子装配工 20人", text(lv.getAdapter().getView(0, null, lv), R.id.tv_value));
	}

	@Test
	public void jobMarketShowsTheEmptyViewWhenNoneFound() throws Exception {
		GwcsActivity a = open(GwcsActivity.class);
		a.findViewById(R.id.iv_search).performClick();
		search(ShadowDialog.getLatestDialog(), R.id.et_zpgz, "厨师");
		assertEquals("查无数据~", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, a.findViewById(R.id.ll_error).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.lv_result).getVisibility());
	}

	@Test
	public void jobDetailShowsItsFields() throws Exception {
		Intent i = new Intent(context(), GwcsDetailActivity.class).putExtra("id", "J03");
		GwcsDetailActivity d = Robolectric.buildActivity(GwcsDetailActivity.class, i).setup().get();
		loaded();
		View v = d.getWindow().getDecorView();
		assertEquals("2017-03-10 西岭物业公司 保洁员 5人 西岭县 0517-8000003",
				text(v, R.id.tv_rq) + " " + text(v, R.id.tv_zpgsmc) + " " + text(v, R.id.tv_zpgzyzprs) + " "
						+ text(v, R.id.tv_xq) + " " + text(v, R.id.tv_lxfs));
	}

	@Test
	public void aMarketOpenedAgainStartsFromTheFirstPageUnfiltered() throws Exception {
		XmcsActivity x = open(XmcsActivity.class);
		x.findViewById(R.id.iv_search).performClick();
		Dialog filter = ShadowDialog.getLatestDialog();
		pick(filter, R.id.tv_xq, 1);
		search(filter, R.id.et_xmmc, ""); // 西岭县's two projects: the last page
		// Two rows here, against three after a fresh open, show that neither the filter nor the
		// page carries over to the next XmcsActivity.
		assertEquals(2, rows(x));
		x.finish();
		assertEquals(3, rows(open(XmcsActivity.class)));

		GwcsActivity g = open(GwcsActivity.class);
		// The job market is paged once before finishing, and a fresh open must show only the first
		// page's 3 rows.
		g.findViewById(R.id.rl_move).performClick();
		loaded();
		g.finish();
		assertEquals(3, rows(open(GwcsActivity.class)));
	}
}
