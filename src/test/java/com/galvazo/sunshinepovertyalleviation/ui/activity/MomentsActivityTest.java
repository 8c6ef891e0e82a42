/*
 * Drives the moments feed and its composer against the test server, then checks both what the
 * screen shows and what the server stored. open signs in and waits for the first page of five
 * posts. rows counts posts without the header row, pull fakes a drag on the pull-to-refresh view,
 * popup runs one action from a post's popup menu, and search fills in the search dialog. Most
 * checks read views that row builds on demand, and a waitFor follows each server write, because
 * the screen updates before the server has answered. The composer tests use the static
 * Bimp.tempSelectBitmap list, so they clear it themselves.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;
import com.galvazo.sunshinepovertyalleviation.bean.UrlBean;
import com.galvazo.sunshinepovertyalleviation.bean.momentAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.momentBean;
import com.galvazo.sunshinepovertyalleviation.check.activity.ImagePagerActivity;
import com.galvazo.sunshinepovertyalleviation.photo.activity.mMainActivity;
import com.galvazo.sunshinepovertyalleviation.photo.util.Bimp;
import com.galvazo.sunshinepovertyalleviation.photo.util.ImageItem;
import com.galvazo.sunshinepovertyalleviation.ui.view.MySearchDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The moments feed (signed in as 张伟): seven seeded posts of 张伟 and 李娜, pages of five, newest
 * first.
 */
public class MomentsActivityTest extends ScreenTestBase {

	/**
	 * Set by open, so every test that uses them calls open first.
	 */
	private MomentsActivity activity;
	private ListView lv;

	private void open() throws Exception {
		signIn("zhangwei", "123456");
		activity = Robolectric.buildActivity(MomentsActivity.class).setup().get();
		lv = (ListView) activity.findViewById(R.id.list_moment);
		// The first page holds five posts.
		assertTrue(waitFor(() -> rows() == 5));
	}

	private int rows() {
		// Gives -1 until the adapter is attached, so waitFor conditions can run before loading
		// ends; otherwise it subtracts the header, e.g. 6 adapter rows give 5 posts.
		return lv.getAdapter() == null ? -1 : lv.getAdapter().getCount() - 1;
	}

