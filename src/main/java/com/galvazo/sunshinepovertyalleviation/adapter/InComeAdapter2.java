/*
 * Binds a list of XmInfoVo items to editable rows built from list_srly_item1 and writes each edit
 * straight back into the matching item. getView fills a row's TextViews from the item at its
 * position. It then attaches one TextWatcher per text field, each copying trimmed text into that
 * item. The two time fields instead open a SearchSelectDialog2 through mSearchDialog, which stores
 * the picked string. The list lives in a static field, so every instance and any outside reader of
 * InComeAdapter2.mlist share whichever list the constructor last assigned. A row's delete icon
 * removes its item and sends message 2 to AddFloridablancaInfoActivity.mhandler.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.XmInfoVo;
import com.galvazo.sunshinepovertyalleviation.ui.activity.AddFloridablancaInfoActivity;
import com.galvazo.sunshinepovertyalleviation.ui.view.SearchSelectDialog2;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 收入来源
 */
public class InComeAdapter2 extends BaseAdapter {

	/**
	 * Static, so each constructor call replaces it for all instances. The watchers, delete clicks
	 * and date dialog all change this same list, and getCount reads its current size.
	 */
	public static ArrayList<XmInfoVo> mlist;
	private  Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Replaced by a new dialog on each mSearchDialog call; the dialog callbacks dismiss whichever
	 * dialog this field holds when they run.
	 */
	private SearchSelectDialog2 mDialog;
	/**
	 * These twelve strings are scratch copies of the last trimmed text a watcher or dialog read.
	 * Every row's watchers overwrite them, so they hold no per-row state; the item in mlist keeps
	 * the value.
	 */
	private String xmmc="";
	private String xmdd ="";
	private String xmsszt ="";
	private String xmzynr ="";
	private String xmkssj ="";
	private String xmjssj ="";
	private String xmjz ="";
	private String mqsy ="";
	private String yqnsy ="";
	private String syfp ="";
	private String jxpg ="";
	private String bz = "";
	
