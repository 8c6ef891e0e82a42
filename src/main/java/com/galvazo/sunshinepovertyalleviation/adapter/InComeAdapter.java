/*
 * Binds a list of income-source records to editable form rows and writes each edit straight back
 * into the record it came from. getView inflates or reuses a row, fills its fields and two date
 * labels from the record at that position, and attaches text watchers that copy the trimmed text
 * into the same record as the user types. Two numeric fields are also checked for a valid decimal
 * form. Tapping a date label opens SearchSelectDialog2 through mSearchDialog, which stores the
 * date only if it parses as yyyy-MM-dd. The records sit in a static list, so the edited data can
 * be read from outside the adapter, and the delete icon removes a record and signals the detail
 * activity's handler.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.XmInfoVo;
import com.galvazo.sunshinepovertyalleviation.ui.activity.FloridablancaInfoDetailActivity;
import com.galvazo.sunshinepovertyalleviation.ui.view.SearchSelectDialog2;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class InComeAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * Static, so every instance and any outside reader share one list; the constructor replaces
	 * it, and rows write their edits directly into the items it holds.
	 */
	public static ArrayList<XmInfoVo> mlist=new ArrayList<XmInfoVo>();
	private Context mContext;
	private SearchSelectDialog2 mDialog;
	/**
	 * Scratch holders for the latest trimmed text of each field. They are shared by all rows, and
	 * each watcher overwrites its own one before comparing it with the record.
	 */
	private String xmmc="";
	private String xmdd="";
	private String xmsszt="";
	private String xmzynr="";
	private String xmkssj="";
	private String xmjssj="";
	private String xmjz="";
	private String mqsy="";
	private String yqnsy="";
	private String syfp="";
	private String jxpg="";
	private String bz="";
	private String lspj="";
	
	public InComeAdapter(Context context,ArrayList<XmInfoVo> list) {
		this.mContext = context;
		// Keeps the caller's list itself rather than a copy, so record edits made here are visible
		// to the caller through the same objects.
		InComeAdapter.mlist = list;
		mInflater = LayoutInflater.from(context);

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
		// The id is just the row index, so it changes for later rows when a record is deleted.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with a null parent; a recycled convertView is reused as is, and every field
			// is refilled below.
			convertView = mInflater.inflate(R.layout.list_srly_item1, null);
		}

		
		final EditText tv_bz = (EditText) convertView.findViewById(R.id.tv_bz);
		final EditText tv_xmmc = (EditText) convertView.findViewById(R.id.tv_xmmc);
		final EditText tv_xmdd = (EditText) convertView.findViewById(R.id.tv_xmdd);
		final EditText tv_sszt = (EditText) convertView.findViewById(R.id.tv_sszt);
		final EditText tv_zynr = (EditText) convertView.findViewById(R.id.tv_zynr);
		final TextView tv_qsj = (TextView) convertView.findViewById(R.id.tv_qsj);
		final TextView tv_zsj = (TextView) convertView.findViewById(R.id.tv_zsj);
		final EditText tv_xmjz = (EditText) convertView.findViewById(R.id.tv_xmjz);
		final EditText tv_mqsy = (EditText) convertView.findViewById(R.id.tv_mqsy);
		final EditText tv_yjnsy = (EditText) convertView.findViewById(R.id.tv_yjnsy);
		final  EditText tv_syfp = (EditText) convertView.findViewById(R.id.tv_syfp);
		final EditText tv_jxpg = (EditText) convertView.findViewById(R.id.tv_jxpg);
		final EditText et_kjpj= (EditText) convertView.findViewById(R.id.et_kjpj);
		// Runs before the setText calls and the new watchers. Watchers capture the position of the
		// binding that added them, so ones left on a recycled row would otherwise write this row's
		// text into another record.
		getValue.removeWatchers(tv_bz, tv_xmmc, tv_xmdd, tv_sszt, tv_zynr, tv_xmjz, tv_mqsy, tv_yjnsy, tv_syfp, tv_jxpg, et_kjpj);
		
		TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
		final ImageView iv_delete=(ImageView)convertView.findViewById(R.id.iv_delete);
		
		tv_bz.setText(mlist.get(position).getBz());
		tv_jxpg.setText(mlist.get(position).getJxpg());
		tv_mqsy.setText(mlist.get(position).getMqsy());
		// The start date must be non-null. An empty string shows the "点击选择" placeholder instead of
		// a date.
		if(mlist.get(position).getXmkssj().equals("")){
			tv_qsj.setText("点击选择");
		}else{
		tv_qsj.setText(mlist.get(position).getXmkssj());
		}
		tv_sszt.setText(mlist.get(position).getXmsszt());
		tv_syfp.setText(mlist.get(position).getSyfp());
		tv_xmdd.setText(mlist.get(position).getXmdd());
		tv_xmjz.setText(mlist.get(position).getXmjz());
		tv_xmmc.setText(mlist.get(position).getXmmc());
		tv_yjnsy.setText(mlist.get(position).getYqnsy());
		if(mlist.get(position).getXmjssj().equals("")){
			tv_zsj.setText("点击选择");
		}else{
			tv_zsj.setText(mlist.get(position).getXmjssj());
		}
		
		tv_zynr.setText(mlist.get(position).getXmzynr());
		et_kjpj.setText(mlist.get(position).getLspj());
		
		// The title is 1-based: position 0 shows "收入来源1".
		tv_title.setText("收入来源"+(position+1));
		
		tv_qsj.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Code 0 tells mSearchDialog to store the picked date as the start date, and code
				// 1 as the end date.
				mSearchDialog(tv_qsj,position,0);
				
			}
		});
		
		tv_zsj.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mSearchDialog(tv_zsj,position,1);
				
			}
		});
		
		getValue.addWatcher(et_kjpj, new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				lspj=et_kjpj.getText().toString().trim();
				// Writes only when the trimmed text differs from the stored value, so refilling a
				// row with identical text leaves the record unchanged.
				if(!lspj.equals(mlist.get(position).getLspj())){
					mlist.remove(mlist.get(position).getLspj());
					mlist.get(position).setLspj(lspj);
				}
				
			}
		});
		
		getValue.addWatcher(tv_xmmc, new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				xmmc=tv_xmmc.getText().toString().trim();
				if(!xmmc.equals(mlist.get(position).getXmmc())){
					mlist.remove(mlist.get(position).getXmmc());
					mlist.get(position).setXmmc(xmmc);
				}
				
			}
		});
		getValue.addWatcher(tv_xmdd, new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				xmdd=tv_xmdd.getText().toString().trim();
				if(!xmdd.equals(mlist.get(position).getXmdd())){
					mlist.remove(mlist.get(position).getXmdd());
					mlist.get(position).setXmdd(xmdd);
				}
				
			}
		});
		
		getValue.addWatcher(tv_sszt, new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				xmsszt=tv_sszt.getText().toString().trim();
				if(!xmsszt.equals(mlist.get(position).getXmsszt())){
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
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				xmzynr=tv_zynr.getText().toString().trim();
				if(!xmzynr.equals(mlist.get(position).getXmzynr())){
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
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				xmjz=tv_xmjz.getText().toString().trim();
				if(!xmjz.equals(mlist.get(position).getXmjz())){
					mlist.remove(mlist.get(position).getXmjz());
					mlist.get(position).setXmjz(xmjz);
				}
				
			}
		});
		
		
		
		getValue.addWatcher(tv_mqsy, new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Reject a leading dot or a second decimal point
				if (tv_mqsy.getText().toString().length() > 0
						&& !tv_mqsy.getText().toString().substring(0, 1).equals(".")) {
					if (tv_mqsy.getText().toString().trim() != null
							&& !tv_mqsy.getText().toString().trim().equals("")) {
						if (tv_mqsy.getText().toString().indexOf(".") >= 0
								&& tv_mqsy.getText().toString()
										.indexOf(".", tv_mqsy.getText().toString().indexOf(".") + 1) > 0) {
							Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
							// setText from inside afterTextChanged fires this watcher again on the
							// shortened text, which then passes the check and is stored by the
							// code below.
							tv_mqsy.setText(tv_mqsy.getText().toString().substring(0,
									tv_mqsy.getText().toString().length() - 1));
							// Moves the cursor back to the end, because replacing the text would
							// otherwise leave it at the start.
							tv_mqsy.setSelection(tv_mqsy.getText().toString().length());
						}

					}
				} else if (!tv_mqsy.getText().toString().equals(""))
				{
					Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
					tv_mqsy.setText("");	
				}
				// Reads the text after any correction above, so only the accepted value reaches
				// the record.
				mqsy=tv_mqsy.getText().toString().trim();
				if(!mqsy.equals(mlist.get(position).getMqsy())){
					mlist.remove(mlist.get(position).getMqsy());
					mlist.get(position).setMqsy(mqsy);
				}
				
				
			}
		});
		
		
		getValue.addWatcher(tv_yjnsy, new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Reject a leading dot or a second decimal point
				if (tv_yjnsy.getText().toString().length() > 0
						&& !tv_yjnsy.getText().toString().substring(0, 1).equals(".")) {
					if (tv_yjnsy.getText().toString().trim() != null
							&& !tv_yjnsy.getText().toString().trim().equals("")) {
						if (tv_yjnsy.getText().toString().indexOf(".") >= 0
								&& tv_yjnsy.getText().toString()
										.indexOf(".", tv_yjnsy.getText().toString().indexOf(".") + 1) > 0) {
							Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
							tv_yjnsy.setText(tv_yjnsy.getText().toString().substring(0,
									tv_yjnsy.getText().toString().length() - 1));
							tv_yjnsy.setSelection(tv_yjnsy.getText().toString().length());
						}

					}
				} else if (!tv_yjnsy.getText().toString().equals(""))
				{
					Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
					tv_yjnsy.setText("");	
				}
				// Stores the corrected text, in the same way as the field above.
				yqnsy=tv_yjnsy.getText().toString().trim();
				if(!yqnsy.equals(mlist.get(position).getYqnsy())){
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
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				syfp=tv_syfp.getText().toString().trim();
				if(!syfp.equals(mlist.get(position).getSyfp())){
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
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				jxpg=tv_jxpg.getText().toString().trim();
				if(!jxpg.equals(mlist.get(position).getJxpg())){
					mlist.remove(mlist.get(position).getJxpg());
					mlist.get(position).setJxpg(jxpg);
				}
				
				
			}
		});
		
		getValue.addWatcher(tv_bz, new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				bz=tv_bz.getText().toString().trim();
				if(!bz.equals(mlist.get(position).getBz())){
					mlist.remove(mlist.get(position).getBz());
					mlist.get(position).setBz(bz);
				}
				
				
			}
		});
		
		
		iv_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Removes the record at the position captured when this row was bound.
				mlist.remove(position);
				// Message code 2 goes to the detail activity's static handler; this adapter does
				// not call notifyDataSetChanged itself.
				FloridablancaInfoDetailActivity.mhandler.sendEmptyMessage(2);
				
			}
		});
		return convertView;

	}


	
	/**
	 * Opens a fresh dialog on each tap and keeps it in mDialog so the callbacks can dismiss it;
	 * code selects start date (0) or end date (1).
	 */
	private void mSearchDialog(final TextView tv,final int position,final int code){
		mDialog=new SearchSelectDialog2(mContext);
		mDialog.show();	
		mDialog.setOnClickListener(new SearchSelectDialog2.SetClickListenerInterface(){

			@Override
			public void dosn2() {
				// The second callback only closes the dialog and leaves the label and record
				// unchanged.
				mDialog.dismiss();
			}

			@SuppressLint("SimpleDateFormat")
			@Override
			public void dosn1(String data) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Date date = null;
				try {
					// A string that does not match yyyy-MM-dd throws ParseException before the
					// dismiss, so the dialog stays open and neither the label nor the record
					// changes. The parsed Date is used only for the log line.
					date = sdf.parse(data);
					mDialog.dismiss();
					// The label and the record both receive the original string, not the parsed
					// Date, so the stored form is exactly what the dialog returned.
					tv.setText(data);
					if(code==0){
					mlist.remove(mlist.get(position).getXmkssj());
					mlist.get(position).setXmkssj(data);
					}else{
					mlist.remove(mlist.get(position).getXmjssj());
					mlist.get(position).setXmjssj(data);	
					}
					
					Log.i("zxddata", date.toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		});
	} 


}
