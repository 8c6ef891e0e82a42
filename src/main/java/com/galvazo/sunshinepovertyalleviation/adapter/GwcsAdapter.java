package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;

import com.galvazo.sunshinepovertyalleviation.bean.GwcsBean;

import java.util.ArrayList;

/**
 * 岗位超市: one row a job, showing its 岗位需求. It keeps its own copy of the rows, since the screen
 * clears its list before a new search; onDateChange replaces them.
 */
public class GwcsAdapter extends ChooseRowAdapter<GwcsBean> {

	public GwcsAdapter(Context c, ArrayList<GwcsBean> list) {
		// Copied here, so later changes to the caller's list leave the shown rows alone.
		super(c, new ArrayList<GwcsBean>(list));
	}

	public void onDateChange(ArrayList<GwcsBean> list) {
		// A fresh copy each time, then a redraw. The old list is dropped.
		mlist = new ArrayList<GwcsBean>(list);
		notifyDataSetChanged();
	}

	@Override
	protected String text(GwcsBean item) {
		return item.getZpxq();
	}
}
