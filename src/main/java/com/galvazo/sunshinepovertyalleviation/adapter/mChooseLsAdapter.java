package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.LsBean;

import java.util.ArrayList;

/**
 * The rows of the choose dialog 选择隶属 over LsBean, one row a name.
 */
public class mChooseLsAdapter extends BaseAdapter {
	private ArrayList<LsBean> mlist;
	private LayoutInflater mInflater;

	public mChooseLsAdapter(Context c, ArrayList<LsBean> list) {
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
		((TextView) convertView.findViewById(R.id.tv_value)).setText(mlist.get(position).getName());
		return convertView;
	}
}
