/*
 * Shows a full-screen, titleless dialog on construction, with a close button and two rows. The
 * forum row reads the saved isShowBBS flag and either opens EyouBBSDialog or shows a toast. The
 * app row launches the installed package or, if it is absent, hands its name to the Google Play
 * helper. Both rows accept at most one tap per 800 ms, while the close button is not throttled.
 * initUI must run before initListener because it fills the lateinit views.
 */
package com.zalbezo.gp.floats.ui

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import com.zalbezo.common.R
import com.zalbezo.gp.bbs.ui.EyouBBSDialog
import com.zalbezo.gp.ext.toastShort
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.MarketTools
import com.zalbezo.gp.utils.PackageUtils
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

class FloatInfoDialog(private var mActivity: Activity) {

    private val mDialog = Dialog(mActivity, R.style.CommonDialogStyle)

    private lateinit var mCloseIv: ImageView
    private lateinit var mBbsRL: RelativeLayout
    private lateinit var mAppRL: RelativeLayout

    init {
        initUI()
        initData()
        initListener()
    }

    private fun initData() {

        // Back dismisses only on the first event of a press, since the dialog is not cancelable.
        // Returning false leaves the event to normal handling.
        mDialog.setOnKeyListener { dialog, code, event ->
            if (code == KeyEvent.KEYCODE_BACK && event != null) {
                if (event.repeatCount == 0) {
                    mDialog.dismiss()
                }
            }
            return@setOnKeyListener false
        }
    }

    private fun initListener() {
        // Close dismisses at once, with no click throttling.
        mCloseIv.setOnClickListener {
            mDialog.dismiss()
        }

        mBbsRL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val currentTime = System.currentTimeMillis()
                // A tap within 800 ms of the last accepted one is dropped; a Checkable view always
                // passes.
                if (currentTime - getLastClickTime(mBbsRL) > 800 || mBbsRL is Checkable) {
                    setLastClickTime(mBbsRL, currentTime)
                    mBbsRL.let {
                        // The stored value is turned into a string. A missing key falls back to
                        // "0", so by default the toast path is taken.
                        val bbsFlag = SpUtils.getSpValue(mActivity, "isShowBBS", "0").toString()
                        LogUtil.d("isShowBBS:$bbsFlag")
                        // Only the exact string "1" opens EyouBBSDialog, constructed through
                        // runOnUiThread; any other value shows the no-forum toast.
                        when (bbsFlag) {
                            "1" -> mActivity.runOnUiThread { EyouBBSDialog(mActivity) }
                            else -> mActivity.toastShort(com.zalbezo.eyousdklib.R.string.no_bbs_text)
                        }
                    }
                }
            }
        })

        mAppRL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - getLastClickTime(mAppRL) > 800 || mAppRL is Checkable) {
                    setLastClickTime(mAppRL, currentTime)
                    mAppRL.let {
                        // getLaunchIntentForPackage returns null when the package has no launcher
                        // activity, and then nothing is started.
                        if (PackageUtils.isAppInstalled(mActivity, "com.zalbezo.app")) {
                            val packetName = "com.zalbezo.app"
                            val launchIntent =
                                mActivity.packageManager.getLaunchIntentForPackage(
                                    packetName
                                )
                            launchIntent?.let {
                                mActivity.startActivity(launchIntent)
                            }
                        } else {
                            // When the package is not installed, its name is passed to
                            // MarketTools.startGooglePlay.
                            val packetName = "com.zalbezo.app"
                            MarketTools.startGooglePlay(mActivity, packetName)
                        }
                    }
                }
            }
        })
    }

    private fun initUI() {

        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // requestWindowFeature must come before setContentView, or Android throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_float_info)

        mDialog.setCancelable(false)
        val lp = mDialog.window!!.attributes
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        mDialog.window!!.attributes = lp

        // Immersive sticky flags hide both system bars; bars the user swipes in hide again on
        // their own.
        mDialog.window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // These assignments fill the lateinit fields that initListener reads.
        mCloseIv = (mDialog.findViewById<ImageView>(com.zalbezo.eyousdklib.R.id.iv_close))
        mBbsRL = (mDialog.findViewById<RelativeLayout>(com.zalbezo.eyousdklib.R.id.bbs_rl))
        mAppRL = (mDialog.findViewById<RelativeLayout>(com.zalbezo.eyousdklib.R.id.app_rl))

        mDialog.show()
    }

}
