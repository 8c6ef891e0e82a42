/*
 * Shows the guide page that leads on to the app: the guide_bg3 image plus a visible iv_go button.
 * Tapping that button opens LoginActivity and closes the activity that hosts the guide.
 */
package com.galvazo.sunshinepovertyalleviation.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ui.activity.LoginActivity;

public class NavigationFragment3 extends Fragment {

	private View view;
	public ImageView iv;
	public ImageView iv_go;
	public static Handler setHandler;

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_mynavigation, null);
		initView();
		return view;
	}

	@SuppressLint("NewApi")
	private void initView() {
		iv = (ImageView) view.findViewById(R.id.iv_my);
		iv_go = (ImageView) view.findViewById(R.id.iv_go);
		iv.setBackground(getResources().getDrawable(R.drawable.guide_bg3));
		// Unlike the other two guide pages, this one shows iv_go, so it is the guide's only way
		// out to login.
		iv_go.setVisibility(View.VISIBLE);
		iv_go.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(),LoginActivity.class);
				startActivity(i);
				// Finishing the host activity takes the guide off the back stack, so pressing back
				// in the login screen does not return here.
				getActivity().finish();
			}
		});
	}
}