	public InComeAdapter2(Context mContext,ArrayList<XmInfoVo> mlist){
		this.mContext = mContext;
		this.mlist = mlist;
		this.mInflater =LayoutInflater.from(mContext);
	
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
		// The id is just the position, so after a deletion every later row's id shifts down by
		// one.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		

		// No holder is kept on recycled rows, so every call looks up all fourteen views again with
		// findViewById.
		if (convertView==null) {
			convertView = mInflater.inflate(R.layout.list_srly_item1, null);
			
		}
		final TextView tv_bz = (TextView) convertView.findViewById(R.id.tv_bz);
		final TextView tv_xmmc = (TextView) convertView.findViewById(R.id.tv_xmmc);
		final TextView tv_xmdd = (TextView) convertView.findViewById(R.id.tv_xmdd);
		final TextView tv_sszt = (TextView) convertView.findViewById(R.id.tv_sszt);
		final TextView tv_zynr = (TextView) convertView.findViewById(R.id.tv_zynr);
		final TextView tv_qsj = (TextView) convertView.findViewById(R.id.tv_qsj);
		final TextView tv_zsj = (TextView) convertView.findViewById(R.id.tv_zsj);
		final TextView tv_xmjz = (TextView) convertView.findViewById(R.id.tv_xmjz);
		final TextView tv_mqsy = (TextView) convertView.findViewById(R.id.tv_mqsy);
		final TextView tv_yjnsy = (TextView) convertView.findViewById(R.id.tv_yjnsy);
		final TextView tv_syfp = (TextView) convertView.findViewById(R.id.tv_syfp);
		final TextView tv_jxpg = (TextView) convertView.findViewById(R.id.tv_jxpg);
		TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
		final ImageView iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
		
		
		// Called on the ten watched fields before the setText calls below and before this call's
		// addWatcher calls. The row is therefore filled with the new item's values before the
		// watchers bound to this position are attached. tv_qsj and tv_zsj are left out because
		// they take click listeners instead.
		getValue.removeWatchers(tv_xmmc, tv_xmdd, tv_sszt, tv_zynr, tv_xmjz, tv_mqsy, tv_yjnsy, tv_syfp, tv_jxpg, tv_bz);
		tv_bz.setText(mlist.get(position).getBz());
		tv_jxpg.setText(mlist.get(position).getJxpg());
		tv_mqsy.setText(mlist.get(position).getMqsy());
		tv_qsj.setText(mlist.get(position).getXmkssj());
		tv_sszt.setText(mlist.get(position).getXmsszt());
		tv_syfp.setText(mlist.get(position).getSyfp());
		tv_xmdd.setText(mlist.get(position).getXmdd());
		tv_xmjz.setText(mlist.get(position).getXmjz());
		tv_xmmc.setText(mlist.get(position).getXmmc());
		tv_yjnsy.setText(mlist.get(position).getYqnsy());
		tv_zsj.setText(mlist.get(position).getXmjssj());
		tv_zynr.setText(mlist.get(position).getXmzynr());
		// Numbering is one-based: position 0 shows 收入来源1, position 2 shows 收入来源3.
		tv_title.setText("收入来源"+(position+1));
		
		// Code 0 tells mSearchDialog to store the picked date with setXmkssj.
		tv_qsj.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//启动时间选择器
				mSearchDialog(tv_qsj,position,0);
			}
		});
		
		// Code 1 tells mSearchDialog to store the picked date with setXmjssj.
		tv_zsj.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//启动时间选择器
				mSearchDialog(tv_zsj,position,1);
			}
		});
		
		// Every watcher below uses one pattern. After a change it reads the field's trimmed text
		// and writes it into the item at the captured position only when it differs from the
		// stored value. Example: typing " abc " stores "abc", and a later change that still trims
		// to "abc" leaves the item alone. A null stored value never equals the text, so the first
		// edit always writes.
		getValue.addWatcher(tv_xmmc, new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				

				// The value is taken from the TextView rather than from the Editable argument, and
				// is trimmed, so leading and trailing spaces never reach the item.
				xmmc = tv_xmmc.getText().toString().trim();
				if (!xmmc.equals(mlist.get(position).getXmmc())) {
					mlist.remove(mlist.get(position).getXmmc());
					mlist.get(position).setXmmc(xmmc);
				}
			}
		});
		
		// Same compare-and-store pattern, for the Xmdd field.
		getValue.addWatcher(tv_xmdd, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				xmdd  = tv_xmdd.getText().toString().trim();
				if (!xmdd.equals(mlist.get(position).getXmdd())) {
					mlist.remove(mlist.get(position).getXmdd());
					mlist.get(position).setXmdd(xmdd);
				}
			}
		});
		
		// Same pattern for Xmsszt; the TextView id is tv_sszt.
		getValue.addWatcher(tv_sszt, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				xmsszt  = tv_sszt.getText().toString().trim();
				if (!xmsszt.equals(mlist.get(position).getXmsszt())) {
					mlist.remove(mlist.get(position).getXmsszt());
					mlist.get(position).setXmsszt(xmsszt);
				}
			}
		});
		
		getValue.addWatcher(tv_zynr, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				xmzynr  = tv_zynr.getText().toString().trim();
				if (!xmzynr.equals(mlist.get(position).getXmzynr())) {
					mlist.remove(mlist.get(position).getXmzynr());
					mlist.get(position).setXmzynr(xmzynr);
				}
			}
		});
		
		getValue.addWatcher(tv_xmjz, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				xmjz  = tv_xmjz.getText().toString().trim();
				if (!xmjz.equals(mlist.get(position).getXmjz())) {
					mlist.remove(mlist.get(position).getXmjz());
					mlist.get(position).setXmjz(xmjz);
				}
			}
		});
		
		// Same pattern for Mqsy.
		getValue.addWatcher(tv_mqsy, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				mqsy  = tv_mqsy.getText().toString().trim();
				if (!mqsy.equals(mlist.get(position).getMqsy())) {
					mlist.remove(mlist.get(position).getMqsy());
					mlist.get(position).setMqsy(mqsy);
				}
			}
		});
		
		// Same pattern for Yqnsy, although the TextView id is tv_yjnsy.
		getValue.addWatcher(tv_yjnsy, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				yqnsy  = tv_yjnsy.getText().toString().trim();
				if (!yqnsy.equals(mlist.get(position).getYqnsy())) {
					mlist.remove(mlist.get(position).getYqnsy());
					mlist.get(position).setYqnsy(yqnsy);
				}
			}
		});
		
		getValue.addWatcher(tv_syfp, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				syfp  = tv_syfp.getText().toString().trim();
				if (!syfp.equals(mlist.get(position).getSyfp())) {
					mlist.remove(mlist.get(position).getSyfp());
					mlist.get(position).setSyfp(syfp);
				}
			}
		});
		
		getValue.addWatcher(tv_jxpg, new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				jxpg  = tv_jxpg.getText().toString().trim();
				if (!jxpg.equals(mlist.get(position).getJxpg())) {
					mlist.remove(mlist.get(position).getJxpg());
					mlist.get(position).setJxpg(jxpg);
				}
			}
		});
		// Same compare-and-store pattern for Bz, the last of the ten watched fields.
		getValue.addWatcher(tv_bz, new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				bz  = tv_bz.getText().toString().trim();
				if (!bz.equals(mlist.get(position).getBz())) {
					mlist.remove(mlist.get(position).getBz());
					mlist.get(position).setBz(bz);
				}
			}
		});
		//删除收入来源
		iv_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				//remove掉后数组后，重新加载数组
				mlist.remove(position);
				// Sent only after the item is removed, so whatever the handler does with message 2
				// sees the shortened list.
				AddFloridablancaInfoActivity.mhandler.sendEmptyMessage(2);
			}
		});
		return convertView;
	}

	//启动时间选择器
	private void mSearchDialog(final TextView tv,final int position,final int code) {
		// A new dialog is created and shown on each call, and mDialog points at it before the
		// listener is set. The callbacks therefore dismiss this dialog.
		mDialog = new SearchSelectDialog2(mContext);
		mDialog.show();
		mDialog.setOnClickListener(new SearchSelectDialog2.SetClickListenerInterface() {
			
			@Override
			public void dosn2() {
				// Cancels: the dialog closes and neither the TextView nor the item changes.
				mDialog.dismiss();
				
			}
			
			@Override
			@SuppressLint("SimpleDateFormat")
			public void dosn1(String data) {
				// The picked string must parse as yyyy-MM-dd. If parse throws, every later step in
				// the try is skipped: the dialog stays open, the TextView and item keep their old
				// values, and only the stack trace is printed.
				SimpleDateFormat sdf =   new SimpleDateFormat( "yyyy-MM-dd" );
				Date date;
				try {
					date = sdf.parse(data);
					mDialog.dismiss();
					// The TextView shows the raw picked string, not the parsed Date reformatted.
					tv.setText(data);
					// Any code other than 0 is treated like 1 and stores the value with setXmjssj.
					if (code ==0) {
						mlist.remove(mlist.get(position).getXmkssj());
						mlist.get(position).setXmkssj(data);
					
					}else{
						mlist.remove(mlist.get(position).getXmjssj());
						mlist.get(position).setXmjssj(data);
				
					}
					// The parsed Date is used only for this log line; the item keeps the string.
					Log.i("zxddata", date.toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				
				
			}
		});
	}
	
	
	
}
