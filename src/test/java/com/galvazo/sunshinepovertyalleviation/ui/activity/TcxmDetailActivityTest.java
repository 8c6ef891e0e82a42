/*
 * Drives TcxmDetailActivity through Robolectric with an "id" extra. After signIn, the screen fills
 * tv_xmmc and tv_zynr, and tapping rl_move starts TcddxmListActivity with the extra "pkcbh".
 * Without signIn, it shows the expired-login toast and leaves tv_xmmc empty. Each test builds its
 * own screen with open.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A coordinated project, opened from 帮扶对象 with the project's id. */
public class TcxmDetailActivityTest extends ScreenTestBase {

	/**
	 * setup() runs the create, start and resume steps, so the screen has begun its load before a
	 * test reads any view.
	 */
	private TcxmDetailActivity open(String id) {
		return Robolectric.buildActivity(TcxmDetailActivity.class,
				new Intent(context(), TcxmDetailActivity.class).putExtra("id", id)).setup().get();
	}

	@Test
	public void showsTheProjectAndOpensItsVisits() throws Exception {
		signIn("zhangwei", "123456");
		TcxmDetailActivity a = open("P001");
		TextView xmmc = (TextView) a.findViewById(R.id.tv_xmmc);
		// Only the name is waited for; tv_zynr is read right after, so both fields are expected to
		// be filled together.
		assertTrue(waitFor(() -> xmmc.getText().toString().equals("柳林村光伏发电项目")));
		assertEquals("建设村级光伏电站200千瓦", ((TextView) a.findViewById(R.id.tv_zynr)).getText().toString());
		a.findViewById(R.id.rl_move).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(TcddxmListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("XM2026001", next.getStringExtra("pkcbh"));
	}

	@Test
	public void anExpiredTokenIsToldAndNothingShown() throws Exception {
		// No signIn before opening, so the expected result is the expiry message, the same text
		// getValue gives for reply code 203.
		TcxmDetailActivity a = open("P001");
		assertTrue(waitFor(() -> "登录信息已过期,请重新登录".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals("", ((TextView) a.findViewById(R.id.tv_xmmc)).getText().toString());
	}
}
