/*
 * Checks the project-visit screens against the test server: listing a quarter's visits, editing
 * one, adding one for the current quarter, and deleting one by long press. openList builds the
 * list screen, and follow turns the Intent it last started into the next screen. Each test then
 * checks the row the server stored.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;
import com.galvazo.sunshinepovertyalleviation.bean.ProJectBean;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 项目走访: the home grid opens ProjectDetailActivity, which shows rateFragment. */
public class ProjectDetailActivityTest extends ScreenTestBase {

	private Activity list;
	private ListView lv;

	private void openList() {
		list = Robolectric.buildActivity(ProjectDetailActivity.class,
				new Intent(context(), ProjectDetailActivity.class)).setup().get();
		lv = (ListView) list.findViewById(R.id.lv_result);
	}

	/** Shows the first quarter once the list has come, and tells whether it has n rows. */
	private boolean firstQuarterHas(int n) throws Exception {
		// The quarter tab is clicked again on every check, so it is selected after the list has
		// arrived; an n of 0 means the empty-state view has to be showing.
		return waitFor(() -> {
			list.findViewById(R.id.tv_jd_one).performClick();
			return n == 0 ? list.findViewById(R.id.tv_zwsj).getVisibility() == View.VISIBLE
					: lv.getVisibility() == View.VISIBLE && lv.getAdapter().getCount() == n;
		});
	}

	private <T extends Activity> T follow(Class<T> cls) {
		// Fails if the list screen started a different activity.
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	@Test
	public void opensAVisitEditsAndSavesIt() throws Exception {
		signIn("zhangwei", "123456");
		openList();
		assertTrue(firstQuarterHas(1));
		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		RateDetailActivity rate = follow(RateDetailActivity.class);
		EditText xmmc = (EditText) rate.findViewById(R.id.et_xmmc);
		// The form loads its record after it opens, so the test waits for the project name.
		assertTrue(waitFor(() -> xmmc.getText().toString().equals("青石镇通村道路硬化")));
		((EditText) rate.findViewById(R.id.et_xmjzmc)).setText("路面完工");
		xmmc.setText("青石镇通村道路拓宽");
		rate.findViewById(R.id.release).performClick();
		assertTrue(waitFor(rate::isFinishing));
		JSONObject row = server.find("qtxmVisits", "id", "QV001");
		// Both edited fields reach the stored record once the screen closes.
		assertEquals("路面完工", row.optString("mqxmjz"));
		assertEquals("青石镇通村道路拓宽", row.optString("xmmc"));
	}

	@Test
	public void theLaunchHelperOpensTheVisitOfItsBean() throws Exception {
		signIn("zhangwei", "123456");
		openList();
		// Only the bean's id matters here; its type is empty and the same record loads.
		RateDetailActivity.launch(list, new ProJectBean("QV001", ""));
		RateDetailActivity rate = follow(RateDetailActivity.class);
		EditText xmmc = (EditText) rate.findViewById(R.id.et_xmmc);
		assertTrue(waitFor(() -> xmmc.getText().toString().equals("青石镇通村道路硬化")));
	}

	@Test
	public void addsWhatWasTypedForThisQuarterOnce() throws Exception {
		// This account has no visit for the current quarter yet, so adding is allowed.
		signIn("lina", "654321");
		openList();
		list.findViewById(R.id.tv_add).performClick();
		AddrateDetailActivity add = follow(AddrateDetailActivity.class);
		((EditText) add.findViewById(R.id.et_xmmc)).setText("石桥村便民桥");
		((EditText) add.findViewById(R.id.et_zczj)).setText("45");
		add.findViewById(R.id.release).performClick();
		assertTrue(waitFor(add::isFinishing));
		JSONObject row = server.find("qtxmVisits", "bfrId", "u2");
		assertEquals("石桥村便民桥", row.optString("xmmc"));
		assertEquals("45", row.optString("zczj"));
		// the list reloads on the current quarter, which now has its record
		assertTrue(waitFor(() -> lv.getVisibility() == View.VISIBLE && lv.getAdapter() != null
				&& lv.getAdapter().getCount() == 1));
		list.findViewById(R.id.tv_add).performClick();
		// A second add in the same quarter is refused with a toast and opens nothing.
		assertEquals("本季度信息采集完毕！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void longPressDeletesAndReloads() throws Exception {
		signIn("zhangwei", "123456");
		openList();
		assertTrue(firstQuarterHas(1));
		// The long-click listener is called directly with no view.
		lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd).performClick();
		assertTrue(waitFor(() -> server.find("qtxmVisits", "id", "QV001") == null));
		assertTrue(firstQuarterHas(0));
		// Only the deleted visit leaves the table; one other stays.
		assertEquals(1, server.table("qtxmVisits").length());
	}
}
