package com.solbevex.YunFu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.utils.ShowPayBean;

import java.util.List;

/**
 * Lists the pay types open for online payment, one row per ShowPayBean.ListBean: name, rate, the
 * min-max amount range and a channel icon. Rows share the rate list's layout.
 */
public class ShowPayAdapter extends BaseAdapter {
    private Context mContext;
    private List<ShowPayBean.ListBean> mList;
    private LayoutInflater mInflater;

    public ShowPayAdapter(Context context, List<ShowPayBean.ListBean> list) {

        super();
        this.mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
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

        if (convertView == null) {
            holder = new viewholder();

            convertView = mInflater.inflate(R.layout.item_myrate, null);

            holder.showpay_mccname = (TextView) convertView.findViewById(R.id.myrate_mccname);
            holder.showpay_mccrate = (TextView) convertView.findViewById(R.id.myrate_mccrate);
            holder.showpay_limit = (TextView) convertView.findViewById(R.id.myrate_limit);
            holder.showpay_img = (ImageView) convertView.findViewById(R.id.myrate_img);

            convertView.setTag(holder);
        } else {
            holder = (viewholder) convertView.getTag();
        }

        holder.showpay_mccname.setText(mList.get(position).getMccName());
        holder.showpay_mccrate.setText(mList.get(position).getMccRate()+"");
        holder.showpay_limit.setText(mList.get(position).getAmmMinMoney()+"-"+mList.get(position).getAmmMaxMoney());

        // Same icons as the rate list: 45-46 WeChat, 47-48 Alipay, 41-44 and the rest UnionPay.
        int mccId = mList.get(position).getMccId();
        if (mccId == 45 || mccId == 46) {
            holder.showpay_img.setBackgroundResource(R.mipmap.wxzhifu);
        } else if (mccId == 47 || mccId == 48) {
            holder.showpay_img.setBackgroundResource(R.mipmap.zfbzhifu);
        } else if (mccId >= 41 && mccId <= 44) {
            holder.showpay_img.setBackgroundResource(R.mipmap.unionpaycard);
        } else {
            holder.showpay_img.setBackgroundResource(R.mipmap.yinlian);
        }

        return convertView;
    }


    public class viewholder {
        public TextView showpay_mccname;
        public TextView showpay_mccrate;
        public TextView showpay_limit;
        public ImageView showpay_img;
    }
}
