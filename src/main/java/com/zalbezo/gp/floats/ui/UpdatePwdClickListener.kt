/*
 * Handles the submit tap of FloatUpdatePwdDialog's password-change form. It uses the same per-view
 * throttle as GetPhoneCodeClickListener. It then requires a selected country, all five text fields
 * filled, and the two new passwords to match. If so, it sends the change through the dialog's
 * controller along with a stored token. Each failed check shows a toast and returns without making
 * any request.
 */
package com.zalbezo.gp.floats.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

class UpdatePwdClickListener(
    private val targetView: View,
    private val time: Long,
    private val dialog: FloatUpdatePwdDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // ignore repeated clicks within [time] ms unless the view is checkable
        if (currentTime - targetView.getLastClickTime() > time || targetView is Checkable) {
            targetView.setLastClickTime(currentTime)
            val tv = targetView as TextView
            if (!StringUtils.isNullOrEmpty(dialog.mCountryCode) && !StringUtils.isNullOrEmpty(dialog.mCountryName)) {
                val sdkUid = dialog.mSdkUid
                val phoneNumber = dialog.mPhoneEt.text.toString()
                val codeNumber = dialog.mCodeEt.text.toString()
                val oldPwd = dialog.mOldPwdEt.text.toString()
                val newPwd = dialog.mNewPwdEt.text.toString()
                val newPwd2 = dialog.mNewPwdAgainEt.text.toString()
                // Any empty field stops the submit with one shared message. Because of the order
                // of checks, an empty field is reported before a password mismatch.
                if (StringUtils.isNullOrEmpty(phoneNumber) || StringUtils.isNullOrEmpty(codeNumber)
                    || StringUtils.isNullOrEmpty(oldPwd) || StringUtils.isNullOrEmpty(newPwd)
                    || StringUtils.isNullOrEmpty(newPwd2)) {
                    toastShort(dialog.mActivity, R.string.content_can_not_be_empty)
                    return
                }
                // This is an exact string comparison, so a difference in case or spacing counts as
                // a mismatch.
                if (newPwd != newPwd2) {
                    toastShort(dialog.mActivity, R.string.two_password_does_not_match)
                    return
                }

                // The token is read through SpUtils under the key phone_code_token, with an empty
                // string given as the default.
                val token = SpUtils.getSpValue(dialog.mActivity, "phone_code_token", "")
                // The argument order differs from getPhoneCode: the country code comes before
                // sdkUid here. The dialog is again passed as the result callback.
                dialog.mController.updatePwd(dialog.mActivity, dialog.mCountryCode, sdkUid, phoneNumber, oldPwd, newPwd, token, codeNumber, dialog)
            } else {
                toastShort(dialog.mActivity, R.string.country_select_text)
            }
        }
    }

}
