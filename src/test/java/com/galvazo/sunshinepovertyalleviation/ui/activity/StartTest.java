/*
 * Follows the app start. The three-page guide leads to LoginActivity; a login stores the token and
 * user, and the next launch then goes straight to MainActivity. Logins are refused for empty
 * fields, a wrong password or a failing server. The login helper fills both fields, resets the
 * static lastClickTime and taps the button.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: the guide, login and the forward of a logged-in helper. */
public class StartTest extends ScreenTestBase {

	@Test
	public void guideLastPageOpensLoginAndFinishes() throws Exception {
		GuideActivity g = Robolectric.buildActivity(GuideActivity.class).setup().get();
		ViewPager vp = (ViewPager) g.findViewById(R.id.vp_guide);
		assertEquals(3, vp.getAdapter().getCount());
		// Jumps to the last page without animation, then idles the main looper so the pager lays
		// out its pages.
		vp.setCurrentItem(2, false);
		shadowOf(Looper.getMainLooper()).idle();
		View go = null;
		// Several pages may be laid out at once. Exactly one of them must show R.id.iv_go, and
		// that one is tapped.
		for (int i = 0; i < vp.getChildCount(); i++) {
			View v = vp.getChildAt(i).findViewById(R.id.iv_go);
			if (v.getVisibility() == View.VISIBLE) {
				assertTrue(go == null);
				go = v;
			}
		}
		go.performClick();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(g).getNextStartedActivity().getComponent().getClassName());
		assertTrue(g.isFinishing());
	}

	LoginActivity login(String account, String password) {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) a.findViewById(R.id.eT_userName)).setText(account);
		((EditText) a.findViewById(R.id.eT_passWord)).setText(password);
		// lastClickTime is static and persists between calls, so it is zeroed before each tap.
		LoginActivity.lastClickTime = 0;
		a.findViewById(R.id.btn_login).performClick();
		return a;
	}

	@Test
	public void loginStoresTokenAndUserAndOpensMainWindow() throws Exception {
		LoginActivity a = login("zhangwei", "123456");
		assertTrue(waitFor(() -> a.isFinishing()));
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("张伟", Globle.xm);
		assertEquals("13800000001", Globle.lxfs);
		// The token is kept in the default shared preferences, where a new LoginActivity can read
		// it.
		String token = PreferenceManager.getDefaultSharedPreferences(a).getString("token", "");
		assertTrue(token.length() > 0);

		// With the stored token, a new LoginActivity finishes at once and starts MainActivity
		// without a tap.
		LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertTrue(next.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(next).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void emptyOrWrongLoginIsRefused() throws Exception {
		// An empty account is refused before any request, so the toast is read without waiting.
		login("", "123456");
		assertEquals("用户名或密码为空", ShadowToast.getTextOfLatestToast());
		LoginActivity a = login("zhangwei", "000000");
		assertTrue(waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(a.isFinishing());
		// isfrist stays at its default 0 after a failed login.
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(a).getInt("isfrist", 0));
	}

	@Test
	public void aLoginTheServerFailsClosesItsDialog() throws Exception {
		// Every login request now throws on the server side. The screen must dismiss its progress
		// dialog, show the network failure toast and stay open.
		server.on("user/login", req -> {
			throw new IllegalStateException("server error");
		});
		LoginActivity a = login("zhangwei", "123456");
		assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
		assertEquals("登录失败，请检查网络", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
	}
}
