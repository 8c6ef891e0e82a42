/*
 * Shows the title and content held in MyPushMessageReceiver's static fields, read once in
 * initView. A message that arrives while this screen is open does not update it. initData and
 * initListener do nothing, and back closes the screen.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.push.MyPushMessageReceiver;

/**
 * 消息通知: the title and content of the last push message.
 */
public class ZFTBDetailActivity extends MyBaseActivity {

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		}
	}

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zftbdetail);
		((ImageView) findViewById(R.id.back)).setOnClickListener(this);
		((TextView) findViewById(R.id.title)).setText(MyPushMessageReceiver.mtitle);
		((TextView) findViewById(R.id.tv_content)).setText(MyPushMessageReceiver.mcontent);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListener() {
	}
}
