/*
 * Shows one guide page: a full-screen image from guide_bg1 with the iv_go button hidden, so this
 * page offers no way forward of its own.
 */
package com.galvazo.sunshinepovertyalleviation.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvazo.sunshinepovertyalleviation.R;

public class NavigationFragment extends Fragment {

	private View view;
	public ImageView iv;
	public ImageView iv_go;
	public static Handler setHandler;

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The three guide fragments inflate the same layout and differ only in the background
		// drawable and whether iv_go is shown.
		view = inflater.inflate(R.layout.fragment_mynavigation, null);
		initView();
		return view;
	}

	@SuppressLint("NewApi")
	private void initView() {
		iv = (ImageView) view.findViewById(R.id.iv_my);
		iv_go = (ImageView) view.findViewById(R.id.iv_go);
		// View.setBackground needs API 16, and the NewApi suppression on this method only silences
		// that check.
		iv.setBackground(getResources().getDrawable(R.drawable.guide_bg1));
		iv_go.setVisibility(View.GONE);		
	}
}
