/*
 * Feeds a list view with moment rows taken from a list of momentBean supplied by the caller.
 * getView inflates a row only once, caches its child views in a ViewHolder stored as the view's
 * tag, and on every call refills the nickname, the content, the joined liker names and one comment
 * line. Tapping a row's pop icon opens an AddPopWindow anchored to that icon for the row's
 * position. The list is the caller's own object, so changes to it show up on the next redraw.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.util.AddPopWindow;

import java.util.ArrayList;

public class momentAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * The constructor replaces this empty list with the caller's reference, so no copy is made and
	 * the caller's edits are seen here.
	 */
	private ArrayList<momentBean> mlist = new ArrayList<momentBean>();

	public momentAdapter(Context mContext, ArrayList<momentBean> mlist) {
		super();
		this.mContext = mContext;
		this.mlist = mlist;
		this.mInflater = LayoutInflater.from(mContext);
	}

	/**
	 * Reads the list size on each call; after the caller adds or removes items, the usual
	 * BaseAdapter notifyDataSetChanged is needed before the view refreshes.
	 */
	public int getCount() {
		return mlist.size();
	}

	public Object getItem(int position) {
		return mlist.get(position);
	}

	/**
	 * Uses the position as the id, so ids shift when items are inserted or removed.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// Inflation and the findViewById lookups happen only for a fresh row; a recycled row
		// reuses the holder from its tag, so every view is reset below.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.fx_item_moments, null);
			holder = new ViewHolder();
			holder.tv_nick = (TextView) convertView.findViewById(R.id.tv_nick);
			holder.tv_content = (TextView) convertView
					.findViewById(R.id.tv_content);
			holder.tv_goodmembers = (TextView) convertView
					.findViewById(R.id.tv_goodmembers);
			holder.tv_commentmembers = (TextView) convertView
					.findViewById(R.id.tv_commentmembers);
			holder.iv_pop = (ImageView) convertView.findViewById(R.id.iv_pop);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_nick.setText(mlist.get(position).getName());
		holder.tv_content.setText(mlist.get(position).getContent());
		// The likers' names, joined; a post with no likers array shows none.
		String[] likers = mlist.get(position).getString();
		holder.tv_goodmembers.setText(likers == null ? "" : TextUtils.join("，", likers));
		// Builds commenter, then "回复:", then the comment; for example, plName "A" and plContent
		// "ok" give "A回复:ok", and a null part prints as null.
		holder.tv_commentmembers.setText(mlist.get(position).getPlName()
				+ "回复:" + mlist.get(position).getPlContent());

		// Final copies let the anonymous listener capture the icon and the position.
		final ImageView iv_temp = holder.iv_pop;
		final int p = position;
		holder.iv_pop.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Reads the bean at click time, so it reflects the list as it is then, and passes
				// the commenter name, the poster name and the position.
				AddPopWindow addPopWindow = new AddPopWindow(mContext, mlist
						.get(p).getPlName(), mlist.get(p).getName(), p);
				addPopWindow.showPopupWindow(iv_temp);
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView tv_nick;// 昵称

		TextView tv_content;// 点赞内容

		TextView tv_goodmembers;// 赞同成员

		TextView tv_commentmembers;// 评论成员

		/**
		 * Never looked up in getView, so it stays null.
		 */
		LinearLayout ll_dzan;// 点赞按钮

		ImageView iv_pop;// 点击按钮
	}
}
