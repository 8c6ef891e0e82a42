/*
 * Checks that UserInterviewListActivity uses its "iszf" extra to choose what it lists. With "0" it
 * lists households, and a tap opens RegisterInfoListActivity with the row's "pkhbh". With "1" it
 * lists villages, and a tap opens FloridablancaInfoListActivity with "pkcbh", "cbh" and "qfnd".
 * When the signed-in user has no households, lv_result is hidden and tv_wsj shows the no-task text
 * instead.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserInterviewListActivityTest extends ScreenTestBase {

	UserInterviewListActivity open(String iszf) {
		return Robolectric.buildActivity(UserInterviewListActivity.class,
				new Intent(context(), UserInterviewListActivity.class).putExtra("iszf", iszf))
				.setup().get();
	}

	/**
	 * Only looks up lv_result and does not wait; each test waits for the adapter itself.
	 */
	static ListView loaded(UserInterviewListActivity a) {
		return (ListView) a.findViewById(R.id.lv_result);
	}

	@Test
	public void householdsToVisitOpenTheirRecords() throws Exception {
		signIn("zhangwei", "123456");
		UserInterviewListActivity a = open("0");
		ListView lv = loaded(a);
		assertTrue(waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3));
		assertEquals("入户走访", ((TextView) a.findViewById(R.id.tv_interView)).getText().toString());
		View row = lv.getAdapter().getView(1, null, lv);
		// Row 1 is tapped rather than row 0, so the expected "H002" shows that the tapped position
		// picks the second record.
		lv.performItemClick(row, 1, 1);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(RegisterInfoListActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("H002", i.getStringExtra("pkhbh"));
	}

	@Test
	public void villagesToVisitOpenTheirRecords() throws Exception {
		signIn("zhangwei", "123456");
		UserInterviewListActivity a = open("1");
		ListView lv = loaded(a);
		assertTrue(waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2));
		lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
		Intent i = shadowOf(a).getNextStartedActivity();
		// For villages, the code goes out twice, as "pkcbh" and "cbh", along with the row's year
		// as "qfnd"; VillageVisitTest opens the list with the same three extras.
		assertEquals(FloridablancaInfoListActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("C002", i.getStringExtra("pkcbh"));
		assertEquals("C002", i.getStringExtra("cbh"));
		assertEquals("2017", i.getStringExtra("qfnd"));
	}

	@Test
	public void noHouseholdsShowsTheNoTaskText() throws Exception {
		signIn("lina", "654321");
		// Removes the households rows keyed by bfrId "u2" before the screen opens; the expected
		// no-task text shows that lina's list then comes back empty.
		server.remove("households", "bfrId", "u2");
		UserInterviewListActivity a = open("0");
		TextView tv_wsj = (TextView) a.findViewById(R.id.tv_wsj);
		assertTrue(waitFor(() -> tv_wsj.getVisibility() == View.VISIBLE));
		assertEquals("您作为帮扶责任人没有入户走访任务", tv_wsj.getText().toString());
		assertEquals(View.GONE, loaded(a).getVisibility());
	}
}
