/*
 * Shows yjBean alert entries in item_rwzx_list rows. Each row gets the entry's getRq text, and its
 * remake code picks a fixed message and one of four tag views. Codes "1", "2" and "3" warn that
 * this quarter's visits close in 10, 5 or 1 days, and "4" marks last quarter's visits as overdue.
 * Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.yjBean;

import java.util.ArrayList;

public class yjAdapter extends BaseAdapter {
    /**
     * The empty initial list is always replaced by the constructor's argument.
     */
    private ArrayList<yjBean> list =new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * The list comes before the context in this constructor, unlike the other adapters here.
     */
    public yjAdapter(ArrayList<yjBean> list,Context c) {
        this.list = list;
        mContext=c;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            convertView=mInflater.inflate(R.layout.item_rwzx_list,null);
            holder=new ViewHolder();
            holder.tv_time= (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_yjnr= (TextView) convertView.findViewById(R.id.tv_yjnr);
            holder.tv_tx_red= (TextView) convertView.findViewById(R.id.tv_tx_red);
            holder.tv_tx_orgen= (TextView) convertView.findViewById(R.id.tv_tx_orgen);
            holder.tv_tx_yellow= (TextView) convertView.findViewById(R.id.tv_tx_yellow);
            holder.tv_tx_gray= (TextView) convertView.findViewById(R.id.tv_tx_gray);
            // All four tags start hidden on a newly inflated row, so a new row whose code matches
            // no branch shows no tag.
            holder.tv_tx_red.setVisibility(View.GONE);
            holder.tv_tx_orgen.setVisibility(View.GONE);
            holder.tv_tx_yellow.setVisibility(View.GONE);
            holder.tv_tx_gray.setVisibility(View.GONE);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        holder.tv_time.setText(list.get(position).getRq());
            // Each branch sets the message and makes exactly one tag visible while hiding the
            // other three, because a recycled row may still show the previous entry's tag. The
            // mapping is "1" to yellow, "2" to orgen, "3" to red and "4" to gray, so the tag moves
            // toward red as the days left drop from 10 to 1.
            if (list.get(position).getRemake().equals("1")){
                //本季度走访结束还有10天
                holder.tv_yjnr.setText("本季度走访结束还有10天");
                holder.tv_tx_red.setVisibility(View.GONE);
                holder.tv_tx_orgen.setVisibility(View.GONE);
                holder.tv_tx_yellow.setVisibility(View.VISIBLE);
                holder.tv_tx_gray.setVisibility(View.GONE);
            } else if (list.get(position).getRemake().equals("2")){
                //本季度走访结束还有5天
                holder.tv_yjnr.setText("本季度走访结束还有5天");
                holder.tv_tx_red.setVisibility(View.GONE);
                holder.tv_tx_orgen.setVisibility(View.VISIBLE);
                holder.tv_tx_yellow.setVisibility(View.GONE);
                holder.tv_tx_gray.setVisibility(View.GONE);
            }else if (list.get(position).getRemake().equals("3")){
                //本季度走访结束还有1天
                holder.tv_yjnr.setText("本季度走访结束还有1天");
                holder.tv_tx_red.setVisibility(View.VISIBLE);
                holder.tv_tx_orgen.setVisibility(View.GONE);
                holder.tv_tx_yellow.setVisibility(View.GONE);
                holder.tv_tx_gray.setVisibility(View.GONE);
            }else if (list.get(position).getRemake().equals("4")){
                //上季度走访逾期
                holder.tv_yjnr.setText("上季度走访逾期");
                holder.tv_tx_red.setVisibility(View.GONE);
                holder.tv_tx_orgen.setVisibility(View.GONE);
                holder.tv_tx_yellow.setVisibility(View.GONE);
                holder.tv_tx_gray.setVisibility(View.VISIBLE);
            }
            // A code other than "1" to "4" takes no branch. A recycled row then keeps the previous
            // entry's message and tag, and only the time text is updated. The match is an exact
            // string comparison, so a value such as " 1" also falls through.
            return convertView;
    }
    /**
     * Holds the time and message views plus the four colour tags, of which at most one is visible
     * after a matched code.
     */
    class ViewHolder{
        TextView tv_time,tv_yjnr;
        TextView tv_tx_red;
        TextView tv_tx_yellow;
        TextView tv_tx_orgen;
        TextView tv_tx_gray;
    }
}
