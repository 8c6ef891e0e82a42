/*
 * Shows the pictures of one moment full screen in a swipeable pager, starting at the image_index
 * extra, or 0 when it is absent. The adapter takes the list held in MomentAdapter.murls when the
 * screen is created, so that list must be filled before this screen opens. Each page is a new
 * ImageView filled through ImageLoader2, and it is removed from the pager again when the pager
 * drops that page.
 */
package com.galvazo.sunshinepovertyalleviation.check.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.MomentAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.UrlBean;
import com.galvazo.sunshinepovertyalleviation.util.ImageLoader2;

import java.util.ArrayList;

/**
 * Full-screen pictures of one moment (MomentAdapter.murls), swiped one by one, opened at the
 * picture "image_index".
 */
public class ImagePagerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_image_pager);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new ImagePagerAdapter(MomentAdapter.murls));
		// setCurrentItem comes after setAdapter because the pager needs a page count before it can
		// jump to an index.
		pager.setCurrentItem(getIntent().getIntExtra("image_index", 0));
	}

	private class ImagePagerAdapter extends PagerAdapter {
		private ArrayList<UrlBean> mlist;

		ImagePagerAdapter(ArrayList<UrlBean> list) {
			mlist = list;
		}

		@Override
		public int getCount() {
			return mlist.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page object is its ImageView, so comparing identity matches a view to its page.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView iv = new ImageView(ImagePagerActivity.this);
			new ImageLoader2(ImagePagerActivity.this).DisplayImage(mlist.get(position).getUrl(), iv);
			container.addView(iv);
			return iv;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
