/*
 * Drives MyInfoActivity end to end against the test server. Each test signs in, opens the screen
 * from MainActivity's header icon, then edits fields or picks a photo. It then checks the toast,
 * the server's stored user row or the reopened screen. The open and choose helpers are shared by
 * both tests. choose relies on a choose dialog already being the latest dialog shown.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的信息: the helper's information from the server, edited and saved there, and the photo. */
public class MyInfoActivityTest extends ScreenTestBase {

	/** Opens 我的信息 from the main window's header icon, as a fresh start with the saved session. */
	MyInfoActivity open(String name) throws Exception {
		// setup runs the full lifecycle, so MainActivity has its views before the click. The click
		// only records the started Intent, which is then handed to a new MyInfoActivity
		// controller.
		MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
		m.findViewById(R.id.myInfo).performClick();
		MyInfoActivity a = Robolectric.buildActivity(MyInfoActivity.class,
				shadowOf(m).getNextStartedActivity()).setup().get();
		// Waits until R.id.tv_xm shows the expected name. Because of this wait, the server data
		// has loaded before any field is read or edited.
		assertTrue(waitFor(() -> name.equals(text(a, R.id.tv_xm))));
		return a;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Taps a row of the choose dialog that is open. */
	static void choose(int row) {
		ListView lv = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_result);
		// getView builds a fresh row for the position. performItemClick then fires the list's item
		// listener with that row, the position and an id equal to the position.
		lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
	}

	@Test
	public void changedPositionLsAndPhoneSurviveReopening() throws Exception {
		signIn("lina", "654321");
		MyInfoActivity a = open("李娜");
		assertEquals("帮扶责任人", text(a, R.id.tv_zw));
		assertEquals("县农业局", text(a, R.id.tv_dwmc));
		assertEquals("13800000002", text(a, R.id.et_lxdh));
		assertEquals("县直单位", text(a, R.id.tv_ls));
		a.findViewById(R.id.tv_zw).performClick();
		// Picks row 2 of each choose dialog. The reopened screen below expects the values at those
		// rows to have been saved.
		choose(2);
		a.findViewById(R.id.tv_ls).performClick();
		choose(2);
		((EditText) a.findViewById(R.id.et_lxdh)).setText("13900000009");
		a.findViewById(R.id.release).performClick();
		assertTrue(waitFor(() -> "信息上传成功".equals(ShadowToast.getTextOfLatestToast())));

		// Reopening builds a new activity from MainActivity. The asserted values therefore come
		// back from the server, not from the first screen's views.
		MyInfoActivity b = open("李娜");
		assertEquals("驻村工作队员", text(b, R.id.tv_zw));
		assertEquals("乡镇", text(b, R.id.tv_ls));
		assertEquals("13900000009", text(b, R.id.et_lxdh));
		b.findViewById(R.id.back).performClick();
		assertTrue(b.isFinishing());
	}

	@Test
	public void pickedPhotoIsUploadedAndShown() throws Exception {
		signIn("zhangwei", "123456");
		MyInfoActivity a = open("张伟");
		ImageView photo = (ImageView) a.findViewById(R.id.iv_photo);
		Drawable before = photo.getDrawable();
		photo.performClick();
		// Tapping the photo opens a dialog, and R.id.iv_image in it starts the picker for a
		// result.
		ShadowDialog.getLatestDialog().findViewById(R.id.iv_image).performClick();
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		File f = File.createTempFile("photo", ".png");
		FileOutputStream out = new FileOutputStream(f);
		// Writes a real 8×8 PNG so the picked file holds decodable image data.
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// Delivers the file Uri as if the picker had returned it.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
		assertTrue(waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast())));
		// After the upload, the server's user row holds a url field that starts with http.
		assertTrue(server.find("users", "account", "zhangwei").getString("url").startsWith("http"));
		// Compared by reference: the ImageView must end up holding a different Drawable object
		// than before the pick.
		assertTrue(waitFor(() -> photo.getDrawable() != before));
	}
}
