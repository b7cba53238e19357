package com.bytedance.sdk.openadsdk.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.core.widget.FilterTextView;

import java.util.List;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. Shows one label an option. */
public class FilterOptionsView extends LinearLayout {
    private final FilterSettings settings;

    public FilterOptionsView(Context context, FilterSettings settings) {
        super(context);
        this.settings = settings;
        setOrientation(VERTICAL);
    }

    public void setOptions(List<FilterWord> options) {
        removeAllViews();
        if (options == null) {
            return;
        }
        for (FilterWord option : options) {
            FilterTextView label = new FilterTextView(getContext());
            label.setText(option.getName());
            label.setTextSize(settings.isLargeText() ? 14 : 10);
            addView(label);
        }
    }
}
