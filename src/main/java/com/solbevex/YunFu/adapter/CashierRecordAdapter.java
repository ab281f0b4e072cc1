/*
 * Binds transaction records to list rows that show the time, amount and category name, plus a
 * payment-type icon chosen from the record's numeric tag. getView inflates a row only when no
 * recycled view is given and otherwise takes the cached holder from the view's tag before filling
 * in the fields.
 */
package com.solbevex.YunFu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.utils.TranWaterBean;

import java.util.List;

public class CashierRecordAdapter  extends BaseAdapter {
private Context mContext;
/**
 * Stored as passed in, without copying; getCount reads its size directly, so it must not be null.
 */
private List<TranWaterBean.ListBean> mList;
private LayoutInflater mInflater;

    public CashierRecordAdapter(Context context, List<TranWaterBean.ListBean> list) {

        super();
        this.mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Both branches return the list size, so an empty list gives 0 rows.
        return mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list rather than throwing; other positions must be in
        // range.
        if (null == mList || mList.size() == 0) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return  position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


    viewholder holder = null;

        // With no recycled row, one is inflated and its child views are cached in a holder on the
        // tag; with a recycled row, the cached holder is reused.
        if (convertView == null) {
        holder = new viewholder();

        convertView = mInflater.inflate(R.layout.itme_cashierrecord, null);

        holder.itemcashier_time = (TextView) convertView.findViewById(R.id.itemcashier_time);
        holder.itemcashier_money = (TextView) convertView.findViewById(R.id.itemcashier_money);
        holder.itemcashier_info = (TextView) convertView.findViewById(R.id.itemcashier_info);
        holder.cashierrecord_typeimg_img = (ImageView) convertView.findViewById(R.id.cashierrecord_typeimg_img);

        convertView.setTag(holder);
    } else {
        holder = (viewholder) convertView.getTag();
    }


        holder.itemcashier_time.setText(mList.get(position).getTranTime());
        holder.itemcashier_money.setText(mList.get(position).getTranMoney());
        holder.itemcashier_info.setText(mList.get(position).getMccName());

        // Tags 3, 4 and 7 all map to the yinlian drawable, 5 to wxzhifu and 6 to zfbzhifu; any
        // other tag leaves the image view as it was.
        if(mList.get(position).getTranTag() ==3){
            holder.cashierrecord_typeimg_img.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.yinlian));
        }else if (mList.get(position).getTranTag() ==4){
            holder.cashierrecord_typeimg_img.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.yinlian));
        }else if (mList.get(position).getTranTag() ==5){
            holder.cashierrecord_typeimg_img.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.wxzhifu));
        }else if (mList.get(position).getTranTag() ==6){
            holder.cashierrecord_typeimg_img.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.zfbzhifu));
        }else if (mList.get(position).getTranTag() ==7){
            holder.cashierrecord_typeimg_img.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.yinlian));
        }


        return convertView;
    }

/**
 * Caches the row's three text views and its icon view so each is found once per inflated row.
 */
private class viewholder {
    public TextView itemcashier_time;
    public TextView itemcashier_money;
    public TextView itemcashier_info;
    public ImageView cashierrecord_typeimg_img;

}
}
