/*
 * Binds a feed of moments into a ListView, with one extra header row at position 0, so every
 * moment row reads mList at its position minus one. The header shows the name and avatar URL given
 * to the constructor and a search icon. Moment rows show the publisher, the text, a relative time
 * from getFormatTime(convert2long(...)), an image grid, a like line, nested replies and pop and
 * delete controls. Taps go to MomentsActivity.mHandler as message codes. The static fields id,
 * mposition and murls carry the tapped moment's data, so they are written before the message is
 * sent or the activity is started.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.MomentListBean;
import com.galvazo.sunshinepovertyalleviation.bean.UrlBean;
import com.galvazo.sunshinepovertyalleviation.check.activity.ImagePagerActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.MomentsActivity;
import com.galvazo.sunshinepovertyalleviation.ui.view.DeletePyqxxDialog;
import com.galvazo.sunshinepovertyalleviation.util.AddPopWindow;
import com.galvazo.sunshinepovertyalleviation.util.ImageLoader2;
import com.galvazo.sunshinepovertyalleviation.util.MyListView;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.galvazo.sunshinepovertyalleviation.util.mGridView;
import com.squareup.picasso.Picasso;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class MomentAdapter extends BaseAdapter {
	private ArrayList<MomentListBean> mList;
	private Context mContext;
	private ImageLoader2 mImageLoader;
	/** 标题View */
	public static final int VIEW_HEADER = 0;
	/** 朋友圈View */
	public static final int VIEW_MOMENT = 1;

	/**
	 * Index into mList of the moment last confirmed for deletion; it is set together with id just
	 * before message 3 is sent.
	 */
	public static int mposition=0;
	public static String id="";
	/**
	 * Image list of the moment whose grid cell was last tapped; it is replaced right before
	 * ImagePagerActivity is started.
	 */
	public static ArrayList<UrlBean> murls = new ArrayList<UrlBean>();
	private String userName="";
	private String url="";
	/**
	 * cx_name3 and cx_url feed only the header row; an empty cx_url skips the avatar load and
	 * leaves the layout's own image.
	 */
	public MomentAdapter(Context context, ArrayList<MomentListBean> list, String cx_name3, String cx_url) {
		mList = list;
		mContext = context;
		mImageLoader = new ImageLoader2(context);
		userName=cx_name3;
		url=cx_url;
	}

	@Override
	public int getViewTypeCount() {
		// Two types keep recycled header views and moment views apart, so a convertView handed
		// back has the type getItemViewType gives for that position.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ? VIEW_HEADER : VIEW_MOMENT;
	}

	@Override
	public int getCount() {
		// One more than the list, for the header; an empty list still yields one row, the header.
		return mList.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// Rows are not backed by getItem; getView reads mList directly.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			int type = getItemViewType(position);
			if (type == VIEW_HEADER){
				// Header content is bound here, at inflation only, from the constructor's name and
				// URL; the header view gets no tag.
				convertView = View.inflate(mContext, R.layout.item_header, null);
				TextView name=(TextView) convertView.findViewById(R.id.name);
				ImageView mimg=(ImageView) convertView.findViewById(R.id.mimg);
				ImageView iv_search=(ImageView) convertView.findViewById(R.id.iv_search);
				if(!url.isEmpty()){
					Picasso.with(mContext).load(url).resize(70, 70)
							.centerCrop().error(R.drawable.touxiang).into(mimg);
				}
				name.setText(userName);
				iv_search.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// A tap on the search icon goes to the activity as message 5.
						MomentsActivity.mHandler.sendEmptyMessage(5);
					}
				});
			}else{
			convertView = View.inflate(mContext, R.layout.fx_item_moments, null);
			holder = new ViewHolder();
			holder.ll_pl=(LinearLayout) convertView.findViewById(R.id.ll_pl);
			holder.sdv_image = (ImageView) convertView.findViewById(R.id.sdv_image);
			holder.tv_nick = (TextView) convertView.findViewById(R.id.tv_nick);
			holder.tv_content = (TextView) convertView
					.findViewById(R.id.tv_content);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_goodmembers = (TextView) convertView
					.findViewById(R.id.tv_goodmembers);
			holder.iv_pop = (ImageView) convertView.findViewById(R.id.iv_pop);
			holder.gv_main = (mGridView) convertView
					.findViewById(R.id.gv_main);
			holder.list_moment=(MyListView) convertView.findViewById(R.id.list_moment);
			holder.ll_goodmembers=(LinearLayout) convertView.findViewById(R.id.ll_goodmembers);
			holder.tv_delete=(TextView) convertView.findViewById(R.id.tv_delete);

			// Only moment views carry a holder tag; position 0 skips the binding block below, so
			// the header's missing tag is never read.
			convertView.setTag(holder);
			}
		}
		((ViewGroup)convertView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		if(position!=0){
		// Positions above 0 are type 1, and their views come from the else branch above, either
		// freshly inflated or recycled, so the tag is a ViewHolder.
		holder = (ViewHolder) convertView.getTag();
		// Position 1 is the first moment; for example, position 3 reads mList entry 2.
		final int index = position-1;
		holder.tv_nick.setText(mList.get(index).getFbr());
		holder.tv_content.setText(mList.get(index).getFbnr());

		// A time string that fails to parse becomes 0, and getFormatTime shows it with the
		// full-year format because it falls in another year.
		long time = convert2long(mList.get(index).getFbsj());
		holder.tv_time.setText(getFormatTime(time));
		Log.i("zxd1", mList.get(index).getTxurl()+"位置"+index);
		// A null or empty avatar URL loads the placeholder drawable instead; both branches load
		// into the view, so a recycled row never keeps the previous moment's avatar.
		if(mList.get(index).getTxurl()!=null&&!mList.get(index).getTxurl().isEmpty())
			Picasso.with(mContext).load(mList.get(index).getTxurl()).resize(50, 50)
					.centerCrop().error(R.drawable.icon_register).into(holder.sdv_image);
		else
			Picasso.with(mContext).load(R.drawable.icon_register).resize(50, 50)
					.centerCrop().into(holder.sdv_image);
		// A fresh grid adapter is made on each bind, and the grid is sized from its children only
		// after the adapter is attached.
		final GridViewAdapter adapter = new GridViewAdapter(mContext,mList.get(index).getMurl());
		holder.gv_main.setAdapter(adapter);
		getValue.setGridViewHeightBasedOnChildren(holder.gv_main);
		String ct = "";
		// Each like's getUrl is joined with commas and the trailing comma is cut: with likes A and
		// B, ct is "A,B," and ct1 is "A,B". The substring runs only when at least one like exists,
		// so ct is never empty there.
		if(mList.get(index).getDz().size()>0){
			holder.ll_goodmembers.setVisibility(View.VISIBLE);
		for (int i = 0; i < mList.get(index).getDz().size(); i++) {
			ct = ct + mList.get(index).getDz().get(i).getUrl()+",";
		}
		String ct1=ct.substring(0,ct.length()-1);
		holder.tv_goodmembers.setText(ct1);
		
		}else{
			holder.ll_goodmembers.setVisibility(View.GONE);
		}
		// Delete is offered only when the moment's flag is "1".
		if(mList.get(index).getFlag().equals("1"))
			holder.tv_delete.setVisibility(View.VISIBLE);
		else
			holder.tv_delete.setVisibility(View.GONE);
			
		// Replies get their own adapter and a list height; with no replies the list is hidden, so
		// a recycled row drops the old replies.
		if(mList.get(index).getmHflist().size()>0){
			holder.list_moment.setVisibility(View.VISIBLE);
		mplAdater madapter=new mplAdater(mContext,mList.get(index).getmHflist());
		holder.list_moment.setAdapter(madapter);
		getValue.setListViewHeightBasedOnChildren(holder.list_moment);
		}else{
			holder.list_moment.setVisibility(View.GONE);
		}
		// holder is reassigned in this method and so can't be captured by the listener; a final
		// copy of the icon is captured instead, and it also anchors the popup.
		final ImageView iv_temp = holder.iv_pop;
		holder.iv_pop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Publisher, moment id and list index are read from mList at click time, using the
				// index captured at bind time.
				final AddPopWindow addPopWindow = new AddPopWindow(mContext,mList.get(index).getFbr(),mList.get(index).getId(),index);
				addPopWindow.showPopupWindow(iv_temp);
			}
		});
		
		holder.tv_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel only dismisses the dialog. Confirm dismisses it, sets
				// MomentsActivity.isadd, records this moment's id and index in the statics, and
				// only then sends message 3.
				final DeletePyqxxDialog mdeletedialog = new DeletePyqxxDialog(
						mContext, R.style.DialogTheme);
				mdeletedialog.show();
				mdeletedialog
						.setOnClickListener(new DeletePyqxxDialog.SetClickListenerInterface() {
							@Override
							public void qxdosn() {
								mdeletedialog.dismiss();
							}

							@Override
							public void qddosn() {
								mdeletedialog.dismiss();
								MomentsActivity.isadd=true;
								id=mList.get(index).getId();
								mposition=index;
								MomentsActivity.mHandler.sendEmptyMessage(3);
							}
						});
				
			}
		});
		holder.gv_main
		.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(android.widget.AdapterView<?> arg0,
					View arg1, int arg2, long arg3) {
				Intent intent = new Intent(mContext, ImagePagerActivity.class);
				// The tapped moment's images travel through the static murls rather than the
				// intent; only the tapped cell's index goes along as the image_index extra.
				murls=mList.get(index).getMurl();
				intent.putExtra("image_index", arg2);
				mContext.startActivity(intent);
			}
		});
		
		}
		
		

		return convertView;
	}

	/**
	 * Caches a moment row's child views, so findViewById runs once per inflated view.
	 */
	private static class ViewHolder {
		ImageView sdv_image;
		TextView tv_nick;
		TextView tv_content;
		TextView tv_time;
		TextView tv_goodmembers;
		TextView tv_commentmembers;
		ImageView iv_pop;
		mGridView gv_main;
		MyListView list_moment;
		View view;
		LinearLayout ll_goodmembers,ll_pl;
		TextView tv_delete;
	}

	/**
	 * Picks a format by comparing with the current time. In the same year and month, a day
	 * difference of 0 gives HH:mm, 1 gives 昨天 plus HH:mm, and anything else gives M月d日 HH:mm.
	 * Another month uses that same format, and another year adds the year. For example, if today
	 * is the 15th, a post on the 14th at 09:05 shows 昨天 09:05.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getFormatTime(long timesamp) {
		String result = null;
		Calendar todayCalendar = Calendar.getInstance();

		Calendar otherCalendar = Calendar.getInstance();
		otherCalendar.setTimeInMillis(timesamp);

		String timeFormat = "M月d日 HH:mm";
		String yearTimeFormat = "yyyy年M月d日 HH:mm";
		String am_pmTimeFormat = "HH:mm";

		boolean yearTemp = todayCalendar.get(Calendar.YEAR) == otherCalendar
				.get(Calendar.YEAR);
		if (yearTemp) {

			int todayMonth = todayCalendar.get(Calendar.MONTH);
			int otherMonth = otherCalendar.get(Calendar.MONTH);
			if (todayMonth == otherMonth) { // 表示是同月

				// A date later in the month gives a negative difference and falls to the default
				// format.
				int temp = todayCalendar.get(Calendar.DATE)
						- otherCalendar.get(Calendar.DATE);
				switch (temp) {
				case 0:
					result = new SimpleDateFormat(am_pmTimeFormat).format(new Date(timesamp));
					break;

				case 1:
					result = "昨天 " + new SimpleDateFormat(am_pmTimeFormat).format(new Date(timesamp));
					break;

				default:
					SimpleDateFormat format = new SimpleDateFormat(timeFormat);
					Date date = new Date(timesamp);
					result = format.format(date);
					break;
				}

			} else {
				SimpleDateFormat format = new SimpleDateFormat(timeFormat);
				Date date = new Date(timesamp);
				result = format.format(date);
			}
		} else {
			SimpleDateFormat format = new SimpleDateFormat(yearTimeFormat);
			Date date = new Date(timesamp);
			result = format.format(date);
		}
		return result;
	}
	
	/**
	 * Parses yyyy-MM-dd HH:mm:ss in the default time zone into epoch milliseconds; a string that
	 * doesn't match prints the stack trace and returns 0.
	 */
	@SuppressLint("SimpleDateFormat")
	public static long convert2long(String date) {
		try {
			// 获取指定日期转换成毫秒 ,日期格式字符串转换成毫秒数

			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long time = 0;
			try {
				time = sf.parse(date).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return time;
		} catch (android.net.ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}
	/**
	 * Replaces the list reference rather than copying into it, then redraws; the header row stays.
	 */
	public void onDateChange(ArrayList<MomentListBean> listSpecialCarRoot) {
		this.mList = listSpecialCarRoot;
		notifyDataSetChanged();
	}

}
