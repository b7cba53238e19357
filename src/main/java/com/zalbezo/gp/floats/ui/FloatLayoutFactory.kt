/*
 * Builds a FloatLayout for the given Activity, so it can be passed where a plain function is
 * expected.
 */
package com.zalbezo.gp.floats.ui

import android.app.Activity

object FloatLayoutFactory : (Activity) -> FloatLayout {
    override fun invoke(activity: Activity): FloatLayout = FloatLayout(activity)
}
