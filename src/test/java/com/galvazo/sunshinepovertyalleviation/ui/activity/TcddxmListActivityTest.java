/*
 * Tests TcddxmListActivity, the visit list of a coordinated project, and the two screens it
 * starts: IncomeFragmentDetailActivity to edit a visit and TcxmAddDetailActivity to add one.
 * openList signs in and stores the activity and its ListView in fields that the other helpers
 * read, so it must run first in each test that uses them. follow takes the next started Intent,
 * checks its target and builds that activity. Saved and deleted rows are checked in the server's
 * tcxmVisits table.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** A coordinated project's visits, opened from TcxmDetailActivity with the project number as "pkcbh". */
public class TcddxmListActivityTest extends ScreenTestBase {

	/**
	 * Set by openList and read by firstQuarterHas, follow and the tests. JUnit creates a new
	 * instance for each test, so they never carry over between tests.
	 */
	private TcddxmListActivity list;
	private ListView lv;

	private void openList(String xmbh) {
		signIn("zhangwei", "123456");
		list = Robolectric.buildActivity(TcddxmListActivity.class,
				new Intent(context(), TcddxmListActivity.class).putExtra("pkcbh", xmbh)).setup().get();
		lv = (ListView) list.findViewById(R.id.lv_result);
	}

	/**
	 * The first-quarter tab tap sits inside the waited condition, so it is repeated on every
	 * check. An n of 0 means the empty view R.id.tv_zwsj is expected instead of list rows.
	 */
	private boolean firstQuarterHas(int n) throws Exception {
		return waitFor(() -> {
			list.findViewById(R.id.tv_jd_one).performClick();
			return n == 0 ? list.findViewById(R.id.tv_zwsj).getVisibility() == View.VISIBLE
					: lv.getVisibility() == View.VISIBLE && lv.getAdapter().getCount() == n;
		});
	}

	private <T extends Activity> T follow(Class<T> cls) {
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	@Test
	public void opensAVisitEditsAndSavesIt() throws Exception {
		openList("XM2026001");
		assertTrue(firstQuarterHas(1));
		// Position 0 is the project's only first-quarter visit, TV001 on the server.
		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		IncomeFragmentDetailActivity d = follow(IncomeFragmentDetailActivity.class);
		EditText xmjz = (EditText) d.findViewById(R.id.et_xmjz);
		assertTrue(waitFor(() -> xmjz.getText().toString().equals("完成选址和备案")));
		assertEquals("柳林村光伏发电项目", ((TextView) d.findViewById(R.id.et_xmmc)).getText().toString());
		// cb_xmmcf starts checked. After cb_xmmcs is checked below, the saved xmmcbg is expected
		// to be "2".
		assertTrue(((CheckBox) d.findViewById(R.id.cb_xmmcf)).isChecked());
		xmjz.setText("并网发电");
		((CheckBox) d.findViewById(R.id.cb_xmmcs)).setChecked(true);
		d.findViewById(R.id.release).performClick();
		assertTrue(waitFor(d::isFinishing));
		JSONObject row = server.find("tcxmVisits", "id", "TV001");
		assertEquals("并网发电", row.optString("xmjz"));
		assertEquals("2", row.optString("xmmcbg"));
		assertEquals("1", row.optString("zynrbg"));
		// zynrbg and qtje are not edited here; the saved row is expected to hold "1" and "10".
		assertEquals("10", row.optString("qtje"));
	}

	@Test
	public void aVisitWhoseDetailsDidNotLoadIsNotSent() throws Exception {
		// The detail request answers with code 1, so the edit screen never receives its data.
		server.on("tcsyddzsxm/getTcsyddzsxmDetail", req -> AppServer.code(1));
		openList("XM2026001");
		assertTrue(firstQuarterHas(1));
		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		IncomeFragmentDetailActivity d = follow(IncomeFragmentDetailActivity.class);
		assertTrue(waitFor(() -> ShadowToast.shownToastCount() > 0));
		Dialog shown = ShadowDialog.getLatestDialog();
		d.findViewById(R.id.release).performClick();
		// assertSame shows that the release tap opened no new dialog, and the screen stays open.
		assertSame(shown, ShadowDialog.getLatestDialog());
		assertFalse(d.isFinishing());
	}

	@Test
	public void addsAVisitForThisQuarterOnce() throws Exception {
		openList("XM2026002");
		// XM2026002 has no visits yet, so the empty view shows.
		assertTrue(waitFor(() -> list.findViewById(R.id.tv_zwsj).getVisibility() == View.VISIBLE));
		list.findViewById(R.id.tv_add).performClick();
		TcxmAddDetailActivity add = follow(TcxmAddDetailActivity.class);
		assertTrue(waitFor(() -> ((TextView) add.findViewById(R.id.et_xmmc)).getText().toString()
				.equals("河湾村茶叶加工厂")));
		((EditText) add.findViewById(R.id.et_xmjz)).setText("厂房投产");
		add.findViewById(R.id.release).performClick();
		assertTrue(waitFor(add::isFinishing));
		JSONObject row = server.find("tcxmVisits", "xmbh", "XM2026002");
		assertEquals("厂房投产", row.optString("xmjz"));
		// ssddbg is not entered on the form, yet the saved row holds "1".
		assertEquals("1", row.optString("ssddbg"));
		// The list reloads after the add and shows the new visit as its single row.
		assertTrue(waitFor(() -> lv.getVisibility() == View.VISIBLE && lv.getAdapter() != null
				&& lv.getAdapter().getCount() == 1));
		// A second add in the same quarter is refused with a toast and starts nothing.
		list.findViewById(R.id.tv_add).performClick();
		assertEquals("本季度信息采集完毕！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void anUnknownProjectLeavesTheAddFormEmpty() throws Exception {
		signIn("zhangwei", "123456");
		TcxmAddDetailActivity add = Robolectric.buildActivity(TcxmAddDetailActivity.class,
				new Intent(context(), TcxmAddDetailActivity.class).putExtra("xmbh", "XM0000000")).setup().get();
		TextView result = (TextView) add.findViewById(R.id.tv_result);
		assertTrue(waitFor(() -> result.getVisibility() == View.VISIBLE));
		assertEquals("暂无数据", result.getText().toString());
		assertEquals(View.GONE, add.findViewById(R.id.ll_all).getVisibility());
	}

	@Test
	public void longPressDeletesAndReloads() throws Exception {
		openList("XM2026001");
		assertTrue(firstQuarterHas(1));
		// The listener is called directly with position 0 and no row view.
		lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd).performClick();
		assertTrue(waitFor(() -> server.find("tcxmVisits", "id", "TV001") == null));
		assertTrue(firstQuarterHas(0));
		// One other tcxmVisits row remains after TV001 is deleted, so the delete removed only that
		// visit.
		assertEquals(1, server.table("tcxmVisits").length());
	}
}
