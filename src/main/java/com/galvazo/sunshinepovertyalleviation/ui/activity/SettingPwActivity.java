/*
 * Minimal activity that only hides the title bar and shows the activity_setpw layout; its click,
 * data and listener hooks are empty.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.view.View;
import android.view.Window;

import com.galvazo.sunshinepovertyalleviation.R;

public class SettingPwActivity extends MyBaseActivity{
	
	
	@Override
	public void onClick(View v) {		}
	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_setpw);
	}
	@Override
	protected void initData() {}
	@Override
	protected void initListener() {}

}
