/*
 * Fills an item_xmbfz row from each XmbfzInfoVo, with six TextViews taking xm, dw, zw, lxfs, znzw
 * and bz in that order. The caller's list is read directly. Each item's id is its position, so ids
 * shift when rows are inserted or removed ahead of it.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.XmbfzInfoVo;

import java.util.ArrayList;

/**
 * 项目帮扶组: one read-only row a member (name, unit, post, contact, duty, remark).
 */
public class XmbfzInfoAdapter extends BaseAdapter {
	private ArrayList<XmbfzInfoVo> mlist;
	private LayoutInflater mInflater;

	public XmbfzInfoAdapter(Context c, ArrayList<XmbfzInfoVo> list) {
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
			convertView = mInflater.inflate(R.layout.item_xmbfz, null);
		}
		// All six fields are set on every call, so a recycled row never keeps the previous
		// member's values.
		XmbfzInfoVo bean = mlist.get(position);
		((TextView) convertView.findViewById(R.id.tv_xm)).setText(bean.getXm());
		((TextView) convertView.findViewById(R.id.tv_dw)).setText(bean.getDw());
		((TextView) convertView.findViewById(R.id.tv_zw)).setText(bean.getZw());
		((TextView) convertView.findViewById(R.id.tv_lxfs)).setText(bean.getLxfs());
		((TextView) convertView.findViewById(R.id.tv_znzw)).setText(bean.getZnzw());
		((TextView) convertView.findViewById(R.id.tv_bz)).setText(bean.getBz());
		return convertView;
	}
}
