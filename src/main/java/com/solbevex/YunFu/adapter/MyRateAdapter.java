/*
 * Shows rate entries as list rows, each with a category name, its rate, an amount range built from
 * a minimum and a maximum, and an icon chosen from the entry's numeric id. The list view sizes the
 * list through getCount and getItem, then calls getView per visible row, which reuses recycled
 * rows by keeping their child views in a holder on the tag.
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
import com.solbevex.YunFu.utils.MyRateBean;

import java.util.List;

public class MyRateAdapter  extends BaseAdapter {
    private Context mContext;
    /**
     * Stored as passed in, not copied; getCount reads its size directly, so it must not be null.
     */
    private List<MyRateBean.ListBean> mList;
    private LayoutInflater mInflater;


    public MyRateAdapter(Context context, List<MyRateBean.ListBean> list) {

        super();
        this.mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Both branches give the list size, so this is the record count.
        return mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A null or empty list returns null here instead of throwing.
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

        // A row is inflated only when there is no recycled view to reuse; otherwise the holder
        // saved on its tag supplies the child views.
        if (convertView == null) {
            holder = new viewholder();

            convertView = mInflater.inflate(R.layout.item_myrate, null);

            holder.myrate_mccname = (TextView) convertView.findViewById(R.id.myrate_mccname);
            holder.myrate_mccrate = (TextView) convertView.findViewById(R.id.myrate_mccrate);
            holder.myrate_limit = (TextView) convertView.findViewById(R.id.myrate_limit);
            holder.myrate_img = (ImageView) convertView.findViewById(R.id.myrate_img);

            convertView.setTag(holder);

        } else {
            holder = (viewholder) convertView.getTag();
        }

        holder.myrate_mccname.setText(mList.get(position).getMccName());
        // Appending "" turns the rate into a String; if the rate were passed as an int, setText
        // would look it up as a string resource id instead of showing the number.
        holder.myrate_mccrate.setText(mList.get(position).getMccRate()+"");
        // Joins the two bounds with a dash, so a minimum of 10 and a maximum of 5000 display as
        // "10-5000".
        holder.myrate_limit.setText(mList.get(position).getAmmMinMoney()+"-"+mList.get(position).getAmmMaxMoney());

        // Ids 41 to 44 use unionpaycard, 45 and 46 use wxzhifu, 47 and 48 use zfbzhifu, and 91 to
        // 94 use yinlian; the icon is set as the view's background, and any other id leaves it
        // unchanged.
        if(mList.get(position).getMccId()==41){
            holder.myrate_img.setBackgroundResource(R.mipmap.unionpaycard);
        }else if (mList.get(position).getMccId()==42){
            holder.myrate_img.setBackgroundResource(R.mipmap.unionpaycard);
        }else if (mList.get(position).getMccId()==43){
            holder.myrate_img.setBackgroundResource(R.mipmap.unionpaycard);
        }else if (mList.get(position).getMccId()==44){
            holder.myrate_img.setBackgroundResource(R.mipmap.unionpaycard);
        }else if (mList.get(position).getMccId()==45){
            holder.myrate_img.setBackgroundResource(R.mipmap.wxzhifu);
        }else if (mList.get(position).getMccId()==46){
            holder.myrate_img.setBackgroundResource(R.mipmap.wxzhifu);
        }else if (mList.get(position).getMccId()==47){
            holder.myrate_img.setBackgroundResource(R.mipmap.zfbzhifu);
        }else if (mList.get(position).getMccId()==48){
            holder.myrate_img.setBackgroundResource(R.mipmap.zfbzhifu);
        }else if (mList.get(position).getMccId()==91){
            holder.myrate_img.setBackgroundResource(R.mipmap.yinlian);
        }else if (mList.get(position).getMccId()==92){
            holder.myrate_img.setBackgroundResource(R.mipmap.yinlian);
        }else if (mList.get(position).getMccId()==93){
            holder.myrate_img.setBackgroundResource(R.mipmap.yinlian);
        }else if (mList.get(position).getMccId()==94){
            holder.myrate_img.setBackgroundResource(R.mipmap.yinlian);
        }


        return convertView;
    }


    /**
     * Caches the row's three text views and its icon view so they are looked up once per inflated
     * row.
     */
    public class viewholder {
        public TextView myrate_mccname;
        public TextView myrate_mccrate;
        public TextView myrate_limit;
        public ImageView myrate_img;
    }
}
