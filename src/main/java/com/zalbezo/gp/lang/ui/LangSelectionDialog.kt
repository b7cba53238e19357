/*
 * Shows a full-screen dialog where the user picks English or Spanish, with one of the two buttons
 * highlighted as the current choice. The constructor builds and shows the dialog, hooks the back
 * key, then attaches the click handlers. Picking the language that matches
 * LanContextWrapper.getCountry saves it under "lang" through SpUtils, calls onSuccess and closes
 * the dialog. Any other pick goes through langSelect, which asks for confirmation in a reused
 * MaterialDialog. Confirming saves the value and reports success; cancelling closes both dialogs
 * and kills the process.
 */
package com.zalbezo.gp.lang.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Checkable
import android.widget.TextView
import com.zalbezo.common.R
import com.zalbezo.gp.lang.LanContextWrapper
import com.zalbezo.gp.listener.OnLangListener
import com.zalbezo.gp.permission.ui.ExitGameDialog
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime
import com.zalbezo.gp.widget.MaterialDialog

class LangSelectionDialog(var mActivity: Activity, var mOnLangListener: OnLangListener) {
    val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)
    var mExitGameDialog: ExitGameDialog = ExitGameDialog(mActivity)
    lateinit var mSelectEnTv: TextView
    lateinit var mSelectEsTv: TextView
    var mSelectDialog: MaterialDialog = MaterialDialog(mActivity)


    /**
     * Order matters: initUI assigns the lateinit mSelectEnTv and mSelectEsTv that initListener
     * reads, so calling initListener first would throw UninitializedPropertyAccessException.
     */
    init {
        initUI()
        initData()
        initListener()
    }

    fun initData() {
        // Only the first back event counts (repeatCount 0), so holding the key opens
        // ExitGameDialog once. Both paths return false, so the event is not consumed here.
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
                mExitGameDialog.onShow()
                return@setOnKeyListener false
            }
            return@setOnKeyListener false
        }
    }

    fun initListener() {
        // Taps within 800 ms of the previous one are ignored
        mSelectEnTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val time = System.currentTimeMillis()
                // With a last tap at 1000 ms and a new one at 1500 ms, the gap is 500, so the tap
                // is ignored unless the view is Checkable, which skips the interval check.
                if (time - getLastClickTime(mSelectEnTv) > 800 || mSelectEnTv is Checkable) {
                    setLastClickTime(mSelectEnTv, time)
                    mSelectEnTv.setBackgroundResource(com.zalbezo.eyousdklib.R.drawable.bg_lang_pre_btn)
                    mSelectEnTv.setTextColor(Color.WHITE)
                    mSelectEsTv.setBackgroundResource(com.zalbezo.eyousdklib.R.drawable.bg_land_btn)
                    mSelectEsTv.setTextColor(Color.BLACK)
                    val lan = LanContextWrapper.getCountry(mActivity).toString()
                    // Any country string containing "en" is treated as already English, so the
                    // value is saved with no confirmation.
                    if (lan.contains("en")) {
                        SpUtils.putSpValue(mActivity, "lang", "en-US")
                        mOnLangListener.onSuccess()
                        mDialog.dismiss()
                    } else if (lan.contains("es")) {
                        langSelect(mActivity.getString(com.zalbezo.eyousdklib.R.string.lang_es_to_en), "en-US")
                    } else {
                        langSelect(mActivity.getString(com.zalbezo.eyousdklib.R.string.lang_to_en), "en-US")
                    }
                }
            }

        })
        mSelectEsTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val time = System.currentTimeMillis()
                if (time - getLastClickTime(mSelectEsTv) > 800 || mSelectEsTv is Checkable) {
                    setLastClickTime(mSelectEsTv, time)
                    mSelectEsTv.setBackgroundResource(com.zalbezo.eyousdklib.R.drawable.bg_lang_pre_btn)
                    mSelectEsTv.setTextColor(Color.WHITE)
                    mSelectEnTv.setBackgroundResource(com.zalbezo.eyousdklib.R.drawable.bg_land_btn)
                    mSelectEnTv.setTextColor(Color.BLACK)
                    val lan = LanContextWrapper.getCountry(mActivity).toString()
                    // Unlike the English handler, this uses exact equality, so only "es" itself
                    // skips the confirmation.
                    if (lan == "es") {
                        SpUtils.putSpValue(mActivity, "lang", "es-MX")
                        mOnLangListener.onSuccess()
                        mDialog.dismiss()
                    } else if (lan.contains("en")) {
                        langSelect(mActivity.getString(com.zalbezo.eyousdklib.R.string.lang_en_to_es), "es-MX")
                    } else {
                        langSelect(mActivity.getString(com.zalbezo.eyousdklib.R.string.lang_to_es), "es-MX")
                    }
                }
            }
        })
    }

    fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // The no-title feature is requested before setContentView, because Android requires window
        // features to be set before content is added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val params = mDialog.window!!.attributes
        // Immersive flags are set on both the window attributes and the decor view, so the
        // navigation and status bars stay hidden while the dialog is up.
        params!!.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE
        mDialog.window!!.attributes = params
        mDialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_lang_start)
        // Back presses and outside touches cannot dismiss this dialog. It closes only through the
        // handlers below.
        mDialog.setCancelable(false)
        mSelectEnTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_lang_en_select)
        mSelectEsTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_lang_es_select)
        // The initial highlight follows the same exact "es" test as the Spanish handler. Every
        // other country string highlights English.
        val country = LanContextWrapper.getCountry(mActivity).toString()
        if (country == "es") {
            mSelectEsTv.setBackgroundResource(com.zalbezo.eyousdklib.R.drawable.bg_lang_pre_btn)
            mSelectEsTv.setTextColor(Color.WHITE)
            mSelectEnTv.setBackgroundResource(com.zalbezo.eyousdklib.R.drawable.bg_land_btn)
            mSelectEnTv.setTextColor(Color.BLACK)
        } else {
            mSelectEnTv.setBackgroundResource(com.zalbezo.eyousdklib.R.drawable.bg_lang_pre_btn)
            mSelectEnTv.setTextColor(Color.WHITE)
            mSelectEsTv.setBackgroundResource(com.zalbezo.eyousdklib.R.drawable.bg_land_btn)
            mSelectEsTv.setTextColor(Color.BLACK)
        }

        // The dialog is already visible when init goes on to run initData and initListener.
        mDialog.show()
    }


    fun langSelect(message: String, lang: String) {
        // When the activity is finishing, nothing is shown or saved, and the tapped button stays
        // highlighted.
        if (!mActivity.isFinishing) {
            // The same MaterialDialog instance is reused, so each call replaces its message and
            // both button handlers.
            mSelectDialog
                .setMessage(message)
                .setCanceledOnTouchOutside(true)
                .setPositiveButton(
                    mActivity.getString(com.zalbezo.eyousdklib.R.string.confirm_text)
                ) { _ ->
                    SpUtils.putSpValue(mActivity, "lang", lang)
                    // The value is stored before onSuccess runs, so the listener can read the new
                    // "lang" setting.
                    mOnLangListener.onSuccess()
                    mSelectDialog.dismiss()
                    mDialog.dismiss()
                }.setNegativeButton(
                    mActivity.getString(com.zalbezo.eyousdklib.R.string.cancel_text)
                ) { _ ->
                    mDialog.dismiss()
                    mSelectDialog.dismiss()
                    // Cancelling stores nothing and ends the whole app process rather than
                    // returning to the language dialog.
                    Process.killProcess(Process.myPid());

                }
            mSelectDialog.show()
        }
    }
}
