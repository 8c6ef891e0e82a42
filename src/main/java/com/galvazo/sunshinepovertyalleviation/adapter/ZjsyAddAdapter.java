/*
 * Binds an editable list of Zjsyqk entries to rows, each with four text fields, a numbered title
 * and a delete icon, and writes each edit back into the entry at that row's position. The backing
 * list is a static field, so code elsewhere can read the edited entries from it. Each getView call
 * reuses or inflates a row, detaches the old watchers, fills the fields from the entry, then
 * attaches fresh watchers bound to the current position. Deleting an entry changes only the list
 * and then posts message 4 to the activity's handler.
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
import com.galvazo.sunshinepovertyalleviation.bean.Zjsyqk;
import com.galvazo.sunshinepovertyalleviation.ui.activity.AddFloridablancaInfoActivity;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.util.ArrayList;

public class ZjsyAddAdapter extends BaseAdapter {

    /**
     * This field is static, so the constructor's this.list assignment replaces the list for every
     * instance, and the last adapter constructed wins.
     */
    public static ArrayList<Zjsyqk> list = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * These are scratch holders shared by every row's watchers. Each afterTextChanged overwrites
     * one of them before comparing it with the entry, so they carry no state from one row to the
     * next.
     */
    private String zjmc,zjly,zjsl,zjsyqk,id,pkcbh;
    private Context mContext;

    public ZjsyAddAdapter(Context mContext, ArrayList<Zjsyqk> list) {
        this.mContext=mContext;
        this.list = list;
        mInflater= LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=mInflater.inflate(R.layout.list_zjsy_item,null);
        }
        final EditText tv_zjmc = (EditText) convertView.findViewById(R.id.tv_zjmc);
        final EditText tv_zjly = (EditText) convertView.findViewById(R.id.tv_zjly);
        final EditText tv_zjsl = (EditText) convertView.findViewById(R.id.tv_zjsl);
        final EditText tv_zjsyqk = (EditText) convertView.findViewById(R.id.tv_zjsyqk);
        TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        ImageView iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
        // Titles count from 1, so position 0 shows "使用情况1".
        tv_title.setText("使用情况"+(position+1));
        // Watchers are removed before the setText calls below and new ones are added after them.
        // This way the text loaded from the entry is written before this position's watchers are
        // attached.
        getValue.removeWatchers(tv_zjmc, tv_zjly, tv_zjsl, tv_zjsyqk);
        tv_zjmc.setText(list.get(position).getZjmc());
        tv_zjly.setText(list.get(position).getZjly());
        tv_zjsl.setText(list.get(position).getZjsl());
        tv_zjsyqk.setText(list.get(position).getZjsyqk());
        getValue.addWatcher(tv_zjmc, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is stored only when it differs from the entry's current value,
                // so refilling a field with its own value changes nothing.
                zjmc =tv_zjmc.getText().toString().trim();
                if (!zjmc.equals(list.get(position).getZjmc())){
                    list.remove(list.get(position).getZjmc());
                    list.get(position).setZjmc(zjmc);
                }
            }
        });
        getValue.addWatcher(tv_zjly, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                zjly =tv_zjly.getText().toString().trim();
                if (!zjly.equals(list.get(position).getZjly())){
                    list.remove(list.get(position).getZjly());
                    list.get(position).setZjly(zjly);
                }
            }
        });
        getValue.addWatcher(tv_zjsl, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This checks the amount field. Text that starts with "." is cleared with a toast.
                // A second "." after the first drops the last character and moves the cursor to
                // the end. For example, "1.2." becomes "1.2" and ".5" becomes "", while "12" and
                // "1.25" pass unchanged.
                if (tv_zjsl.getText().toString().length()>0&&!tv_zjsl.getText().toString().substring(0,1).equals(".")){
                    if (tv_zjsl.getText().toString().trim()!=null&&!"".equals(tv_zjsl.getText().toString().trim())){
                        if(tv_zjsl.getText().toString().indexOf(".")>=0){
                            if (tv_zjsl.getText().toString().indexOf(".",tv_zjsl.getText().toString().indexOf(".")+1)>0)
                            {
                                Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
                                tv_zjsl.setText(tv_zjsl.getText().toString().substring(0,tv_zjsl.getText().toString().length()-1));
                                tv_zjsl.setSelection(tv_zjsl.getText().toString().length());
                            }
                        }
                    }
                }else if (!tv_zjsl.getText().toString().equals("")){
                    Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
                    tv_zjsl.setText("");
                }
                // The amount is read only after the check above, so the stored value reflects any
                // character dropped or field cleared there.
                zjsl =tv_zjsl.getText().toString().trim();
                if (!zjsl.equals(list.get(position).getZjsl())){
                    list.remove(list.get(position).getZjsl());
                    list.get(position).setZjsl(zjsl);
                }
            }
        });
        getValue.addWatcher(tv_zjsyqk, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                zjsyqk =tv_zjsyqk.getText().toString().trim();
                if (!zjsyqk.equals(list.get(position).getZjsyqk())){
                    list.remove(list.get(position).getZjsyqk());
                    list.get(position).setZjsyqk(zjsyqk);
                }
            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No notifyDataSetChanged is called here; the removal is announced only through
                // message 4 on the activity's static handler.
                list.remove(position);//在list中删除一个item
                AddFloridablancaInfoActivity.mhandler.sendEmptyMessage(4);
            }
        });
        return convertView;
    }
}
