package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;

/**
 * 帮扶人信息: the name, position, unit and phone of the helper, as login stored them in Globle.
 */
public class MyInfoActivity extends MyBaseActivity {
	private ImageView back;
	private TextView title, tv_xm, tv_zw, tv_dwmc, tv_lxfs;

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
		setContentView(R.layout.activity_myinfo);
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		tv_xm = (TextView) findViewById(R.id.tv_xm);// 姓名
		tv_zw = (TextView) findViewById(R.id.tv_zw);// 职务
		tv_dwmc = (TextView) findViewById(R.id.tv_dwmc);// 单位名称
		tv_lxfs = (TextView) findViewById(R.id.tv_lxfs);// 联系方式
		title.setText("帮扶人信息");
		back.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		tv_xm.setText(Globle.xm);
		tv_zw.setText(Globle.zw);
		tv_dwmc.setText(Globle.dwmc);
		tv_lxfs.setText(Globle.lxfs);
	}

	@Override
	protected void initListener() {
	}
}
