/*
 * Shows one read-only row per fund-detail bean, copying a name and twelve amounts into cached
 * TextViews. Tapping the name cell records that row's fund type and code in public static fields
 * and opens GrzjxxActivity with a plain Intent. The Intent carries no extras, so the chosen type
 * and code stay in those static fields alongside the month and year given to the constructor.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.ZjXqBean;
import com.galvazo.sunshinepovertyalleviation.ui.activity.GrzjxxActivity;

import java.util.ArrayList;

/**
 * 资金详情列表adapter
 **/
public class ZJxqlistAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater mInflater;

    //查询资金信息类型
    public static String mtype = "";

    /**
     * Holds the code of the row last tapped; like the other static fields, it is shared by all
     * instances and outlives the adapter.
     */
    public static String mxqcode = "";

    //查询月份
    public static String mmonth = "";

    //查询年份
    public static String myear = "";

    /**
     * Replaced by the constructor's list without copying, so changes the caller makes to that list
     * show up on the next getView.
     */
    private ArrayList<ZjXqBean> list = new ArrayList<ZjXqBean>();

    public ZJxqlistAdapter(Context mContext, ArrayList<ZjXqBean> list, String month, String year) {
        this.mContext = mContext;
        this.list = list;
        // These assignments go to the static fields, so each new adapter overwrites the month and
        // year seen by every other instance.
        this.mmonth = month;
        this.myear = year;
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new holder is built only for a freshly inflated row and stored in the view's tag. A
        // recycled view hands back the holder made for it, which saves the thirteen findViewById
        // lookups.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_zjxq, null);
            holder = new ViewHolder();

            holder.tv_hj = (TextView) convertView.findViewById(R.id.tv_hj);
            holder.tv_shengjje = (TextView) convertView.findViewById(R.id.tv_shengjje);
            holder.tv_shijjine = (TextView) convertView.findViewById(R.id.tv_shijjine);
            holder.xqyptje = (TextView) convertView.findViewById(R.id.xqyptje);
            holder.tv_xqsjptje = (TextView) convertView.findViewById(R.id.tv_xqsjptje);
            holder.tv_qt = (TextView) convertView.findViewById(R.id.tv_qt);
            holder.tv_snjyjz = (TextView) convertView.findViewById(R.id.tv_snjyjz);
            holder.tv_dnsr = (TextView) convertView.findViewById(R.id.tv_dnsr);
            holder.tv_zgbmsbqrje = (TextView) convertView.findViewById(R.id.tv_zgbmsbqrje);
            holder.tv_czsjzfje = (TextView) convertView.findViewById(R.id.tv_czsjzfje);
            holder.tv_jys = (TextView) convertView.findViewById(R.id.tv_jys);
            holder.tv_czdzfje = (TextView) convertView.findViewById(R.id.tv_czdzfje);
            holder.tv_zjmc = (TextView) convertView.findViewById(R.id.tv_zjmc);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_zjmc.setText(list.get(position).getXianqu());

        // Each cell is set from its getter as is, with no formatting or totalling done here.
        holder.tv_hj.setText(list.get(position).getTotalPrice()); //合计
        holder.tv_shengjje.setText(list.get(position).getShengjiPrice());
        holder.tv_shijjine.setText(list.get(position).getShijiPrice());

        holder.xqyptje.setText(list.get(position).getXianquPrice());
        holder.tv_xqsjptje.setText(list.get(position).getXianquShijiPrice()); //县区实际拨入金额
        holder.tv_qt.setText(list.get(position).getQitaPrice()); //其他

        holder.tv_snjyjz.setText(list.get(position).getJiezhuanPrice()); //上年结余结转
        holder.tv_dnsr.setText(list.get(position).getShouruPrice()); //本年收入
        holder.tv_zgbmsbqrje.setText(list.get(position).getShangbaoPrice()); //上报确认金额

        holder.tv_czdzfje.setText(list.get(position).getDaizhifuPrice()); //财政待支付金额
        holder.tv_czsjzfje.setText(list.get(position).getShijizhifuPrice()); //财政实际支付金额

        holder.tv_jys.setText(list.get(position).getYushuPrice()); //结余滚存数


        //点击县区名进入到资金详细页面
        holder.tv_zjmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener replaces the listener from the earlier binding, so position
                // here is the row this view shows now. Both fields are written before
                // startActivity, so they hold this row's values when the new screen starts.
                mtype = list.get(position).getZijin();
                mxqcode = list.get(position).getXqcode();
                mContext.startActivity(new Intent(mContext, GrzjxxActivity.class));
            }
        });

        return convertView;
    }

    /**
     * Caches the row's cells so that a recycled view needs no further lookups.
     */
    class ViewHolder {
        //县区名
        TextView tv_zjmc;
        //合计
        TextView tv_hj;
        TextView tv_shengjje;
        TextView tv_shijjine;
        TextView xqyptje;
        //县区实际拨入金额
        TextView tv_xqsjptje;
        //其他
        TextView tv_qt;
        //上年结余结转
        TextView tv_snjyjz;
        //本年收入
        TextView tv_dnsr;
        //上报确认金额
        TextView tv_zgbmsbqrje;
        //财政待支付金额
        TextView tv_czdzfje;
        //财政实际支付金额
        TextView tv_czsjzfje;
        //结余滚存数
        TextView tv_jys;

        ImageView iv_down_sex;

        LinearLayout ll_zjxq;
    }
}
