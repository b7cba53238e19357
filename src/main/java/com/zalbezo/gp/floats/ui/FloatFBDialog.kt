/*
 * Shows a full-screen, titleless Facebook dialog as soon as it is constructed, with a close button
 * and two rows that both ask FloatController for a Facebook link. The rows differ only in the type
 * string they send along: "1" opens the Facebook app and "0" shares. linkListener ties that type
 * to its own request, so onGetFBLinkSuccess knows which action the reply is for. initUI runs first
 * because it assigns the lateinit views that initListener then uses, and row clicks are throttled
 * to one accepted tap per 800 ms.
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
import com.zalbezo.gp.facebook.FacebookManager
import com.zalbezo.gp.facebook.OnFacebookShareListener
import com.zalbezo.gp.floats.callback.OnRequestFBLinkListener
import com.zalbezo.gp.floats.controller.FloatController
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime
import com.zalbezo.gp.widget.LoadingView

class FloatFBDialog(private var mActivity: Activity) : OnRequestFBLinkListener {

    private val mDialog = Dialog(mActivity, R.style.CommonDialogStyle)

    private var mController = FloatController()

    private var mLoadingView = LoadingView(mActivity)

    private lateinit var mCloseFBIv: ImageView
    private lateinit var mFBRL: RelativeLayout
    private lateinit var mShareRL: RelativeLayout

    /**
     * Type codes that onGetFBLinkSuccess compares by string value: "0" means share and "1" means
     * open the app.
     */
    private var mFBShare = "0"
    private var mFBOpen = "1"
    /**
     * Set from the click that requested a reply, just before that reply is handled.
     */
    private var mType = "1"  //当前的类型 share为分享到fb，open为打开fb的app

    init {
        initUI()
        initData()
        initListener()
    }

    private fun initData() {

        // Because the dialog is not cancelable, this listener is what closes it on back. Only
        // events with repeat count 0 dismiss it, so the auto-repeats of a held key are skipped,
        // and returning false lets normal key handling continue.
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
        mCloseFBIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val currentTime = System.currentTimeMillis()
                // A tap within 800 ms of the last accepted one is dropped. For example, taps at
                // 1000 and 1500 ms are 500 ms apart, so only the first counts. A Checkable view is
                // never throttled.
                if (currentTime - getLastClickTime(mCloseFBIv) > 800 || mCloseFBIv is Checkable) {
                    setLastClickTime(mCloseFBIv, currentTime)
                    mCloseFBIv.let {
                        mDialog.dismiss()
                    }
                }
            }
        })

        mFBRL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - getLastClickTime(mFBRL) > 800 || mFBRL is Checkable) {
                    setLastClickTime(mFBRL, currentTime)
                    mFBRL.let {
                        // The same type is also bound into linkListener, which sets it again when
                        // the reply arrives.
                        mType = mFBOpen
                        mController.getFloatFBLink(mActivity, linkListener(mFBOpen))
                    }
                }
            }
        })

        mShareRL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - getLastClickTime(mShareRL) > 800 || mShareRL is Checkable) {
                    setLastClickTime(mShareRL, currentTime)
                    mShareRL.let {
                        mType = mFBShare
                        mController.getFloatFBLink(mActivity, linkListener(mFBShare))
                    }
                }
            }
        })
    }

    private fun initUI() {

        // requestWindowFeature has to come before setContentView, or Android throws.
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_float_fb)

        // With cancel disabled, Dialog's own back handling does nothing, and the key listener in
        // initData dismisses instead.
        mDialog.setCancelable(false)
        // The attributes are read, changed and assigned back so the window picks up the new flags.
        val lp = mDialog.window!!.attributes
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        mDialog.window!!.attributes = lp

        // Immersive sticky mode hides both system bars and lays content out beneath them; bars the
        // user swipes in hide again on their own.
        mDialog.window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // These lookups fill the lateinit fields, which has to happen before initListener touches
        // them.
        mCloseFBIv = (mDialog.findViewById<ImageView>(com.zalbezo.eyousdklib.R.id.iv_close))
        mFBRL = (mDialog.findViewById<RelativeLayout>(com.zalbezo.eyousdklib.R.id.fb_rl))
        mShareRL = (mDialog.findViewById<RelativeLayout>(com.zalbezo.eyousdklib.R.id.share_rl))

        // Showing the dialog here means constructing the object is enough to display it.
        mDialog.show()
    }

    override fun onGetFBLinkSuccess(
        sharePic: String,
        content: String,
        fbUrl: String
    ) {

        // The same link goes to sharing or opening depending on the type from its click. Any
        // other type value does nothing.
        when (mType) {
            // A null or empty URL ends handling without sharing. A share's outcome is only logged,
            // and nothing in the dialog changes.
            mFBShare -> {
                if (StringUtils.isNullOrEmpty(fbUrl)) {
                    return
                }
                FacebookManager.shareFacebook(
                    mActivity, fbUrl,
                    object : OnFacebookShareListener {
                        override fun onError(error: String) {
                            LogUtil.d("share FB error")
                        }

                        override fun onSuccess() {
                            LogUtil.d("share FB success")
                        }

                        override fun onCancel() {
                            LogUtil.d("share FB cancel")
                        }
                    })
            }
            // Opening also needs a non-empty URL, which is passed straight to FacebookManager.
            mFBOpen -> {
                if (StringUtils.isNullOrEmpty(fbUrl)) {
                    return
                }
                FacebookManager.openFacebookApp(mActivity, fbUrl)
            }
        }
    }

    override fun onGetFBLinkError(error: String) {
    }

    /**
     * Builds a one-off listener that stores its own type before forwarding the reply. Example: tap
     * open, then share. If the share reply arrives first, mType becomes "0" and the link is
     * shared. The open reply then sets "1" and opens the app, so each reply acts for the click
     * that made it. Errors are forwarded unchanged.
     */
    private fun linkListener(type: String) = object : OnRequestFBLinkListener {
        override fun onGetFBLinkSuccess(sharePic: String, content: String, fbUrl: String) {
            mType = type
            this@FloatFBDialog.onGetFBLinkSuccess(sharePic, content, fbUrl)
        }

        override fun onGetFBLinkError(error: String) {
            this@FloatFBDialog.onGetFBLinkError(error)
        }
    }
}
