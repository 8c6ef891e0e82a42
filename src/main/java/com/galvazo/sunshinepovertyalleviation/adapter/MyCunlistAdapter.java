/*
 * Draws each CunListBean as an item_cunlist row, with the village in one TextView and the county
 * and town in a second. The given list is kept as is, not copied. MyCunObjectlistAdapter reuses
 * this drawing by passing in a copied list of PkcListBean.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.CunListBean;

import java.util.ArrayList;

/**
 * The villages a helper must visit, one row a village: its name, then its county and town.
 */
public class MyCunlistAdapter extends BaseAdapter {
	private ArrayList<CunListBean> mlist;
	private LayoutInflater mInflater;

	public MyCunlistAdapter(Context c, ArrayList<CunListBean> list) {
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
		// A row is inflated only when there is none to recycle; a reused row keeps its views and
		// just gets new text below.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_cunlist, null);
		}
		// The county and town are joined with a single space, so xq "A" and xz "B" read "A B" on
		// the second line.
		CunListBean bean = mlist.get(position);
		((TextView) convertView.findViewById(R.id.tv_cun)).setText(bean.getCun());
		((TextView) convertView.findViewById(R.id.tv_xqxz)).setText(bean.getXq() + " " + bean.getXz());
		return convertView;
	}
}
