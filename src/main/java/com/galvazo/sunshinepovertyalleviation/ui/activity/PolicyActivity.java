package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;

/**
 * 政策公开. Nothing in the code tells what this screen shows: it has its title and a back button.
 * ServiceActivity and JyjlActivity are the same screen under another title.
 */
public class PolicyActivity extends MyBaseActivity {
	private ImageView back;
	private TextView title;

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
		setContentView(R.layout.activity_policy);
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		// Subclasses change only this title by overriding label(). The layout and the back button
		// stay the same.
		title.setText(label());
		back.setOnClickListener(this);
	}

	/**
	 * The home grid's label of this screen, shown as its title.
	 */
	protected String label() {
		// ServiceActivity overrides this. Any new screen of this kind needs only another override.
		return "政策公开";
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListener() {
	}
}
