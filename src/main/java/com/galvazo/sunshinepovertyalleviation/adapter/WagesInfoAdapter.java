/*
 * Binds a shared list of wage-income entries to editable list rows, one row per bean, each with
 * four text fields, a numbered label and a delete icon. getView fills the fields from the bean at
 * that position, then attaches watchers that write each trimmed edit back into the same bean, so
 * the list itself holds what the user typed. Income text is checked for a leading dot or a second
 * dot before it is stored. Edits to the first and income fields are reported to
 * RegisterInfoDetailActivity through its static handler as message 4, and each deletion as message
 * 2.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.WagesInfoBean;
import com.galvazo.sunshinepovertyalleviation.ui.activity.RegisterInfoDetailActivity;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.util.ArrayList;

/**
 * 务工收入信息列表适配器
 */
public class WagesInfoAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater mInflater;
    /**
     * Static, so the constructor's assignment replaces the list for every instance and for any
     * code reading WagesInfoAdapter.mlist; the caller's list object itself is held, not copied,
     * and the watchers change its beans in place.
     */
    public static ArrayList<WagesInfoBean> mlist = new ArrayList<WagesInfoBean>();

    /**
     * Scratch values shared by the watchers of every row; each holds only the last trimmed text
     * read, and each is used only inside the watcher that sets it.
     */
    private String xm = "";
    private String gz = "";
    private String gzdd = "";
    private String sr = "";

    public WagesInfoAdapter(Context mContext, ArrayList<WagesInfoBean> mlist) {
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
        // The id is just the index, so it shifts when a row before it is deleted.
        return position;
    }

    /**
     * Rows are inflated without a holder, so the four fields are looked up again on each call. The
     * watcher added by an earlier call is kept in each field's tag and removed before refilling.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_gwsr_item, null);
        }

        final EditText et_gz = (EditText) convertView.findViewById(R.id.et_gz);
        final EditText et_xm=(EditText)convertView.findViewById(R.id.et_xm);
        final EditText et_gzdw=(EditText)convertView.findViewById(R.id.et_gzdw);
        final EditText et_sr=(EditText)convertView.findViewById(R.id.et_sr);
        TextView tv_id = (TextView)convertView.findViewById(R.id.tv_id);
        ImageView  iv_delete =(ImageView)convertView.findViewById(R.id.iv_delete);
        // Filling the fields before the watchers are attached to this call keeps these setText
        // calls from reaching them. Watchers left on a recycled view are removed first.
        getValue.removeWatchers(et_xm, et_gz, et_gzdw, et_sr);
        et_xm.setText(mlist.get(position).getXm());
        et_gz.setText(mlist.get(position).getGz());
        et_gzdw.setText(mlist.get(position).getGzdd());
        et_sr.setText(mlist.get(position).getSr());
        // Numbering counts from 1, so position 0 shows 务工收入人员1.
        tv_id.setText("务工收入人员" + (position + 1));

        //设置编辑框内容变化监听
        getValue.addWatcher(et_xm, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //保存数据到数组
                RegisterInfoDetailActivity.mHandler.sendEmptyMessage(4);
                // Message 4 above goes out on every change, before the bean is updated and even
                // when the trimmed text matches the stored value.
                xm=et_xm.getText().toString().trim();
                // Only a differing value is written, so an edit such as "abc" to "abc " leaves the
                // bean unchanged, because the trimmed text is stored.
                if (!xm.equals(mlist.get(position).getXm())) {
                    mlist.remove(mlist.get(position).getXm());
                    // position is the one captured when this watcher was attached; because older
                    // watchers are removed on reuse, it is the row this view currently shows.
                    mlist.get(position).setXm(xm);
                }
            }
        });

        //设置编辑框内容变化监听
        getValue.addWatcher(et_gz, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //保存数据到数组
                gz=et_gz.getText().toString().trim();
                if (!gz.equals(mlist.get(position).getGz())) {
                    mlist.remove(mlist.get(position).getGz());
                    mlist.get(position).setGz(gz);
                }
            }
        });


        //设置编辑框内容变化监听
        getValue.addWatcher(et_gzdw, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //保存数据到数组
                gzdd=et_gzdw.getText().toString().trim();
                if (!gzdd.equals(mlist.get(position).getGzdd())) {
                    mlist.remove(mlist.get(position).getGzdd());
                    mlist.get(position).setGzdd(gzdd);
                }
            }
        });

        //设置编辑框内容变化监听
        getValue.addWatcher(et_sr, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //保存数据到数组
                if (et_sr.getText().toString().length() > 0) {
                    // A leading dot, as in ".5", is rejected by clearing the whole field after a
                    // toast.
                    String string = et_sr.getText().toString().substring(0, 1);
                    if (string.equals(".")) {
                        if (!et_sr.getText().toString().equals("")) {
                            Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
                            // This setText fires this same watcher again on the empty text, which
                            // skips the checks and stores it; the rest of this outer call then
                            // finds the bean already matching.
                            et_sr.setText("");
                        }

                    } else {
                        if (et_sr.getText().toString().trim() != null && !et_sr.getText().toString().trim().equals("")) {
                            // The second indexOf starts just past the first dot, so it is positive
                            // only if a later dot exists: for "12.5." the dots are at 2 and 4, so
                            // the check fires.
                            if (et_sr.getText().toString().indexOf(".") >= 0 && et_sr.getText().toString().indexOf(".", et_sr.getText().toString().indexOf(".") + 1) > 0) {
                                Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
                                // Only the last character is dropped, turning "12.5." into "12.5";
                                // the nested watcher call stores that, and the cursor is moved to
                                // the end of the shortened text.
                                et_sr.setText(et_sr.getText().toString().substring(0, et_sr.getText().toString().length() - 1));
                                et_sr.setSelection(et_sr.getText().toString().length());
                            }
                        }
                    }
                }
                // Sent after the checks, so it follows any clearing or shortening above.
                RegisterInfoDetailActivity.mHandler.sendEmptyMessage(4);
                sr=et_sr.getText().toString().trim();
                if (!sr.equals(mlist.get(position).getSr())) {
                    mlist.remove(mlist.get(position).getSr());
                    mlist.get(position).setSr(sr);
                }
            }
        });


        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(int) drops the row by index, and later rows move down one place; their
                // labels and watcher positions update only when getView runs again. The adapter
                // calls no notifyDataSetChanged itself, and message 2 is the only signal sent.
                mlist.remove(position);
                RegisterInfoDetailActivity.mHandler.sendEmptyMessage(2);
            }
        });
        return convertView;
    }


}
