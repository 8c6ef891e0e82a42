/*
 * Draws each GrzjxxBean as an item_grzjxx row, putting its xm, sfzhm and je strings unchanged into
 * three TextViews. It reads the caller's list directly, so getCount follows that list's current
 * size, and a row's position doubles as its item id.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.GrzjxxBean;

import java.util.ArrayList;

/**
 * 个人资金信息: one row a person, with name, ID number and amount.
 */
public class GrzjxxAdapter extends BaseAdapter {
	private ArrayList<GrzjxxBean> mlist;
	private LayoutInflater mInflater;

	public GrzjxxAdapter(Context c, ArrayList<GrzjxxBean> list) {
		mlist = list;
		mInflater = LayoutInflater.from(c);
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_grzjxx, null);
		}
		// All three fields are set on every call, recycled row or not, so nothing from the row's
		// previous person is left behind.
		GrzjxxBean bean = mlist.get(position);
		((TextView) convertView.findViewById(R.id.tv_xm)).setText(bean.getXm());
		((TextView) convertView.findViewById(R.id.tv_sfzhm)).setText(bean.getSfzhm());
		((TextView) convertView.findViewById(R.id.tv_je)).setText(bean.getJe());
		return convertView;
	}
}
