/*
 * Shows three guide pages in a pager backed by a fixed array of fragments created together with
 * the activity. The adapter returns the same fragment instance for a position every time, and the
 * page count is the array length, so adding a page to the array is all the adapter needs.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Window;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ui.fragment.NavigationFragment;
import com.galvazo.sunshinepovertyalleviation.ui.fragment.NavigationFragment2;
import com.galvazo.sunshinepovertyalleviation.ui.fragment.NavigationFragment3;

/**
 * 引导页: pages through the three guide pages; the last one's button opens login and finishes
 * this screen.
 */
public class GuideActivity extends FragmentActivity {
	/**
	 * The order here is the swipe order; the first entry is shown first.
	 */
	private final Fragment[] pages = { new NavigationFragment(), new NavigationFragment2(),
			new NavigationFragment3() };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_guide);
		ViewPager vp_guide = (ViewPager) findViewById(R.id.vp_guide);
		vp_guide.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return pages[position];
			}

			@Override
			public int getCount() {
				return pages.length;
			}
		});
	}
}
