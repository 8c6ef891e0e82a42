/*
 * Shows one published message, passed in the "tv" extra, under the fixed title 发布信息. It makes no
 * request and handles only the back button.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;

/**
 * 发布信息: the headline tapped on the home page (extra "tv", one of the published messages fbxx).
 */
public class SSfbActivity extends MyBaseActivity {
	private ImageView back;
	private TextView title, tv_content;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ssfb);
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		tv_content = (TextView) findViewById(R.id.tv_content);
		title.setText("发布信息");
		// The text comes entirely from the caller. A missing extra gives null, which TextView
		// displays as empty.
		tv_content.setText(getIntent().getStringExtra("tv"));
		back.setOnClickListener(this);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListener() {
	}
}
