/*
 * Shows each ZthdBean as an item_zthd row of title and release time. The two TextViews are kept in
 * a ViewHolder stored as the row's tag, so a recycled row skips findViewById. The adapter reads
 * the caller's list directly.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.ZthdBean;

import java.util.ArrayList;

/**
 * 专题活动列表: each row shows the activity's title and release time.
 */
public class ZthdAdapter extends BaseAdapter {
	private ArrayList<ZthdBean> mlist;
	private LayoutInflater mInflater;

	public ZthdAdapter(Context c, ArrayList<ZthdBean> list) {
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_zthd, null);
			holder = new ViewHolder();
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			// The tag ties the holder to this row. The else branch counts on every recycled row
			// having been inflated here, because it casts the tag to ViewHolder.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_title.setText(mlist.get(position).getTitle());
		holder.tv_time.setText(mlist.get(position).getReleaseTime());
		return convertView;
	}

	/**
	 * As a non-static inner class, each holder also keeps a reference to its adapter.
	 */
	class ViewHolder {
		TextView tv_title;// 标题
		TextView tv_time;// 发布时间
	}
}
