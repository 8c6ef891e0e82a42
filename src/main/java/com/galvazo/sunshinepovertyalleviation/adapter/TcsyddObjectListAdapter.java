package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.ObjectBean;

import java.util.ArrayList;

/**
 * The coordinated projects of the helper's help objects, one row a project name.
 */
public class TcsyddObjectListAdapter extends BaseAdapter {
	private ArrayList<ObjectBean> mlist;
	private LayoutInflater mInflater;

	public TcsyddObjectListAdapter(Context c, ArrayList<ObjectBean> list) {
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
			convertView = mInflater.inflate(R.layout.item_choose, null);
		}
		((TextView) convertView.findViewById(R.id.tv_value)).setText(mlist.get(position).getXmmc());
		return convertView;
	}
}
