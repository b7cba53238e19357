/*
 * Turns a ViewPager's page-change listener into three optional Kotlin lambdas. The constructor
 * registers one listener on the pager at once. Each callback forwards to whichever lambda is
 * stored at that moment, so handlers can be set after construction, and events that arrive before
 * a handler is set are dropped. Setting a handler again replaces the earlier one rather than
 * adding to it.
 */
package com.zalbezo.gp.ext

import androidx.viewpager.widget.ViewPager

class ViewPageChangeObservable(viewPager: ViewPager) {

    private var mPageChanged: ((Int) -> Unit)? = null

    fun onPageScrollStateChanged(pageChanged: ((Int) -> Unit)) {
        mPageChanged = pageChanged
    }

    private var mPageScrolled: ((Int, Float, Int) -> Unit)? = null

    fun onPageScrolled(pageScrolled: ((Int, Float, Int) -> Unit)) {
        mPageScrolled = pageScrolled
    }

    private var mPageSelected: ((Int) -> Unit)? = null

    fun onPageSelected(pageSelected: ((Int) -> Unit)) {
        mPageSelected = pageSelected
    }

    init {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            //用于监听滑动状态0，1，2这三个状态切换时的监听回调
            override fun onPageScrollStateChanged(state: Int) {
                mPageChanged?.invoke(state)
            }

            //滑动过程中回调，position为当前页面索引，positionOffset为偏移比例，positionOffsetPixels为偏移像素
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
            }

            //用于监听手动滑动或者编程滚动到一个新的页面，position表示新页面的索引
            override fun onPageSelected(position: Int) {
                mPageSelected?.invoke(position)
            }
        })
    }
}
