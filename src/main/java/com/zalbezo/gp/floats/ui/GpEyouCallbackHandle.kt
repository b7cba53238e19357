package com.zalbezo.gp.floats.ui

import android.app.Activity
import com.u8.sdk.utils.LogUtil

/**
 * What the float menu reaches outside itself: the Activity that its pages open over (the float's
 * own, set when the float is built) and its red-point events ("|NameShowPoint!!server!!role!!
 * uid!!network"), which the game takes no callback for and which are logged.
 */
class GpEyouCallbackHandle private constructor() {

    lateinit var currentActivity: Activity

    fun callbackFloatAction(action: String) {
        LogUtil.d("callbackFloatAction:$action")
    }

    companion object {
        private val instance = GpEyouCallbackHandle()

        fun getInstance() = instance
    }
}
