/*
 * Implements the convertView pattern for list rows. get inflates a new row and stores the holder
 * in the row's tag when no recycled view is given; otherwise it returns the holder found in that
 * tag. Views are looked up by id once per row and then cached in a SparseArray. The setters return
 * this so that calls can be chained.
 */
package com.solbevex.YunFu.tool;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Holds one row of a CommonAdapter and the views already looked up in it.
 */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is what lets a recycled row find this holder again in get.
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // convertView must come from an earlier get call with the same layout, since its tag is
        // cast to ViewHolder.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    //加载网络图片
    public ViewHolder setImageByUrl(ImageView view, String url, Context context) {
        // The image loads asynchronously with the given context, not the row's.
        Glide.with(context).load(url).into(view);
        return this;
    }
}
