package com.zalbezo.gp.ext

import android.view.View
import android.widget.CompoundButton

/**
 * 配置多个View的点击监听
 */
fun View.OnClickListener.setViews(vararg views: View) {
    // All views share one listener instance, and this replaces any listener already set on them.
    for (view in views) {
        view.setOnClickListener(this)
    }
}

/**
 * 配置多个CompoundButton观察者
 */
fun CompoundButton.OnCheckedChangeListener.setViews(vararg views: CompoundButton) {
    for (view in views) {
        view.setOnCheckedChangeListener(this)
    }
}


/**
 * 配置多个View的点击监听
 */
fun SingleClickListener.setViews(vararg views: View) {
    // The same instance is shared across the views, so any state it keeps covers all of them.
    for (view in views) {
        view.setOnClickListener(this)
    }
}

/** A click listener that setViews sets on several views at once. */
interface SingleClickListener : View.OnClickListener
