/*
 * Toggles whether the password field shows its text when the eye icon is clicked, ignoring a
 * repeated click. It passes the show and hide drawables for the dialog's displayPwd to swap.
 */
package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

internal class DefaultPwdDisplayClickListener(private val singleClickView: View, private val time:Long, private val dialog: DefaultLoginDialog):View.OnClickListener{
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - singleClickView.getLastClickTime() > time || singleClickView is Checkable) {
            singleClickView.setLastClickTime(currentTime)
            // The clicked view must be an ImageView, or this cast throws.
            singleClickView as ImageView
            dialog.displayPwd(dialog.mPwdEt, dialog.mPwdDisplayIv, R.drawable.ic_show_pwd, R.drawable.ic_hide_pwd)
        }
    }
}
