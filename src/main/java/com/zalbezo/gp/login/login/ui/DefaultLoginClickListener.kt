/*
 * Handles the login button, ignoring a repeated click, and picks the login route from the typed
 * username. A username equal to one of the device's ids logs in as a tourist with an id. Any other
 * username goes to account login with the typed password.
 */
package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.zalbezo.gp.utils.DeviceUtils
import com.zalbezo.gp.utils.SpConstants
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

internal class DefaultLoginClickListener(private val singleClickView: View, private val time:Long, private val dialog: DefaultLoginDialog):View.OnClickListener{
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - singleClickView.getLastClickTime() > time || singleClickView is Checkable) {
            singleClickView.setLastClickTime(currentTime)
            singleClickView as TextView
            val username = dialog.mUsernameEt.text.toString()
            val pwd = dialog.mPwdEt.text.toString()
            // getAndroidId returns the stored Google advertising id, while getSettingId reads
            // Settings' ANDROID_ID; toString turns a null id into "null".
            val android_id = DeviceUtils.getAndroidId(dialog.mActivity).toString()
            val setting_id = DeviceUtils.getSettingId(dialog.mActivity).toString()

            if (username == android_id){
                // When the advertising id is empty or the invalid marker, the tourist id falls
                // back to setting_id. An empty username matches an empty advertising id this way.
                if (StringUtils.isNullOrEmpty(android_id) || SpConstants.INVALID_GOOGLE_ADVERT_ID == android_id)
                    dialog.mController.getDefaultLoginForTourist(dialog.mActivity, setting_id, pwd, dialog)
                else
                    dialog.mController.getDefaultLoginForTourist(dialog.mActivity, android_id, pwd, dialog)
            } else if (username == setting_id){
                dialog.mController.getDefaultLoginForTourist(dialog.mActivity, setting_id, pwd, dialog)
            } else {
                dialog.mController.getLoginForEyou(dialog.mActivity, username, pwd, dialog)
            }
        }
    }
}
