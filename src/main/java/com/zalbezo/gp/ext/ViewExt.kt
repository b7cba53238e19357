/*
 * Extension helpers on View that change a single padding side while keeping the others, switch
 * visibility, and fade a view in or out. The visibility and fade helpers accept a null receiver
 * and then do nothing.
 */
package com.zalbezo.gp.ext

import android.view.View
import android.view.animation.AlphaAnimation

//设置View的padding Left,Right,Top,Bottom

fun View.setPaddingLeft(value: Int) {
    this.setPadding(value, this.paddingTop, this.paddingRight, this.paddingBottom)
}

fun View.setPaddingRight(value: Int) {
    this.setPadding(this.paddingLeft, this.paddingTop, value, this.paddingBottom)
}

/**
 * Unlike the left and right setters, top and bottom use setPaddingRelative, passing the current
 * start and end padding through unchanged.
 */
fun View.setPaddingTop(value: Int) {
    this.setPaddingRelative(this.paddingStart, value, this.paddingEnd, this.paddingBottom)
}

fun View.setPaddingBottom(value: Int) {
    this.setPaddingRelative(this.paddingStart, this.paddingTop, this.paddingEnd, value)
}


/**
 * Named arguments override any subset of the four relative paddings, and omitted ones default to
 * the current values; for example, updatePadding(paddingTop = 8) changes only the top.
 */
fun View.updatePadding(
    paddingStart: Int = this.paddingStart,
    paddingTop: Int = this.paddingTop,
    paddingEnd: Int = this.paddingEnd,
    paddingBottom: Int = this.paddingBottom
) = setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)

fun View?.visible() {
    this?.run {
        this.visibility = View.VISIBLE
    }
}

fun View?.invisible() {
    this?.run {
        this.visibility = View.INVISIBLE
    }
}

fun View?.gone() {
    this?.run {
        this.visibility = View.GONE
    }
}

/**
 * JvmName keeps these plain functions from clashing on the JVM with the extensions, which compile
 * to the same visible(View) and gone(View) signatures.
 */
@JvmName("visibleView")
fun visible(view: View?) = view.visible()

@JvmName("goneView")
fun gone(view: View?) = view.gone()

/**
 * Visibility is set first so that the 0-to-1 alpha fade is drawn. fillAfter keeps the final alpha
 * after the duration, given in milliseconds, ends.
 */
fun View?.visibleAlphaAnimation(duration: Long = 500) {
    this?.run {
        this.visibility = View.VISIBLE
    }
    this?.apply {
        AlphaAnimation(0f, 1f).apply {
            this.duration = duration
            this.fillAfter = true
            startAnimation(this)
        }
    }
}

/**
 * fillAfter holds alpha at 0 once the fade ends.
 */
fun View?.invisibleAlphaAnimation(duration: Long = 500) {
    this?.run {
        this.visibility = View.INVISIBLE
    }
    this?.apply {
        AlphaAnimation(1f, 0f).apply {
            this.duration = duration
            this.fillAfter = true
            this@invisibleAlphaAnimation.startAnimation(this)
        }
    }
}
