/*
 * Shows a titled screen that hosts rateFragment in fl_content, with a back button that closes it.
 * It extends FragmentActivity directly and does all of its setup in onCreate.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ui.fragment.rateFragment;

/**
 * 项目走访: hosts rateFragment, the helper's other-project visits by quarter.
 */
public class ProjectDetailActivity extends FragmentActivity implements View.OnClickListener {
	private ImageView back;
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_projectdetail);
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		back.setOnClickListener(this);
		title.setText("项目走访");
		// After a recreation the fragment manager restores the existing fragment by itself. Adding
		// one only on a fresh start keeps a second copy from stacking in fl_content.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fl_content, new rateFragment()).commit();
		}
	}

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
}
