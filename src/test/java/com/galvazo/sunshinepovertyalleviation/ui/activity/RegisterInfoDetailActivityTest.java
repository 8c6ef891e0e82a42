/*
 * Exercises the quarterly record screens for a household. RegisterInfoDetailActivity opens an
 * existing record found by household, time SJ and quarter; AddRegisterInfoDetailActivity creates a
 * new one. Tests edit wage rows, watch the total in R.id.tv_gzxsr follow the edits, save, and then
 * read hhVisits and hhPhotos from the test server. Where a test relies on the list reloading after
 * a save, a RegisterInfoListActivity is opened first. The upload helper covers the picker, the
 * choosephotoActivity screen it opens and the thumbnail added to R.id.ll_photo, and returns the
 * mid extra given to that screen.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;
import com.galvazo.sunshinepovertyalleviation.bean.WagesInfoBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

public class RegisterInfoDetailActivityTest extends ScreenTestBase {

	/**
	 * Time of the seeded H001 record. record() passes it as sj, and the photo test expects it back
	 * as the photo's createDate.
	 */
	static final String SJ = "2026-06-18 09:30:00";

	static String text(Activity a, int id) {
		// Delegates to RuHuDetailActivityTest's view-based helper, searching from the window's
		// decor view.
		return RuHuDetailActivityTest.text(a.getWindow().getDecorView(), id);
	}

	/** The household's record list, which the record screens tell to reload after a save. */
	RegisterInfoListActivity list(String pkhbh) {
		// newRecordIsSavedForTheCurrentQuarterAndListed keeps the returned list to read its
		// reloaded rows. Other callers only need the list to exist while they save.
		return Robolectric.buildActivity(RegisterInfoListActivity.class,
				new Intent(context(), RegisterInfoListActivity.class).putExtra("pkhbh", pkhbh))
				.setup().get();
	}

	/**
	 * Opens the existing H001 record at time SJ in quarter 2. It waits until R.id.tv_hzxm is
	 * filled, so later reads see loaded data.
	 */
	RegisterInfoDetailActivity record() throws Exception {
		RegisterInfoDetailActivity a = Robolectric.buildActivity(RegisterInfoDetailActivity.class,
				new Intent(context(), RegisterInfoDetailActivity.class).putExtra("pkhbh", "H001")
						.putExtra("sj", SJ).putExtra("wdjd", 2)).setup().get();
		assertTrue(waitFor(() -> text(a, R.id.tv_hzxm).equals("王大山")));
		return a;
	}

	@Test
	public void recordShowsAndSavesItsEdits() throws Exception {
		signIn("zhangwei", "123456");
		list("H001");
		RegisterInfoDetailActivity a = record();
		assertEquals("张伟", text(a, R.id.tv_bfxm));
		assertEquals("20000", text(a, R.id.et_xedk));
		assertEquals(4, ((ListView) a.findViewById(R.id.lv_jtcy)).getAdapter().getCount());
		assertEquals(1, ((ListView) a.findViewById(R.id.lv_zdxm)).getAdapter().getCount());
		ListView lv = (ListView) a.findViewById(R.id.lv_gwsr);
		assertEquals(2, lv.getAdapter().getCount());
		// The two seeded wage rows must be 12000 and 1200. Changing row 0 to 12500 gives 12500 +
		// 1200 = 13700.00, and deleting row 1 leaves 12500.00, both with two decimals.
		assertEquals("13200.00", text(a, R.id.tv_gzxsr));

		((EditText) lv.getChildAt(0).findViewById(R.id.et_sr)).setText("12500");
		assertTrue(waitFor(() -> text(a, R.id.tv_gzxsr).equals("13700.00")));
		// Deleting a row both shrinks the adapter and recomputes the total.
		lv.getChildAt(1).findViewById(R.id.iv_delete).performClick();
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 1 && text(a, R.id.tv_gzxsr).equals("12500.00")));
		((EditText) a.findViewById(R.id.et_tpjh)).setText("2026年脱贫");
		a.findViewById(R.id.release).performClick();

		// The screen finishes after a successful save. V002 is the server id of the record at SJ.
		assertTrue(waitFor(a::isFinishing));
		JSONObject v = server.find("hhVisits", "id", "V002");
		assertEquals("2026年脱贫", v.getString("tpjh"));
		assertEquals("12500.00", v.getString("gzxsr"));
		JSONArray wgsr = v.getJSONArray("wgsr");
		assertEquals(1, wgsr.length());
		// The stored wage row keeps the entered text "12500" under jnylsr, while gzxsr holds the
		// formatted total.
		assertEquals("12500", wgsr.getJSONObject(0).getString("jnylsr"));
	}

	@Test
	public void aRecycledWageRowWritesOnlyIntoItsNewPerson() throws Exception {
		signIn("zhangwei", "123456");
		RegisterInfoDetailActivity a = record();
		ListView lv = (ListView) a.findViewById(R.id.lv_gwsr);
		WagesInfoBean first = (WagesInfoBean) lv.getAdapter().getItem(0);
		WagesInfoBean second = (WagesInfoBean) lv.getAdapter().getItem(1);
		String firstSr = first.getSr();
		// Passing row 0's view as convertView makes the adapter reuse it for position 1, as a
		// scrolling ListView does.
		View row = lv.getAdapter().getView(1, lv.getChildAt(0), lv);
		((EditText) row.findViewById(R.id.et_sr)).setText("999");
		// The reused EditText must stop writing into the first bean, so only the second bean gets
		// "999".
		assertEquals(firstSr, first.getSr());
		assertEquals("999", second.getSr());
	}

	@Test
	public void newRecordIsSavedForTheCurrentQuarterAndListed() throws Exception {
		signIn("zhangwei", "123456");
		RegisterInfoListActivity l = list("H002");
		// H002 starts with no records, so the list first shows its empty view.
		assertTrue(waitFor(() -> l.findViewById(R.id.tv_zwsj).getVisibility() == View.VISIBLE));
		// Comes from RegisterInfoListActivityTest and is 1 to 4 from the current month, so the new
		// record belongs to today's quarter.
		int q = RegisterInfoListActivityTest.quarter();
		AddRegisterInfoDetailActivity a = Robolectric.buildActivity(AddRegisterInfoDetailActivity.class,
				new Intent(context(), AddRegisterInfoDetailActivity.class).putExtra("pkhbh", "H002")
						.putExtra("wdjd", q)).setup().get();
		assertTrue(waitFor(() -> text(a, R.id.tv_hzxm).equals("赵秀英")));
		a.findViewById(R.id.tv_addwg).performClick();
		ListView lv = (ListView) a.findViewById(R.id.lv_gwsr);
		// The add button inserts one empty wage row. Its views exist once the list has laid out
		// one child.
		assertTrue(waitFor(() -> lv.getChildCount() == 1));
		((EditText) lv.getChildAt(0).findViewById(R.id.et_xm)).setText("赵秀英");
		((EditText) lv.getChildAt(0).findViewById(R.id.et_sr)).setText("3000");
		assertTrue(waitFor(() -> text(a, R.id.tv_gzxsr).equals("3000.00")));
		a.findViewById(R.id.release).performClick();

		// The list opened at the start reloads after the save and now shows the single new record.
		ListView records = (ListView) l.findViewById(R.id.lv_result);
		assertTrue(waitFor(() -> records.getAdapter() != null && records.getAdapter().getCount() == 1));
		// The new record is looked up by the createDate held in AddRegisterInfoDetailActivity's
		// static mBean.
		JSONObject v = server.find("hhVisits", "createDate", AddRegisterInfoDetailActivity.mBean.getCreateDate());
		assertEquals("H002", v.getString("pkhbh"));
		// jd is stored as a string, so the int quarter is joined to an empty string before
		// comparing.
		assertEquals(q + "", v.getString("jd"));
		assertEquals("赵秀英", v.getJSONArray("wgsr").getJSONObject(0).getString("xm"));
	}

	/** Picks a picture on the record screen and uploads it on the screen that opens; gives its mid. */
	String upload(RegisterInfoDetailActivity a) throws Exception {
		a.findViewById(R.id.tv_addphoto).performClick();
		// tv_addphoto starts a picker for a result. The Uri delivered below is the picked file.
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		File f = File.createTempFile("photo", ".png");
		FileOutputStream out = new FileOutputStream(f);
		// Only the file's Uri matters to this helper; its three bytes are not an image.
		out.write(new byte[] { 1, 2, 3 });
		out.close();
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
		// Handling the result starts choosephotoActivity. Its intent carries the mid that is
		// returned at the end.
		Intent i = shadowOf(a).getNextStartedActivity();
		choosephotoActivity c = Robolectric.buildActivity(choosephotoActivity.class, i).setup().get();
		c.findViewById(R.id.release).performClick();
		assertTrue(waitFor(c::isFinishing));
		// After the upload screen finishes, the record screen shows exactly one thumbnail.
		assertTrue(waitFor(() -> ((LinearLayout) a.findViewById(R.id.ll_photo)).getChildCount() == 1));
		return i.getStringExtra("mid");
	}

	@Test
	public void pickedPhotoIsUploadedWithItsRecordAndShown() throws Exception {
		signIn("zhangwei", "123456");
		// An upload from an existing record gets mid "0". The stored photo carries that record's
		// household, time and quarter.
		assertEquals("0", upload(record()));
		JSONObject p = server.table("hhPhotos").getJSONObject(0);
		assertEquals("H001", p.getString("pkhbh"));
		assertEquals(SJ, p.getString("createDate"));
		assertEquals("2", p.getString("jd"));
	}

	@Test
	public void photoOfANewRecordStaysWithItWhenSaved() throws Exception {
		signIn("zhangwei", "123456");
		list("H002");
		AddRegisterInfoDetailActivity a = Robolectric.buildActivity(AddRegisterInfoDetailActivity.class,
				new Intent(context(), AddRegisterInfoDetailActivity.class).putExtra("pkhbh", "H002")
						.putExtra("wdjd", RegisterInfoListActivityTest.quarter())).setup().get();
		assertTrue(waitFor(() -> text(a, R.id.tv_hzxm).equals("赵秀英")));
		// An upload from a new record gets mid "1", and the static ismFrist is false afterwards.
		assertEquals("1", upload(a));
		assertFalse(AddRegisterInfoDetailActivity.ismFrist);
		a.findViewById(R.id.release).performClick();
		assertTrue(waitFor(a::isFinishing));
		// The photo's createDate must equal the saved record's createDate, which links the two
		// rows on the server.
		String date = server.table("hhPhotos").getJSONObject(0).getString("createDate");
		assertEquals("H002", server.find("hhVisits", "createDate", date).getString("pkhbh"));
	}
}
