/*
 * Shows each mManBean as an item_rwzx row, with its name above its address, both taken as is from
 * the bean. rwzxAdapter2 reuses this drawing unchanged. The list is the caller's own, so the rows
 * follow it once notifyDataSetChanged is called.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.mManBean;

import java.util.ArrayList;

/**
 * 任务中心: one row a household, village or project to visit, with its name and address.
 */
public class rwzxAdapter extends BaseAdapter {
	private ArrayList<mManBean> mlist;
	private LayoutInflater mInflater;

	public rwzxAdapter(Context c, ArrayList<mManBean> list) {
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
		// A row is inflated only when none is recycled. Both texts are reset on every call, so no
		// earlier item's name stays behind.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_rwzx, null);
		}
		((TextView) convertView.findViewById(R.id.tv_name)).setText(mlist.get(position).getName());
		((TextView) convertView.findViewById(R.id.tv_address)).setText(mlist.get(position).getAddress());
		return convertView;
	}
}
