/*
 * Binds a list of bank account records to list rows. Each row shows the bank name, the account
 * number with everything but its first and last four characters hidden, and a logo set as the
 * row's background. The list view calls getCount and getItem to size and index the list, then
 * calls getView for each visible row. getView reuses recycled rows through a holder kept in the
 * view's tag, and picks the logo by searching the bank name for a series of substrings.
 */
package com.solbevex.YunFu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.utils.AMBankBean;

import java.util.List;

public class AMBankAdapter  extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as the reference the caller passes in, not a copy, so rows reflect later changes to
     * that list once the adapter is told the data changed.
     */
    private List<AMBankBean.ListBean> mList;
    private LayoutInflater mInflater;

    public AMBankAdapter(Context context, List<AMBankBean.ListBean> list) {

        super();
        this.mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Both branches of the ternary give the list size, so this is simply the number of
        // records; the list must not be null here.
        return mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // An empty or null list yields null instead of an index error; for a non-empty list,
        // position must still be in range.
        if (null == mList || mList.size() == 0) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable if the list is reordered.
        return  position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        viewholder holder = null;

        // A new row is inflated only when there is no recycled view; otherwise the child views
        // found earlier are read back from the tag, which avoids repeated findViewById lookups
        // while scrolling.
        if (convertView == null) {
            holder = new viewholder();

            convertView = mInflater.inflate(R.layout.item_ambank, null);

            holder.ambank_name = (TextView) convertView.findViewById(R.id.ambank_name);
            holder.ambank_num = (TextView) convertView.findViewById(R.id.ambank_num);
            holder.ambank_img = (LinearLayout) convertView.findViewById(R.id.ambank_img);

            // The holder is stored on the row so the else-branch below can recover it when this
            // view is recycled.
            convertView.setTag(holder);
        } else {
            holder = (viewholder) convertView.getTag();
        }

        // The account number must be at least 8 characters long, or the substring calls below
        // throw StringIndexOutOfBoundsException.
        String cardid = mList.get(position).getAccountNumber();
        // The middle part runs from index 4 to length-4; only its length is used below, to find
        // where the last four characters begin.
        String card = cardid.substring(4,cardid.length()-4);
        // For a 16-character value "1234567890123456", card has length 8, so the suffix starts at
        // 4+8=12 and the result is "1234 **** **** 3456"; any middle length collapses to the same
        // two asterisk groups.
        String cardnumber = cardid.substring(0,4) + " **** **** " + cardid.substring(4 + card.length());

        holder.ambank_num.setText(cardnumber);

        holder.ambank_name.setText(mList.get(position).getAbcBank());

        // The checks run in order and the first bank name substring found wins, so a name
        // containing more than one listed substring gets the logo of the earliest check.
        if(mList.get(position).getAbcBank().indexOf("农业")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.abc));
        }else if (mList.get(position).getAbcBank().indexOf("交通")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.bcm));
        }else if (mList.get(position).getAbcBank().indexOf("中国银行")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.boc));
        }else if (mList.get(position).getAbcBank().indexOf("建设")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.ccb));
        }else if (mList.get(position).getAbcBank().indexOf("光大")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.ceb));
        }else if (mList.get(position).getAbcBank().indexOf("兴业")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.cib));
        }else if (mList.get(position).getAbcBank().indexOf("中信")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.citic));
        }else if (mList.get(position).getAbcBank().indexOf("招商")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.cmb));
        }else if (mList.get(position).getAbcBank().indexOf("民生")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.cmbc));
        }else if (mList.get(position).getAbcBank().indexOf("广发")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.gdb));
        }else if (mList.get(position).getAbcBank().indexOf("华夏")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.hxb));
        }else if (mList.get(position).getAbcBank().indexOf("工商")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.icbc));
        }else if (mList.get(position).getAbcBank().indexOf("江苏")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.jscb));
        }else if (mList.get(position).getAbcBank().indexOf("南京")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.nanjing));
        }else if (mList.get(position).getAbcBank().indexOf("人民")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.pboc));
        }else if (mList.get(position).getAbcBank().indexOf("邮储")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.psbc));
        }else if (mList.get(position).getAbcBank().indexOf("平安")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.spa));
        }else if (mList.get(position).getAbcBank().indexOf("浦发")!=-1){
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.spdb));
        }else {
            // A bank name that matches none of the substrings gets the banktongyong drawable, so
            // every row has its background set and a recycled row never keeps the previous logo.
            holder.ambank_img.setBackground(convertView.getResources().getDrawable(R.mipmap.banktongyong));
        }

        return convertView;
    }


    /**
     * Holds the three child views of one row so they are looked up once per inflated view.
     */
    public class viewholder {
        public TextView ambank_name;
        public TextView ambank_num;
        public LinearLayout ambank_img;

    }
}
