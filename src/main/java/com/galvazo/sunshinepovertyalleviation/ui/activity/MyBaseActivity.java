/*
 * Base for the app's screens: subclasses supply the three setup steps and share a repeat-click
 * guard, a toast helper, an activity opener and a list-height helper.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.util.getValue;

/**
 * Base of the screens: the screen is the click listener of its views; onCreate runs initView,
 * initData and initListener in that order.
 */
public abstract class MyBaseActivity extends Activity implements View.OnClickListener {

	/**
	 * Two seconds in milliseconds, compared with the time since the last accepted click.
	 */
	public final static int CLICK_TIME = 2000;
	/**
	 * Starts at 0, so the first check always passes.
	 */
	private long lastClickTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		initData();
		initListener();
	}

	protected abstract void initView();

	protected abstract void initData();

	protected abstract void initListener();

	/**
	 * 防止重复点击: 距上次通过不足2秒时返回false
	 */
	public boolean verifyClickTime() {
		if ((System.currentTimeMillis() - lastClickTime) <= CLICK_TIME) {
			return false;
		} else {
			// Only accepted clicks move the mark, so rapid taps do not keep pushing the window
			// forward.
			lastClickTime = System.currentTimeMillis();
			return true;
		}
	}

	public void showShort(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void openActivity(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}

	public void setListViewHeightBasedOnChildren(ListView listView) {
		getValue.setListViewHeightBasedOnChildren(listView);
	}
}
