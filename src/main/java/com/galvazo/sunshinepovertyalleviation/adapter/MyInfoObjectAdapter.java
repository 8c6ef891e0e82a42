package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;

import com.galvazo.sunshinepovertyalleviation.bean.PkhListBean;
import com.galvazo.sunshinepovertyalleviation.bean.PopleBean;

import java.util.ArrayList;

/**
 * The households of the helper's help objects: the same rows as MyInfoAdapter.
 */
public class MyInfoObjectAdapter extends MyInfoAdapter {

	public MyInfoObjectAdapter(Context c, ArrayList<PkhListBean> list) {
		// PkhListBean extends PopleBean, so the rows carry over unchanged. The caller's list
		// itself is not kept.
		super(c, new ArrayList<PopleBean>(list));
	}
}
