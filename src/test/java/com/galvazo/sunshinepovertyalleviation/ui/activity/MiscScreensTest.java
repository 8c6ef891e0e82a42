/*
 * Checks standalone screens: the special-activity list and its detail dialog, the headline detail,
 * grid screens that show a title, two tab fragments, the performance tabs and the pictures on
 * image buttons. Small helpers read a TextView's text, test visibility, and press back expecting
 * the activity to finish. Tests that need server data sign in and edit server tables first; the
 * others build their screen directly. The image test renders bitmaps in native graphics mode and
 * counts opaque pixels that differ strongly from a colour sampled near the top.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;
import com.galvazo.sunshinepovertyalleviation.ui.fragment.MyGuideFragment;
import com.galvazo.sunshinepovertyalleviation.ui.fragment.MyPolicyFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MiscScreensTest extends ScreenTestBase {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static boolean shown(Activity a, int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private static void assertBackFinishes(Activity a) {
		a.findViewById(R.id.back).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void zthdListsActivitiesLatestFirstAndTapShowsBody() throws Exception {
		signIn("zhangwei", "123456");
		// The added activity has the latest releaseTime, so it is expected first among the three
		// rows.
		server.table("fupinActivities").put(new JSONObject().put("title", "秋季技能培训")
				.put("releaseTime", "2026-04-01 08:00:00").put("body", "培训内容"));
		ZthdActivity a = Robolectric.buildActivity(ZthdActivity.class).setup().get();
		final ListView lv = (ListView) a.findViewById(R.id.lv_result);
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 3));
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals("秋季技能培训", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("2026-04-01 08:00:00", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
		// Row 1 follows the new activity, so its dialog is expected to show the title and body of
		// the fixture table's first entry.
		lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("春季产业帮扶对接会", shadowOf(d).getTitle().toString());
		assertEquals(server.db.getJSONArray("fupinActivities").getJSONObject(0).getString("body"),
				shadowOf(d).getMessage().toString());
		assertBackFinishes(a);
	}

	@Test
	public void zthdEmptyListSaysNoDataAndExpiredLoginToasts() throws Exception {
		signIn("zhangwei", "123456");
		// With the table removed, the screen is expected to show tv_zwsj instead of rows.
		server.db.remove("fupinActivities");
		ZthdActivity a = Robolectric.buildActivity(ZthdActivity.class).setup().get();
		assertTrue(waitFor(() -> shown(a, R.id.tv_zwsj)));

		// The expired token is stored after the first screen loaded, and a second ZthdActivity is
		// built so that its request is the one that meets it.
		PreferenceManager.getDefaultSharedPreferences(a).edit().putString("token", "expired").commit();
		Robolectric.buildActivity(ZthdActivity.class).setup();
		assertTrue(waitFor(() -> "登录信息已过期,请重新登录".equals(ShadowToast.getTextOfLatestToast())));
	}

	@Test
	public void ssfbShowsTheTappedHeadline() throws Exception {
		// The headline is read from the served version record's fbxx list, so the test follows the
		// fixture data.
		String headline = server.db.getJSONObject("version").getJSONArray("fbxx").getString(0);
		SSfbActivity a = Robolectric.buildActivity(SSfbActivity.class,
				new Intent().putExtra("tv", headline)).setup().get();
		assertEquals("发布信息", text(a, R.id.title));
		assertEquals(headline, text(a, R.id.tv_content));
		assertBackFinishes(a);
	}

	@Test
	public void gridScreensShowTheirLabel() {
		Class<?>[] screens = { PolicyActivity.class, ServiceActivity.class, JyjlActivity.class };
		String[] labels = { "政策公开", "申报指南", "经验交流" };
		for (int i = 0; i < screens.length; i++) {
			Activity a = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
			assertEquals(labels[i], text(a, R.id.title));
			assertBackFinishes(a);
		}
	}

	@Test
	public void settingAndSupervisionTabsAreEmptyPages() {
		// A bare FragmentActivity hosts the fragments, so MainActivity's loading plays no part.
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		Fragment[] tabs = { new MyPolicyFragment(), new MyGuideFragment() };
		for (int i = 0; i < tabs.length; i++) {
			Bundle args = new Bundle();
			// Tab i gets the id i + 1 as a string: "1" for the first fragment and "2" for the
			// second.
			args.putString("id", String.valueOf(i + 1));
			tabs[i].setArguments(args);
			host.getSupportFragmentManager().beginTransaction().add(tabs[i], "tab" + i).commit();
			host.getSupportFragmentManager().executePendingTransactions();
			// Hide and then show run in one transaction after the add. Afterwards each fragment
			// must be resumed and still have a null view, so it creates no layout.
			host.getSupportFragmentManager().beginTransaction().hide(tabs[i]).show(tabs[i]).commit();
			host.getSupportFragmentManager().executePendingTransactions();
			assertTrue(tabs[i].isResumed() && tabs[i].getView() == null);
		}
	}

	@Test
	public void performanceTabsSwitchTitleAndList() {
		PerformanceAppraisalActivity a = Robolectric.buildActivity(PerformanceAppraisalActivity.class)
				.setup().get();
		assertEquals("帮扶责任人绩效考核主要指标", text(a, R.id.title));
		assertTrue(shown(a, R.id.ll_ruhu));
		a.findViewById(R.id.rl_interview).performClick();
		assertEquals("经济薄弱村帮扶组绩效考核主要指标", text(a, R.id.title));
		// The village tab must show ll_rucun and hide both ll_ruhu and tv_zwsj.
		assertTrue(shown(a, R.id.ll_rucun) && !shown(a, R.id.ll_ruhu) && !shown(a, R.id.tv_zwsj));
		assertEquals(Color.parseColor("#68B8E2"), ((TextView) a.findViewById(R.id.tv_rucun)).getCurrentTextColor());
		a.findViewById(R.id.rl_bill).performClick();
		assertEquals("项目绩效考核主要指标", text(a, R.id.title));
		assertTrue(shown(a, R.id.tv_zwsj) && !shown(a, R.id.ll_rucun));
		// Moving to the project tab returns the village label from the selected colour #68B8E2 to
		// #333333.
		assertEquals(Color.parseColor("#333333"), ((TextView) a.findViewById(R.id.tv_rucun)).getCurrentTextColor());
	}

	/** Each image button's picture carries a word: many pixels far off the colour of its shape. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void imageButtonsCarryAWord() {
		// Each row holds a layout followed by the ImageView ids in it whose pictures are checked.
		Object[][] buttons = { { R.layout.activity_main, R.id.myInfo, R.id.myback },
				{ R.layout.fragment_mynavigation, R.id.iv_go }, { R.layout.activity_moments, R.id.back, R.id.iv_search },
				{ R.layout.item_header, R.id.iv_search }, { R.layout.fx_item_moments, R.id.iv_pop },
				{ R.layout.activity_helpplatform, R.id.iv_search }, { R.layout.list_gwsr_item, R.id.iv_delete },
				{ R.layout.list_zjsy_item, R.id.iv_delete }, { R.layout.activity_florinfodetail, R.id.iv_cyzj } };
		for (Object[] layout : buttons) {
			View root = LayoutInflater.from(context()).inflate((Integer) layout[0], null);
			for (int i = 1; i < layout.length; i++) {
				Bitmap b = ((BitmapDrawable) ((ImageView) root.findViewById((Integer) layout[i])).getDrawable()).getBitmap();
				// The reference colour is sampled at the middle of row 1, near the top edge, and
				// every pixel is compared with it.
				int shape = b.getPixel(b.getWidth() / 2, 1), word = 0;
				for (int x = 0; x < b.getWidth(); x++) {
					for (int y = 0; y < b.getHeight(); y++) {
						int p = b.getPixel(x, y);
						// A pixel counts when it is fully opaque and its red, green and blue
						// differences add up to more than 200. For example, white against
						// 104,184,226 gives 151 + 71 + 29 = 251, which counts.
						word += Math.abs(Color.red(p) - Color.red(shape)) + Math.abs(Color.green(p) - Color.green(shape))
								+ Math.abs(Color.blue(p) - Color.blue(shape)) > 200 && Color.alpha(p) == 255 ? 1 : 0;
					}
				}
				// More than a twentieth of the pixels must count: a 40 by 40 image needs over 1600
				// / 20 = 80. The resource name serves as the failure message.
				assertTrue(root.getResources().getResourceName((Integer) layout[i]), word > b.getWidth() * b.getHeight() / 20);
			}
		}
	}
}