	/** Row 0 is the header, row n the n-th post. */
	private View row(int i) {
		// Passes no view to recycle, so each call reads the adapter's data as it stands now; a
		// view fetched before a change has to be fetched again.
		return lv.getAdapter().getView(i, null, lv);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Drags over the feed: down (dy > 0) at its top, up (dy < 0) at its end. */
	private void pull(int dy) {
		View pullView = activity.findViewById(R.id.main_pull_refresh_view);
		// The ListView sits two levels inside the ScrollView that actually scrolls.
		ScrollView feed = (ScrollView) lv.getParent().getParent();
		// Scrolls to the bottom, the child's full height, for an upward drag, or to the top for a
		// downward one, so the drag starts at the edge it needs.
		feed.scrollTo(0, dy < 0 ? feed.getChildAt(0).getHeight() : 0);
		pullView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 200, 0));
		// The finger moves from y 200 to 200 + dy; pull(-300) goes from 200 to -100 over a down,
		// move, up sequence 10 ms apart.
		pullView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 200 + dy, 0));
		pullView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, 200 + dy, 0));
	}

	/** Opens the 评论/赞 popup of a post and taps one of its actions. */
	private void popup(int post, int action) {
		row(post).findViewById(R.id.iv_pop).performClick();
		// The popup is a PopupWindow, not a dialog, so it is found through the application's
		// shadow.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(action)
				.performClick();
		// Runs the work the action posted to the main looper before the caller makes its checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private JSONObject post(String id) {
		// Returns null when no row has that id, which the delete test depends on.
		return server.find("pyq", "id", id);
	}

	@Test
	public void feedShowsHeaderAndPostsNewestFirst() throws Exception {
		open();
		assertEquals("张伟", text(row(0), R.id.name));
		View first = row(1);
		assertEquals("李娜", text(first, R.id.tv_nick));
		assertEquals("石桥村道路硬化工程开工。", text(first, R.id.tv_content));
		// Older posts show a full date; the test's own new post shows only the time.
		assertEquals("2025年4月15日 08:45", text(first, R.id.tv_time));
		// This list joins likers with an ASCII comma, while the momentAdapter test further down
		// expects a full-width one.
		assertEquals("李娜,张伟", text(first, R.id.tv_goodmembers));
		ListView replies = (ListView) first.findViewById(R.id.list_moment);
		assertEquals("张伟回复:辛苦了！", text(replies.getAdapter().getView(0, null, replies), R.id.tv_pl));
		GridView grid = (GridView) first.findViewById(R.id.gv_main);
		assertEquals(2, grid.getAdapter().getCount());
		// Picture URLs point at the server's files path.
		assertTrue(((UrlBean) grid.getAdapter().getItem(1)).getUrl().endsWith("/jzfp/files/pyq2.png"));
		assertEquals("青石镇帮扶干部例会。", text(row(2), R.id.tv_content));
	}

	@Test
	public void pullUpPagesToTheEndAndPullDownReloadsFromTheStart() throws Exception {
		open();
		pull(-300);
		// The second page brings the last two posts: 5 + 2 = 7.
		assertTrue(waitFor(() -> rows() == 7));
		assertEquals("柳林村光伏发电项目今天并网发电了。", text(row(7), R.id.tv_content));

		pull(-300);
		// Past the last page the server adds nothing, and the screen shows a toast while keeping
		// all 7 rows.
		assertEquals("没有更多数据啦~", ShadowToast.getTextOfLatestToast());
		assertEquals(7, rows());

		pull(300);
		// Pulling down replaces the feed with the first page instead of appending to it, so the
		// count goes back to 5.
		assertTrue(waitFor(() -> rows() == 5));
		assertEquals("石桥村道路硬化工程开工。", text(row(1), R.id.tv_content));
	}

	/** Searches by unit through the header's search icon. */
	private void search(String unit) throws Exception {
		row(0).findViewById(R.id.iv_search).performClick();
		// The search dialog may show up later, so the test waits for it.
		assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof MySearchDialog));
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		((EditText) dialog.findViewById(R.id.et_dw)).setText(unit);
		dialog.findViewById(R.id.bt_ok).performClick();
	}

	@Test
	public void searchShowsOnlyMatchingPosts() throws Exception {
		open();
		search("农业局");
		// Four posts match the unit, all by the same author.
		assertTrue(waitFor(() -> rows() == 4));
		for (int i = 1; i <= 4; i++) {
			assertEquals("李娜", text(row(i), R.id.tv_nick));
		}
		search("农业局");// the same search again asks past the last page
		// Only the closing of the loading dialog is checked here, not the rows.
		assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
	}

	@Test
	public void pullDownInASearchReloadsItsFirstPage() throws Exception {
		open();
		pull(-300);
		assertTrue(waitFor(() -> rows() == 7));
		search("县");
		assertTrue(waitFor(() -> rows() == 5));
		// Removing the newest post on the server shows that the pull-down really fetched again:
		// row 1 becomes the next post, while the count stays at one page of 5.
		server.remove("pyq", "id", "PYQ7");
		pull(300);
		assertTrue(waitFor(() -> text(row(1), R.id.tv_content).equals("青石镇帮扶干部例会。")));
		assertEquals(5, rows());
	}

	@Test
	public void replyIsShownAndSaved() throws Exception {
		open();
		popup(1, R.id.tv_pl);
		EditText comment = (EditText) activity.findViewById(R.id.et_comment);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_fb).getVisibility());
		// The hint names the author of the post being replied to.
		assertEquals("回复李娜:", comment.getHint().toString());
		comment.setText("路修好了");
		activity.findViewById(R.id.tv_comment).performClick();

		ListView replies = (ListView) row(1).findViewById(R.id.list_moment);
		// The reply shows up at once after the single seeded reply; the server copy is awaited on
		// the next line.
		assertEquals("张伟回复:路修好了", text(replies.getAdapter().getView(1, null, replies), R.id.tv_pl));
		assertTrue(waitFor(() -> post("PYQ7").getJSONArray("hfnrList").length() == 2));
		// The saved reply carries the signed-in account's id.
		assertEquals("u1", post("PYQ7").getJSONArray("hfnrList").getJSONObject(1).getString("hfrId"));
	}

	@Test
	public void likeIsSavedAndASecondLikeIsRefused() throws Exception {
		open();
		popup(2, R.id.tv_dz);
		assertEquals("张伟", text(row(2), R.id.tv_goodmembers));
		// The like shows locally at once, and the test then waits for the server's liker list to
		// reach one entry.
		assertTrue(waitFor(() -> post("PYQ6").getJSONArray("dzr").length() == 1));

		popup(2, R.id.tv_dz);
		// A second like is refused both in the view and on the server, which still holds one
		// entry.
		assertEquals("您已赞过他", ShadowToast.getTextOfLatestToast());
		assertEquals("张伟", text(row(2), R.id.tv_goodmembers));
		assertEquals(1, post("PYQ6").getJSONArray("dzr").length());
	}

	@Test
	public void onlyOnesOwnPostCanBeDeleted() throws Exception {
		open();
		// The delete control shows only on posts by the signed-in account; row 1 belongs to
		// someone else.
		assertEquals(View.GONE, row(1).findViewById(R.id.tv_delete).getVisibility());
		View own = row(2);
		assertEquals(View.VISIBLE, own.findViewById(R.id.tv_delete).getVisibility());
		own.findViewById(R.id.tv_delete).performClick();
		// Deleting waits for the confirm button in the dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// The post is removed locally and the next one moves up before the server confirms.
		assertEquals(4, rows());
		assertEquals("县农业局组织养殖技术培训。", text(row(2), R.id.tv_content));
		assertTrue(waitFor(() -> post("PYQ6") == null));
	}

	@Test
	public void postedMomentWithPictureComesFirst() throws Exception {
		open();
		activity.findViewById(R.id.release).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(mMainActivity.class.getName(), next.getComponent().getClassName());
		Activity composer = Robolectric.buildActivity(mMainActivity.class, next).setup().get();

		composer.findViewById(R.id.tv_add).performClick();
		Uri picture = Uri.parse("content://media/external/images/media/1");
		// Four bytes starting a PNG signature, enough to check them after the round trip.
		byte[] png = { (byte) 0x89, 'P', 'N', 'G' };
		shadowOf(composer.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png));
		// Hands the picture's content URI back to the composer as the result of the picker it
		// started.
		shadowOf(composer).receiveResult(shadowOf(composer).getNextStartedActivityForResult().intent,
				Activity.RESULT_OK, new Intent().setData(picture));
		// The photo grid grows to at least 80 dp once it has a picture.
		assertTrue(composer.findViewById(R.id.gv_photo).getLayoutParams().height
				>= 80 * composer.getResources().getDisplayMetrics().density);// the picked picture shows
		((EditText) composer.findViewById(R.id.et_content)).setText("今天入户走访了王大山家。");
		composer.findViewById(R.id.tv_fb).performClick();

		// Posting closes the composer and puts the new post at the top of the feed.
		assertTrue(waitFor(() -> composer.isFinishing()
				&& text(row(1), R.id.tv_content).equals("今天入户走访了王大山家。")));
		View mine = row(1);
		assertTrue(text(mine, R.id.tv_time).matches("\\d\\d:\\d\\d"));
		assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_delete).getVisibility());
		String url = ((UrlBean) ((GridView) mine.findViewById(R.id.gv_main)).getAdapter().getItem(0)).getUrl();
		assertTrue(url.startsWith("http://127.0.0.1:" + server.port + "/jzfp/files/"));
		byte[] served = new byte[4];
		// Downloading the URL returns exactly the bytes that were picked.
		new DataInputStream(new URL(url).openStream()).readFully(served);
		assertArrayEquals(png, served);
	}

	@Test
	public void composerTakesNoMoreThanNinePictures() throws Exception {
		signIn("zhangwei", "123456");
		// The shared static list is filled to nine so the limit is already reached, and it is
		// cleared again at the end so later tests start empty.
		Bimp.tempSelectBitmap.clear();
		for (int i = 0; i < 9; i++) {
			Bimp.tempSelectBitmap.add(new ImageItem());
		}
		Activity composer = Robolectric.buildActivity(mMainActivity.class).setup().get();
		composer.findViewById(R.id.tv_add).performClick();
		assertEquals("最多选择9张图片", ShadowToast.getTextOfLatestToast());
		// No picker is started once the limit is reached.
		assertNull(shadowOf(composer).getNextStartedActivityForResult());
		Bimp.tempSelectBitmap.clear();
	}

	@Test
	public void momentAdapterShowsTheLikersByName() {
		ArrayList<momentBean> posts = new ArrayList<momentBean>();
		posts.add(new momentBean("张伟", "好", new String[] { "李娜", "王强" }, "李娜", "谢谢"));
		posts.add(new momentBean("李娜", "好", null, "", ""));
		momentAdapter adapter = new momentAdapter(context(), posts);
		assertEquals("李娜，王强", ((TextView) adapter.getView(0, null, null).findViewById(R.id.tv_goodmembers)).getText().toString());
		// A null liker array gives empty text.
		assertEquals("", ((TextView) adapter.getView(1, null, null).findViewById(R.id.tv_goodmembers)).getText().toString());
	}

	@Test
	public void pictureOpensInTheSwipingViewer() throws Exception {
		open();
		GridView grid = (GridView) row(3).findViewById(R.id.gv_main);
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		Intent next = shadowOf(activity).getNextStartedActivity();
		// The viewer gets the index of the tapped picture.
		assertEquals(1, next.getIntExtra("image_index", -1));

		ImagePagerActivity viewer = Robolectric.buildActivity(ImagePagerActivity.class, next).setup().get();
		ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
		// The pager holds all three of the post's pictures, starts at the tapped one and can be
		// swiped to the next.
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		pager.setCurrentItem(2);
		assertEquals(2, pager.getCurrentItem());
	}
}
