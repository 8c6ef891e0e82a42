/*
 * Shows InComeBean items as a read-only list, one list_srly_item row per item, with no listeners
 * and no write-back. getView inflates a row only when no recycled view is passed in. It caches the
 * row's TextViews in a ViewHolder stored as the view's tag, then fills them from the item at that
 * position.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.InComeBean;

import java.util.ArrayList;

/**
 * 收入来源列表
 */
public class InComeAdapter3 extends BaseAdapter {

	/**
	 * Keeps the caller's list reference; getCount and getView read it each time they run.
	 */
	private ArrayList<InComeBean> mlist;//模型层
	private Context mContext;
	private LayoutInflater mInflater;
	
	public InComeAdapter3(Context context , ArrayList<InComeBean> list) {
		this.mContext = context;
		this.mlist = list;
		this.mInflater = LayoutInflater.from(context);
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
		// The findViewById lookups run only on inflation; recycled rows get their holder back from
		// the tag.
		if (convertView==null) {
			convertView = mInflater.inflate(R.layout.list_srly_item, null);
			holder = new ViewHolder();
			holder.tv_xmmc = (TextView) convertView.findViewById(R.id.tv_xmmc);
			holder.tv_xmdd = (TextView) convertView.findViewById(R.id.tv_xmdd);
			holder.tv_sszt = (TextView) convertView.findViewById(R.id.tv_sszt);
			holder.tv_qsj = (TextView) convertView.findViewById(R.id.tv_qsj);
			holder.tv_zsj = (TextView) convertView.findViewById(R.id.tv_zsj);
			holder.tv_xmjz = (TextView) convertView.findViewById(R.id.tv_xmjz);
			holder.tv_mqsy = (TextView) convertView.findViewById(R.id.tv_mqsy);
			holder.tv_yjnsy = (TextView) convertView.findViewById(R.id.tv_yjnsy);
			holder.tv_syfp = (TextView) convertView.findViewById(R.id.tv_syfp);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		// Every item field is set on each call, so a recycled row keeps no text from its earlier
		// item.
		holder.tv_mqsy.setText(mlist.get(position).getXmmqsy());
		holder.tv_qsj.setText(mlist.get(position).getXmqsj());
		holder.tv_sszt.setText(mlist.get(position).getXmsszt());
		holder.tv_syfp.setText(mlist.get(position).getXmsyfp());
		holder.tv_xmdd.setText(mlist.get(position).getXmdd());
		holder.tv_xmjz.setText(mlist.get(position).getXmjz());
		holder.tv_xmmc.setText(mlist.get(position).getXmmc());
		holder.tv_yjnsy.setText(mlist.get(position).getXmyjnsy());
		holder.tv_zsj.setText(mlist.get(position).getXmzsj());
		// Numbering is one-based: position 0 shows 项目1.
		holder.tv_title.setText("项目"+(position+1));
		
		return convertView;
	}
	
	/**
	 * One holder per inflated row, kept as its tag, so recycled rows skip findViewById.
	 */
	class ViewHolder{

		TextView tv_xmmc;//项目名称 
		TextView tv_xmdd;//项目地点
		TextView tv_sszt;//实施状态
		TextView tv_qsj;//起始时间
		TextView tv_zsj;//终止时间
		TextView tv_xmjz;//项目进展
		TextView tv_mqsy;//目前收益
		TextView tv_yjnsy;//预计年收益
		TextView tv_syfp;
		TextView tv_title;//标题
	}

	
}
