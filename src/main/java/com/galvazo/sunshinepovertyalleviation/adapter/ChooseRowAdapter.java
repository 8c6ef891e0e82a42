package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;

import java.util.ArrayList;

/**
 * The rows of a choose list (layout item_choose), one row the text that the subclass gives for its
 * item.
 */
public abstract class ChooseRowAdapter<T> extends BaseAdapter {
	/**
	 * Protected so a subclass can swap in a new list and then call notifyDataSetChanged.
	 */
	protected ArrayList<T> mlist;
	private LayoutInflater mInflater;

	public ChooseRowAdapter(Context c, ArrayList<T> list) {
		mlist = list;
		mInflater = LayoutInflater.from(c);
	}

	/** The text a row shows for its item. */
	protected abstract String text(T item);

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
		// The id is just the position, so ids shift when rows are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without a parent, so item_choose's root layout parameters are not applied.
			// A recycled row is reused as is, and only its text is rewritten.
			convertView = mInflater.inflate(R.layout.item_choose, null);
		}
		((TextView) convertView.findViewById(R.id.tv_value)).setText(text(mlist.get(position)));
		return convertView;
	}
}
