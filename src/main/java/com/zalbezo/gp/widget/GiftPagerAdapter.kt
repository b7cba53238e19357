/*
 * Backs a ViewPager with a list of prebuilt LinearLayout pages, kept in the order add is called.
 * Each page's layout is also its key object: instantiateItem attaches the stored layout and
 * returns it, and destroyItem detaches it. No page state is saved or restored.
 */
package com.zalbezo.gp.widget

import android.app.Activity
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class GiftPagerAdapter (activity: Activity) : PagerAdapter() {

    private val views = ArrayList<LinearLayout>()

    /**
     * getCount reads this list, so call notifyDataSetChanged after adding once a ViewPager uses
     * the adapter.
     */
    fun add(ll: LinearLayout) {
        views.add(ll)
    }

    override fun destroyItem(view: View, arg1: Int, obj: Any) {
        (view as ViewPager).removeView(obj as LinearLayout)
    }

    override fun finishUpdate(arg0: View) {}

    override fun getCount(): Int {
        return views.size
    }

    override fun instantiateItem(view: View, position: Int): Any {
        val child = views[position]
        (view as ViewPager).addView(child)
        return child
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return view === obj
    }

    override fun restoreState(arg0: Parcelable?, arg1: ClassLoader?) {}

    override fun saveState(): Parcelable? {
        return null
    }

    override fun startUpdate(arg0: View) {}

}
