/*
 * On click, hands the password field, its display icon and the ic_show_pwd and ic_hide_pwd
 * drawables to the dialog's displayPwd. Clicks less than miniMs after the last handled one are
 * ignored.
 */
package com.zalbezo.gp.login.login.ui

import android.view.View
import android.widget.Checkable
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

class PwdDisplayClickListener(
    private val view: View,
    private val miniMs: Long,
    private val dialog: LoginDialog
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        //防止快速重复点击，Checkable控件不限制
        if (currentTimeMillis - view.getLastClickTime() > miniMs || view is Checkable) {
            // The last click time is kept on the constructor's view, not on the clicked v. The
            // throttle only tracks this button when the two are the same view.
            view.setLastClickTime(currentTimeMillis)
            dialog.displayPwd(
                dialog.mPwdEt,
                dialog.mPwdDisplayIv,
                R.drawable.ic_show_pwd,
                R.drawable.ic_hide_pwd
            )
        }
    }

}
