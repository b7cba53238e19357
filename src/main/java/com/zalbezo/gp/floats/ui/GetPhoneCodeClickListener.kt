/*
 * Handles the tap that asks for a phone verification code in FloatUpdatePwdDialog. Taps are
 * throttled per view. The listener then checks that a country has been selected and that a phone
 * number has been typed. Only when both are present does it pass the request to the dialog's
 * controller, with the dialog itself as the callback.
 */
package com.zalbezo.gp.floats.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

class GetPhoneCodeClickListener(private val targetView: View,
                                private val time: Long,
                                private val dialog: FloatUpdatePwdDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // ignore repeated clicks within [time] ms unless the view is checkable
        if (currentTime - targetView.getLastClickTime() > time || targetView is Checkable) {
            // The time is stamped before validation, so a tap that only shows a toast still starts
            // the throttle window.
            targetView.setLastClickTime(currentTime)

            val tv = targetView as TextView
            // Both the code and the name must be set, which CountrySelectListener.onSelect does.
            // Otherwise the user is asked to pick a country.
            if (!StringUtils.isNullOrEmpty(dialog.mCountryCode) && !StringUtils.isNullOrEmpty(dialog.mCountryName)) {
                val sdkUid = dialog.mSdkUid
                val phoneNumber = dialog.mPhoneEt.text.toString()
                if (StringUtils.isNullOrEmpty(phoneNumber)) {
                    toastShort(dialog.mActivity, R.string.phone_edit_input_text)
                    return
                }
                // The country code is sent apart from the phone number, which is taken from the
                // edit text as typed.
                dialog.mController.getPhoneCode(dialog.mActivity, sdkUid, phoneNumber, dialog.mCountryCode, dialog)
            } else {
                toastShort(dialog.mActivity, R.string.country_select_text)
            }
        }
    }

}
