/*
 * Draws each PopleBean as a list_myinfo_item row with xm, sfzh, an address and fqnd. The address
 * is xq, xz and cun joined with no separator, so "A", "B" and "C" show as "ABC".
 * MyInfoObjectAdapter reuses this drawing by passing a copied list of PkhListBean to this
 * constructor.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.PopleBean;

import java.util.ArrayList;

/**
 * 入户走访的贫困户列表: one row a household, showing its head, id number, address and year.
 */
public class MyInfoAdapter extends BaseAdapter {
	private ArrayList<PopleBean> mlist;
	private LayoutInflater mInflater;

	/**
	 * Keeps the given list itself, so any change the caller makes to it shows once
	 * notifyDataSetChanged is called.
	 */
	public MyInfoAdapter(Context c, ArrayList<PopleBean> list) {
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
			convertView = mInflater.inflate(R.layout.list_myinfo_item, null);
		}
		PopleBean bean = mlist.get(position);
		((TextView) convertView.findViewById(R.id.tv_xm)).setText(bean.getXm());
		((TextView) convertView.findViewById(R.id.tv_sfzh)).setText(bean.getSfzh());
		((TextView) convertView.findViewById(R.id.tv_address)).setText(bean.getXq() + bean.getXz()
				+ bean.getCun());
		((TextView) convertView.findViewById(R.id.tv_fqnd)).setText(bean.getFqnd());
		return convertView;
	}
}
