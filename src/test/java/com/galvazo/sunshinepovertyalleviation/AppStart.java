package com.galvazo.sunshinepovertyalleviation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.ui.activity.GuideActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.LoginActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): the replacement server up, the launcher (the guide) under
 * Robolectric, then login with a seeded account and the main window; each screen's text is
 * printed and a PNG of it written under target/. Run with mvn -B test -Dtest=AppStart.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ScreenTestBase {

	@Test
	public void start() throws Exception {
		Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		ViewPager vp = (ViewPager) guide.findViewById(R.id.vp_guide);
		vp.setCurrentItem(2, false);
		show(guide, "guide");
		for (int i = 0; i < vp.getChildCount(); i++) {
			View go = vp.getChildAt(i).findViewById(R.id.iv_go);
			if (go.getVisibility() == View.VISIBLE) {
				go.performClick();
			}
		}
		Intent next = shadowOf(guide).getNextStartedActivity();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
		((EditText) login.findViewById(R.id.eT_userName)).setText("zhangwei");
		((EditText) login.findViewById(R.id.eT_passWord)).setText("123456");
		show(login, "login");
		login.findViewById(R.id.btn_login).performClick();
		waitFor(() -> login.isFinishing());
		MainActivity main = Robolectric.buildActivity(MainActivity.class,
				shadowOf(login).getNextStartedActivity()).setup().get();
		waitFor(() -> MainActivity.strxxs != null);
		show(main, "main");
	}

	private static void show(Activity a, String name) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		View root = a.getWindow().getDecorView();
		StringBuilder text = new StringBuilder();
		collect(root, text);
		System.out.println("== " + a.getClass().getSimpleName() + ":" + text);
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target", name + ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("   written " + png);
	}

	private static void collect(View v, StringBuilder text) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			text.append(" [").append(((TextView) v).getText()).append(']');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), text);
			}
		}
	}
}
