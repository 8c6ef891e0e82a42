/*
 * Opens RuHuDetailActivity for household H001 after signing in. It checks the loaded header
 * fields, the fourth family member's row and which of two icons is selected, then checks that
 * R.id.rl_move starts the household's record list with the same pkhbh. The static text helper
 * reads any view by id and is also used by RegisterInfoDetailActivityTest.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

public class RuHuDetailActivityTest extends ScreenTestBase {

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void householdShowsItsFamilyAndCauseAndOpensItsRecords() throws Exception {
		signIn("zhangwei", "123456");
		RuHuDetailActivity a = Robolectric.buildActivity(RuHuDetailActivity.class,
				new Intent(context(), RuHuDetailActivity.class).putExtra("id", "H001")).setup().get();
		View v = a.getWindow().getDecorView();
		// Searches from the decor view. The wait ends once R.id.et_hzxm is filled, so the other
		// fields have loaded too.
		assertTrue(waitFor(() -> text(v, R.id.et_hzxm).equals("王大山")));
		assertEquals("一般贫困户", text(v, R.id.et_pkhsx));
		assertEquals("户主患慢性病，需长期服药", text(v, R.id.et_bz));
		ListView lv = (ListView) a.findViewById(R.id.lv_jtcy);
		assertEquals(4, lv.getAdapter().getCount());
		// Position 3 is the last of the four members. Its R.id.tv_id label ends in 4, so the
		// labels count from 1.
		View row = lv.getAdapter().getView(3, null, lv);
		assertEquals("家庭成员4", text(row, R.id.tv_id));
		assertEquals("女", text(row, R.id.sp_xb));
		assertEquals("之女", text(row, R.id.sp_gx));
		assertEquals("未婚", text(row, R.id.sp_hyzk));
		assertEquals("高中三年级", text(row, R.id.sp_jx));
		assertEquals("健康", text(row, R.id.sp_jkzk));
		// Exactly one of the two icons is expected to be selected for this household.
		assertTrue(a.findViewById(R.id.iv_jb).isSelected());
		assertFalse(a.findViewById(R.id.iv_qt).isSelected());

		a.findViewById(R.id.rl_move).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(RegisterInfoListActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("H001", i.getStringExtra("pkhbh"));
	}
}
