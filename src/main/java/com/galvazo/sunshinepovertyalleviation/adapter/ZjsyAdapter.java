/*
 * Binds a shared list of fund-use entries to editable rows, each with four text fields, a numbered
 * title and a delete icon. getView loads the fields from the bean at that position, then attaches
 * watchers that copy each trimmed edit back into that bean, so the list holds the user's input.
 * The tv_zjsl field rejects a leading dot and a second dot before storing. Field edits send no
 * messages; a deletion sends message 4 to FloridablancaInfoDetailActivity's static handler.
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
import com.galvazo.sunshinepovertyalleviation.ui.activity.FloridablancaInfoDetailActivity;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.util.ArrayList;

/**
 * 资金使用情况列表适配器
 */
public class ZjsyAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater mInflater;
    /**
     * Static: each constructor call points every instance, and any code reading ZjsyAdapter.list,
     * at the caller's list, whose beans the watchers then change in place.
     */
    public static ArrayList<Zjsyqk> list = new ArrayList<Zjsyqk>();

    private String pkcbh;
    private String id;

    /**
     * Scratch copies of the last trimmed text each watcher read; rows share them, but each is used
     * only inside its own watcher.
     */
    private String zjmc;
    private String zjly;
    private String zjsl;
    private String zjsyqk;

    public ZjsyAdapter(Context mContext, ArrayList<Zjsyqk> list) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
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

    /**
     * Uses the same scheme as the wages adapter: no holder, lookups on every call, and the previous
     * watchers are removed before a reused view is filled again.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_zjsy_item, null);
        }

        final EditText tv_zjmc = (EditText)convertView.findViewById(R.id.tv_zjmc);
        final EditText tv_zjly=(EditText)convertView.findViewById(R.id.tv_zjly);
        final EditText tv_zjsl=(EditText)convertView.findViewById(R.id.tv_zjsl);
        final EditText tv_zjsyqk=(EditText)convertView.findViewById(R.id.tv_zjsyqk);
        TextView tv_title = (TextView)convertView.findViewById(R.id.tv_title);
        ImageView iv_delete =(ImageView)convertView.findViewById(R.id.iv_delete);

        // The title has no watcher, so it can be set before the watchers are removed; numbering
        // starts at 1.
        tv_title.setText("使用情况" + (position + 1));
        getValue.removeWatchers(tv_zjmc, tv_zjly, tv_zjsl, tv_zjsyqk);
        tv_zjmc.setText(list.get(position).getZjmc());
        tv_zjly.setText(list.get(position).getZjly());
        tv_zjsl.setText(list.get(position).getZjsl());
        tv_zjsyqk.setText(list.get(position).getZjsyqk());

        //设置编辑框内容变化监听
        getValue.addWatcher(tv_zjmc, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //保存数据到数组
                zjmc=tv_zjmc.getText().toString().trim();
                // The bean is written only when the trimmed text differs from the stored value, so
                // adding trailing spaces changes nothing. position is the index captured when this
                // watcher was attached to the view.
                if (!zjmc.equals(list.get(position).getZjmc())) {
                    list.remove(list.get(position).getZjmc());
                    list.get(position).setZjmc(zjmc);
                }
            }
        });

        //设置编辑框内容变化监听
        getValue.addWatcher(tv_zjly, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //保存数据到数组
                zjly=tv_zjly.getText().toString().trim();
                if (!zjly.equals(list.get(position).getZjly())) {
                    list.remove(list.get(position).getZjly());
                    list.get(position).setZjly(zjly);
                }
            }
        });

        //设置编辑框内容变化监听
        getValue.addWatcher(tv_zjsl, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //保存数据到数组
                if (tv_zjsl.getText().toString().length() > 0) {
                    // A leading dot, as in ".5", clears the whole field after a toast; that
                    // setText fires this watcher again on empty text, which skips the checks and
                    // stores the empty value.
                    String string = tv_zjsl.getText().toString().substring(0, 1);
                    if (string.equals(".")) {
                        if (!tv_zjsl.getText().toString().equals("")) {
                            Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
                            tv_zjsl.setText("");
                        }

                    } else {
                        if (tv_zjsl.getText().toString().trim() != null && !tv_zjsl.getText().toString().trim().equals("")) {
                            // The second indexOf starts just past the first dot, so it is positive
                            // only if a later dot exists: for "3.2." the dots are at 1 and 3.
                            if (tv_zjsl.getText().toString().indexOf(".") >= 0 && tv_zjsl.getText().toString().indexOf(".", tv_zjsl.getText().toString().indexOf(".") + 1) > 0) {
                                Toast.makeText(mContext, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
                                // Dropping the last character turns "3.2." into "3.2"; the nested
                                // watcher call stores that, and setSelection puts the cursor at
                                // the end rather than where setText left it.
                                tv_zjsl.setText(tv_zjsl.getText().toString().substring(0, tv_zjsl.getText().toString().length() - 1));
                                tv_zjsl.setSelection(tv_zjsl.getText().toString().length());
                            }
                        }
                    }
                }

                // Read after the checks, so it takes the corrected text; unlike the wages adapter,
                // no handler message is sent for edits here.
                zjsl=tv_zjsl.getText().toString().trim();
                if (!zjsl.equals(list.get(position).getZjsl())) {
                    list.remove(list.get(position).getZjsl());
                    list.get(position).setZjsl(zjsl);
                }
            }
        });

        //设置编辑框内容变化监听
        getValue.addWatcher(tv_zjsyqk, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //保存数据到数组
                zjsyqk=tv_zjsyqk.getText().toString().trim();
                if (!zjsyqk.equals(list.get(position).getZjsyqk())) {
                    list.remove(list.get(position).getZjsyqk());
                    list.get(position).setZjsyqk(zjsyqk);
                }
            }
        });


        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(int) removes by index, and later rows move down one place; their titles
                // and watcher positions update only when getView runs again. The adapter calls no
                // notifyDataSetChanged itself, and message 4 is the only signal sent.
                list.remove(position);
                FloridablancaInfoDetailActivity.mhandler.sendEmptyMessage(4);
            }
        });
        return convertView;
    }

}
