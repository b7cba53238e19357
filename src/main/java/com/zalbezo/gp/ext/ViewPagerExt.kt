/*
 * Each call adds a fresh page-change listener and passes its observable to the block.
 */
package com.zalbezo.gp.ext

import androidx.viewpager.widget.ViewPager

fun ViewPager.addSubscribePageChange(observable: (ViewPageChangeObservable) -> Unit) {
    observable(ViewPageChangeObservable(this))
}
