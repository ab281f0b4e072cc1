package com.bigkoo.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.solbevex.YunFu.R;

import java.util.List;

/**
 * 三级联动选择器: a custom layout shown inside a screen's own container (the decor view), with
 * three linked wheels in its "timepicker" view. The second wheel lists the children of the first
 * wheel's choice and the third those of the second's. Every wheel move reports the three current
 * indices to the slide listener; closing the picker reports them to the select listener.
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /** 滑动选择回调: called on every wheel move, before the picker is closed. */
    public interface OnSlideOptionsSelectListener {
        void onSlideOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private OnSlideOptionsSelectListener slideListener;
        private boolean outSideCancelable = true;
        private ViewGroup decorView;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener, OnSlideOptionsSelectListener slideListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            this.slideListener = slideListener;
            return this;
        }

        /** Whether a tap on the part of the decor view that the layout leaves free closes the picker. */
        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /** The container the picker is shown in. */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final OnOptionsSelectListener optionsSelectListener;
    private final OnSlideOptionsSelectListener slideListener;
    private final ViewGroup decorView;
    private final View rootView;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;
    private View clickView;

    private OptionsPickerView(Builder builder) {
        optionsSelectListener = builder.optionsSelectListener;
        slideListener = builder.slideListener;
        decorView = builder.decorView;
        Context context = builder.context;
        View content = LayoutInflater.from(context).inflate(builder.layoutRes, decorView, false);
        // Taps on the picker itself never reach the list below it.
        content.setClickable(true);
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
        if (builder.outSideCancelable) {
            // A transparent frame over the whole decor view closes the picker on a tap beside it.
            FrameLayout outside = new FrameLayout(context);
            outside.addView(content);
            outside.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            rootView = outside;
        } else {
            rootView = content;
        }
        LinearLayout wheels = (LinearLayout) content.findViewById(R.id.timepicker);
        wheel1 = addWheel(context, wheels, 1);
        wheel2 = addWheel(context, wheels, 2);
        wheel3 = addWheel(context, wheels, 3);
    }

    private NumberPicker addWheel(Context context, LinearLayout wheels, final int level) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onWheelMoved(level, newVal);
            }
        });
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** 三级联动: options2Items.get(i) belongs to options1Items.get(i), options3Items.get(i).get(j) to that. */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, options1Items);
        if (!options1Items.isEmpty()) {
            fill(wheel2, options2Items.get(0));
            fill(wheel3, options3Items.get(0).get(0));
        }
    }

    private void onWheelMoved(int level, int newVal) {
        int options1 = level == 1 ? newVal : wheel1.getValue();
        int options2 = level == 2 ? newVal : wheel2.getValue();
        if (level == 1) {
            fill(wheel2, options2Items.get(options1));
            options2 = wheel2.getValue();
        }
        if (level < 3) {
            fill(wheel3, options3Items.get(options1).get(options2));
        }
        int options3 = level == 3 ? newVal : wheel3.getValue();
        if (slideListener != null) {
            slideListener.onSlideOptionsSelect(options1, options2, options3, clickView);
        }
    }

    /** Shows items by their text, keeping the wheel's position where the new list is long enough. */
    private static void fill(NumberPicker wheel, List<?> items) {
        int keep = wheel.getValue();
        wheel.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.min(keep, names.length - 1));
        wheel.setVisibility(View.VISIBLE);
    }

    /** v is the view that opened the picker; it is handed back to both listeners. */
    public void show(View v, boolean withAnim) {
        clickView = v;
        if (rootView.getParent() == null) {
            decorView.addView(rootView);
            if (withAnim) {
                rootView.setAlpha(0f);
                rootView.animate().alpha(1f);
            }
        }
    }

    /** Closes the picker and reports the wheels' choice to the select listener. */
    public void dismiss() {
        if (rootView.getParent() == null) {
            return;
        }
        decorView.removeView(rootView);
        if (optionsSelectListener != null && options1Items != null && !options1Items.isEmpty()) {
            optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), clickView);
        }
    }
}
