/*
 * Displays Zjsyqk entries, the same type the editable ZjsyAddAdapter rows write into, as read-only
 * list_bfzj_item rows with a numbered title and four values. Rows are recycled through a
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
import com.galvazo.sunshinepovertyalleviation.bean.Zjsyqk;

import java.util.ArrayList;

public class bfzjAdapter2 extends BaseAdapter {
    private Context mContext;
    /**
     * The empty initial list is always replaced in the constructor, and the adapter then shares
     * the caller's list object.
     */
    private ArrayList<Zjsyqk> mlist =new ArrayList<>();
    private LayoutInflater mInflager;

    public bfzjAdapter2(Context mContext,ArrayList<Zjsyqk> list) {
        this.mContext = mContext;
        this.mlist = list;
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
        // Only a newly inflated row has its views looked up; a recycled row takes the holder
        // stored in its tag.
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
        // Titles count from 1, so position 0 shows "使用项目1". Every field is reset on every call, so
        // recycled rows show only the current entry.
        holder.tv_title.setText("使用项目"+(position+1));
        holder.et_zjmc.setText(mlist.get(position).getZjmc());
        holder.et_zjly.setText(mlist.get(position).getZjly());
        holder.et_zjsl.setText(mlist.get(position).getZjsl());
        // The entry's zjsyqk value goes into the view held as et_syqk.
        holder.et_syqk .setText(mlist.get(position).getZjsyqk());
        return convertView;
    }

    class ViewHolder{
        TextView et_zjmc, et_zjly, et_zjsl, et_syqk,tv_title;
    }
}
