/*
 * Shows a read-only list of bfzjBean entries, one list_bfzj_item row each, with a numbered title
 * and the entry's zjmc, zjly, zjsl and syqk values in four text views. Rows are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.bfzjBean;

import java.util.ArrayList;

public class bfzjAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list is held by reference, so any changes the caller makes show up after
     * notifyDataSetChanged.
     */
    private ArrayList<bfzjBean> mlist;
    private LayoutInflater mInflager;

    public bfzjAdapter(Context mContext, ArrayList<bfzjBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
        mInflager = LayoutInflater.from(mContext);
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
        // A new row is inflated and its views are looked up once, then stored in the tag. A
        // recycled row gets its holder back from the tag and skips the lookups.
        if(convertView==null){
            convertView=mInflager.inflate(R.layout.list_bfzj_item,null);
            holder=new ViewHolder();
            //初始化控件
            holder.et_zjmc=(TextView) convertView.findViewById(R.id.et_zjmc);
            holder.et_zjly=(TextView) convertView.findViewById(R.id.et_zjly);
            holder.et_zjsl=(TextView) convertView.findViewById(R.id.et_zjsl);
            holder.et_syqk=(TextView) convertView.findViewById(R.id.et_syqk);
            holder.tv_title=(TextView) convertView.findViewById(R.id.tv_title);

            //将layoutview存储起来
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        // Every field is set on every call, so a recycled row never keeps text from its previous
        // position. Titles count from 1, so position 2 shows "使用项目3".
        holder.tv_title.setText("使用项目"+(position+1));
        holder.et_zjmc.setText(mlist.get(position).getZjmc());
        holder.et_zjly.setText(mlist.get(position).getZjly());
        holder.et_zjsl.setText(mlist.get(position).getZjsl());
        holder.et_syqk .setText(mlist.get(position).getSyqk());
        return convertView;
    }

    /**
     * The holder's et_ fields are plain TextViews, so these rows cannot be edited.
     */
    class ViewHolder{
        TextView et_zjmc, et_zjly, et_zjsl, et_syqk,tv_title;
    }
}
