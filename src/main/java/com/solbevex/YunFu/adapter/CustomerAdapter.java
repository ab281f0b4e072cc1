/*
 * Lists the common questions, one per row, showing each entry's cpQuestion text. Rows use the
 * holder pattern: a new row is inflated once and its text view is stored in the row's tag. A
 * recycled row hands that holder back, so getView only has to set the text.
 */
package com.solbevex.YunFu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.utils.CustomerBean;

import java.util.List;

/**
 * Lists the common questions from CustomerBean.ListBean, one question per row.
 */
public class CustomerAdapter extends BaseAdapter {
    private Context mContext;
    private List<CustomerBean.ListBean> mList;
    private LayoutInflater mInflater;

    public CustomerAdapter(Context context, List<CustomerBean.ListBean> list) {

        super();
        this.mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Both branches return the size, so this equals mList.size().
        return mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        if (null == mList || mList.size() == 0) {
            // An empty or null list yields null for any position.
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

            // With a null root, the item layout's own root layout parameters are not applied; the
            // list view gives the row its own.
            convertView = mInflater.inflate(R.layout.item_customer, null);

            holder.customer_question = (TextView) convertView.findViewById(R.id.customer_question);

            convertView.setTag(holder);
        } else {
            holder = (viewholder) convertView.getTag();
        }

        // The text is set on every call, since a recycled row still shows its previous item's
        // question.
        holder.customer_question.setText(mList.get(position).getCpQuestion());

        return convertView;
    }


    /**
     * Holds the row's text view so it is looked up only once per inflated row.
     */
    public class viewholder {
        public TextView customer_question;
    }
}
