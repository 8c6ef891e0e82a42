/*
 * Checks RegisterInfoListActivity, the per-household record list. It covers opening a record,
 * long-press deletion, the add button allowed only once per calendar quarter, and a non-zero code
 * shown as a toast. recordToday writes a row dated now straight into hhVisits, so the list holds a
 * record of the current quarter. quarter() gives that quarter to both the seed and the assertions,
 * and other test classes call it too.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RegisterInfoListActivityTest extends ScreenTestBase {

	static int quarter() {
		// Calendar.MONTH counts from 0, so dividing by 3 and adding 1 maps January–March to 1 and
		// October–December to 4. For example, June is month 5, and 5 / 3 + 1 = 2.
		return Calendar.getInstance().get(Calendar.MONTH) / 3 + 1;
	}

	/** A record of today for the household, in the server's store; gives its date. */
	String recordToday(String pkhbh) throws Exception {
		// Uses seconds precision. The exact string is compared with the row's R.id.tv_time text
		// and the sj extra, and is used to look the row up after deletion.
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		// Written straight into the server's table without going through the app. jd is a string,
		// as in the other records.
		server.table("hhVisits").put(new JSONObject().put("id", "V9").put("pkhbh", pkhbh)
				.put("createDate", now).put("jd", quarter() + ""));
		return now;
	}

	RegisterInfoListActivity open(String pkhbh) {
		return Robolectric.buildActivity(RegisterInfoListActivity.class,
				new Intent(context(), RegisterInfoListActivity.class).putExtra("pkhbh", pkhbh))
				.setup().get();
	}

	@Test
	public void recordOfTheCurrentQuarterOpensAndIsDeleted() throws Exception {
		signIn("zhangwei", "123456");
		String now = recordToday("H002");
		RegisterInfoListActivity a = open("H002");
		ListView lv = (ListView) a.findViewById(R.id.lv_result);
		assertTrue(waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1));
		// Once the list has loaded, the static wdjd holds the current quarter.
		assertEquals(quarter(), RegisterInfoListActivity.wdjd);
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals(now, ((TextView) row.findViewById(R.id.tv_time)).getText().toString());

		// A tap opens RegisterInfoDetailActivity with the household, the record's time as sj and
		// the quarter as wdjd.
		lv.performItemClick(row, 0, 0);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(RegisterInfoDetailActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("H002", i.getStringExtra("pkhbh"));
		assertEquals(now, i.getStringExtra("sj"));
		assertEquals(quarter(), i.getIntExtra("wdjd", 0));

		// A long press opens a confirm dialog, and R.id.tv_qd confirms it. The list then shows its
		// empty view and the server row is gone.
		lv.getOnItemLongClickListener().onItemLongClick(lv, row, 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd).performClick();
		assertTrue(waitFor(() -> a.findViewById(R.id.tv_zwsj).getVisibility() == View.VISIBLE));
		assertNull(server.find("hhVisits", "createDate", now));
	}

	@Test
	public void addOpensTheNewRecordOfTheCurrentQuarter() throws Exception {
		signIn("zhangwei", "123456");
		RegisterInfoListActivity a = open("H002");
		assertTrue(waitFor(() -> a.findViewById(R.id.tv_zwsj).getVisibility() == View.VISIBLE));
		a.findViewById(R.id.tv_add).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(AddRegisterInfoDetailActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("H002", i.getStringExtra("pkhbh"));
		assertEquals(quarter(), i.getIntExtra("wdjd", 0));
	}

	@Test
	public void addIsRefusedWhenTheQuarterHasARecord() throws Exception {
		signIn("zhangwei", "123456");
		recordToday("H002");
		RegisterInfoListActivity a = open("H002");
		ListView lv = (ListView) a.findViewById(R.id.lv_result);
		assertTrue(waitFor(() -> lv.getAdapter() != null));
		a.findViewById(R.id.tv_add).performClick();
		assertEquals("本季度信息采集完毕！", ShadowToast.getTextOfLatestToast());
		// A refused add starts no activity at all.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void nonZeroCodeIsShownThroughGetValue() throws Exception {
		// Opened without signIn. The expected toast is whatever getValue.toFormartHttp(203)
		// returns, so the test does not fix the wording.
		open("H001");
		assertTrue(waitFor(() -> getValue.toFormartHttp(203).equals(ShadowToast.getTextOfLatestToast())));
	}
}
