/*
 * Shows a list of progress entries, each with a name, time, content and a five-star rating row
 * driven by the hdpj string. The star images are put in their selected state once, when a row is
 * inflated. Each bind then decides only visibility: the first N stars for a rating of "1" to "5",
 * and the whole row hidden otherwise. A row found in the else branch below is reused through the
 * holder stored in its tag.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.QzptPLListBean;

import java.util.ArrayList;

public class QzjdListAdapter extends BaseAdapter {
	private ArrayList<QzptPLListBean> mlist;
	private Context mContext;
	private LayoutInflater mInflater;

	public QzjdListAdapter(Context mContext, ArrayList<QzptPLListBean> mlist) {
		this.mContext = mContext;
		this.mlist = mlist;
		mInflater = LayoutInflater.from(mContext);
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
		ViewHolder holder = null;
		if (convertView == null) {
			// Rows are inflated without a parent, and the holder is stored as the tag for later
			// reuse.
			convertView = mInflater.inflate(R.layout.qzjd_list_item, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.sj = (TextView) convertView.findViewById(R.id.sj);
			holder.nr = (TextView) convertView.findViewById(R.id.nr);
			holder.ll_wxpj = (LinearLayout) convertView.findViewById(R.id.ll_wxpj);
			holder.iv_star1 = (ImageView) convertView.findViewById(R.id.iv_star1);
			holder.iv_star2 = (ImageView) convertView.findViewById(R.id.iv_star2);
			holder.iv_star3 = (ImageView) convertView.findViewById(R.id.iv_star3);
			holder.iv_star4 = (ImageView) convertView.findViewById(R.id.iv_star4);
			holder.iv_star5 = (ImageView) convertView.findViewById(R.id.iv_star5);
			// Selected state is set once here and never cleared, so every visible star draws in
			// its selected look; binding only toggles visibility.
			holder.iv_star1.setSelected(true);
			holder.iv_star2.setSelected(true);
			holder.iv_star3.setSelected(true);
			holder.iv_star4.setSelected(true);
			holder.iv_star5.setSelected(true);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.name.setText(mlist.get(position).getName());
		holder.sj.setText(mlist.get(position).getSj());
		holder.nr.setText(mlist.get(position).getJdnr());
		// Both null and the literal string "null" count as no rating; then the rating row is
		// hidden, so a recycled view does not keep the stars of whatever it showed before.
		if (mlist.get(position).getHdpj() != null&&!mlist.get(position).getHdpj().equals("null")) {
			// Each rating branch sets all five stars, so a recycled view shows exactly N of them:
			// for "3", stars one to three are visible and four and five are gone, whatever the
			// view showed before.
			if (mlist.get(position).getHdpj().equals("1")) {
				holder.ll_wxpj.setVisibility(View.VISIBLE);
				holder.iv_star1.setVisibility(View.VISIBLE);
				holder.iv_star2.setVisibility(View.GONE);
				holder.iv_star3.setVisibility(View.GONE);
				holder.iv_star4.setVisibility(View.GONE);
				holder.iv_star5.setVisibility(View.GONE);
			}else if (mlist.get(position).getHdpj().equals("2")) {
				holder.ll_wxpj.setVisibility(View.VISIBLE);
				holder.iv_star1.setVisibility(View.VISIBLE);
				holder.iv_star2.setVisibility(View.VISIBLE);
				holder.iv_star3.setVisibility(View.GONE);
				holder.iv_star4.setVisibility(View.GONE);
				holder.iv_star5.setVisibility(View.GONE);
			}else if (mlist.get(position).getHdpj().equals("3")) {
				holder.ll_wxpj.setVisibility(View.VISIBLE);
				holder.iv_star1.setVisibility(View.VISIBLE);
				holder.iv_star2.setVisibility(View.VISIBLE);
				holder.iv_star3.setVisibility(View.VISIBLE);
				holder.iv_star4.setVisibility(View.GONE);
				holder.iv_star5.setVisibility(View.GONE);
			}else if (mlist.get(position).getHdpj().equals("4")) {
				holder.ll_wxpj.setVisibility(View.VISIBLE);
				holder.iv_star1.setVisibility(View.VISIBLE);
				holder.iv_star2.setVisibility(View.VISIBLE);
				holder.iv_star3.setVisibility(View.VISIBLE);
				holder.iv_star4.setVisibility(View.VISIBLE);
				holder.iv_star5.setVisibility(View.GONE);
			}else if (mlist.get(position).getHdpj().equals("5")) {
				holder.ll_wxpj.setVisibility(View.VISIBLE);
				holder.iv_star1.setVisibility(View.VISIBLE);
				holder.iv_star2.setVisibility(View.VISIBLE);
				holder.iv_star3.setVisibility(View.VISIBLE);
				holder.iv_star4.setVisibility(View.VISIBLE);
				holder.iv_star5.setVisibility(View.VISIBLE);
			}else{
				// Any other text, such as "0" or "6", hides the rating row. The stars' own
				// visibility stays as it was and is reset by the next rating branch that shows the
				// row.
				holder.ll_wxpj.setVisibility(View.GONE);
			}
			
		} else {
			holder.ll_wxpj.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Holds a row's views, found once per inflation and kept in the view's tag.
	 */
	class ViewHolder {
		TextView name;
		TextView sj;
		TextView nr;
		ImageView iv_star1;
		ImageView iv_star2;
		ImageView iv_star3;
		ImageView iv_star4;
		ImageView iv_star5;
		LinearLayout ll_wxpj;
		
	}
}
