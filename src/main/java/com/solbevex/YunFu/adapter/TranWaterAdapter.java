/*
 * Displays transaction records as list rows showing the amount with a leading plus sign, the time,
 * an order number, the category name, a status label and a payment-type icon. Row views are
 * recycled: getView inflates a layout only when none is given and otherwise reads the cached child
 * views from the holder on the view's tag. Both the status label and the icon are derived from
 * fields of the record.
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

public class TranWaterAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as the caller's list, not copied, and must be non-null because getCount reads its size
     * directly.
     */
    private List<TranWaterBean.ListBean> mList;
    private LayoutInflater mInflater;

    /*
     *  创建构造方法
     */
    public TranWaterAdapter(Context context, List<TranWaterBean.ListBean> list) {

        super();
        this.mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Both branches return the list size; an empty list gives 0 rows.
        return mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; for other positions, the index must be in range.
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

        // The first use of a row inflates it and stores its six child views in a holder; later
        // reuse of the same view only reads that holder back.
        if (convertView == null) {
            holder = new viewholder();

            convertView = mInflater.inflate(R.layout.item_tranwater, null);

            holder.one = (TextView) convertView.findViewById(R.id.itemtranwater_one);
            holder.two = (TextView) convertView.findViewById(R.id.itemtranwater_two);
            holder.three = (TextView) convertView.findViewById(R.id.itemtranwater_three);
            holder.four = (TextView) convertView.findViewById(R.id.itemtranwater_four);
            holder.five = (TextView) convertView.findViewById(R.id.itemtranwater_five);
            holder.tranimg = (ImageView) convertView.findViewById(R.id.itemtranwater_typeimg_img);

            convertView.setTag(holder);
        } else {
            holder = (viewholder) convertView.getTag();
        }


        holder.one.setText("+"+mList.get(position).getTranMoney());
        holder.two.setText(mList.get(position).getTranTime());
        holder.three.setText("订单编号: "+mList.get(position).getTran37());
        holder.four.setText(mList.get(position).getMccName());
        // Only a tran39 value of exactly "00" selects the first label; any other value, including
        // null, selects the second, and the constant-first equals avoids a null dereference.
        if("00".equals(mList.get(position).getTran39())){
            holder.five.setText("成功");
        }else {
            holder.five.setText("待支付");
        }

        // Tags 3, 4 and 7 show yinlian, 5 shows wxzhifu and 6 shows zfbzhifu; other tags set no
        // image, so the view keeps whatever it held before.
        if(mList.get(position).getTranTag() ==3){
            holder.tranimg.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.yinlian));
        }else if (mList.get(position).getTranTag() ==4){
            holder.tranimg.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.yinlian));
        }else if (mList.get(position).getTranTag() ==5){
            holder.tranimg.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.wxzhifu));
        }else if (mList.get(position).getTranTag() ==6){
            holder.tranimg.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.zfbzhifu));
        }else if (mList.get(position).getTranTag() ==7){
            holder.tranimg.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.yinlian));
        }


        return convertView;
    }



    /*
     * 创建内部类viewholder
     */
    private class viewholder {
        public TextView one;
        public TextView two;
        public TextView three;
        public TextView four;
        public TextView five;
        public ImageView tranimg;

    }
}
