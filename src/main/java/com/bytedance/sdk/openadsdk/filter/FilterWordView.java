/*
 * Shows one filter word as a vertical stack: its name centered on top with a 12dp gap, then a
 * FilterOptionsView holding that word's options. The shared settings object decides the name's
 * text size and is also handed to the options view. Touch and measure passes go through normally
 * and are also reported to the brand-safety hooks.
 */
package com.bytedance.sdk.openadsdk.filter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.utils.DimensionUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;

public class FilterWordView extends LinearLayout {

  private final FilterWord filterWord;
  private final FilterSettings settings;
  private FilterOptionsView optionsView;

  public FilterWordView(Context context, FilterWord word, FilterSettings filterSettings) {
    super(context);
    setOrientation(LinearLayout.VERTICAL);
    filterWord = word;
    settings = filterSettings;
    // Runs after both fields are set, because building the children reads filterWord and settings.
    initView();
  }

  private void addNameView() {
    String name = filterWord.getName();
    com.bytedance.sdk.openadsdk.core.widget.FilterTextView nameView = new com.bytedance.sdk.openadsdk.core.widget.FilterTextView(getContext());
    LinearLayout.LayoutParams paramTV = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    paramTV.bottomMargin = DimensionUtils.dpToPx(getContext(), 12.0F);
    paramTV.gravity = Gravity.CENTER;
    nameView.setGravity(Gravity.CENTER);
    nameView.setText(name);
    // Alpha 85 of 255 makes the name about one third opaque.
    nameView.setTextColor(Color.argb(85, 22, 24, 35));
    // With no unit given, setTextSize reads 14 or 10 as scaled pixels (sp).
    nameView.setTextSize(settings.isLargeText() ? 14 : 10);
    addView(nameView, paramTV);
  }

  private void initView() {
    addNameView();
    // Called after addNameView, so the options sit below the name in this vertical layout.
    addOptionsView();
  }

  private void addOptionsView() {
    optionsView = new FilterOptionsView(getContext(), settings);
    optionsView.setOptions(filterWord.getOptions());
    addView(optionsView);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The touch is reported before normal dispatch, and the result of super is returned unchanged.
    DetectTouchUtils.viewOnTouch("com.bytedance.sdk", FilterWordView.this, ev);
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (1 == 0) {
      setMeasuredDimension(0, 0);
      return;
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Reported after super.onMeasure, so the measured size is already set when the hook runs.
    CreativeInfoManager.viewOnMeasure("com.bytedance.sdk", FilterWordView.this, widthMeasureSpec, heightMeasureSpec);
  }
}
