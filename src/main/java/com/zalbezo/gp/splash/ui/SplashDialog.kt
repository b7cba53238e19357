/*
 * Shows a full-screen, non-cancelable dialog that plays a bundled splash video, in landscape or
 * portrait, and closes when the video ends. On a playback error a logo image is shown instead and
 * the dialog closes 1.5 seconds later. Each show overload runs its matching initUI before showing
 * the dialog, and the listener variant also reports completion. A counter raised by both show and
 * dismiss decides when an outside dismiss really closes the dialog.
 */
package com.zalbezo.gp.splash.ui

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.VideoView
import com.zalbezo.common.R
import com.zalbezo.gp.listener.OnSplashVideoListener
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.ScreenUtils
import com.zalbezo.gp.utils.SingletonHolder

/**
 * @Description: 闪屏动画
 */
class SplashDialog private constructor(val activity: Activity) {
    private lateinit var mOnSplashVideoListener: OnSplashVideoListener

    /**
     * The constructor is private, so instances come from this SingletonHolder companion, which is
     * built from the constructor reference.
     */
    companion object : SingletonHolder<SplashDialog, Activity>(::SplashDialog)

    /**
     * Counts show and dismiss calls together; dismiss closes the dialog only once the total
     * reaches 3.
     */
    var count = 0

    private val mDialog: Dialog = Dialog(activity, R.style.CommonDialogStyle)
    private lateinit var mSplashLogo: ImageView
    private lateinit var mSplashVideoView: VideoView // Video player
    /**
     * Sets the window up as borderless, full-screen and immersive before looking up the views,
     * since findViewById finds them only after setContentView inflates the layout.
     */
    fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // A window feature can be asked for only before the first setContentView.
        if (!::mSplashVideoView.isInitialized) mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_video)
        mDialog.setCancelable(false) // 返回键 false 不可取消
        mDialog.window!!.decorView.setPadding(0, 0, 0, 0)
        mDialog.window!!.setGravity(Gravity.CENTER)
        mDialog.window!!.setBackgroundDrawable(null)
        mDialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        mDialog.window!!.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // Cutout modes exist from API 28; SHORT_EDGES lets the dialog draw into the cutout area
        // once the attributes are set back on the window.
        if (Build.VERSION.SDK_INT >= 28) {
            val layoutParams: WindowManager.LayoutParams = mDialog.window!!.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            mDialog.window!!.attributes = layoutParams
        }
        mSplashVideoView = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.vv_splash)
        mSplashLogo = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_splash_logo)

        // The raw resource id is turned into an android.resource URI; when isScreenChange returns
        // true the landscape clip is played, otherwise the portrait one.
        if (ScreenUtils.isScreenChange(activity)) {
            mSplashVideoView.setVideoURI(Uri.parse("android.resource://" + activity.packageName + "/" + com.zalbezo.eyousdklib.R.raw.logo_land))
        } else {
            mSplashVideoView.setVideoURI(Uri.parse("android.resource://" + activity.packageName + "/" + com.zalbezo.eyousdklib.R.raw.logo_port))
        }
        mSplashVideoView.setZOrderOnTop(true)
        mSplashVideoView.start()
        mSplashVideoView.setOnCompletionListener {
            mDialog.dismiss()
        }
        // Returning true marks the error as handled, which keeps VideoView from also calling the
        // completion listener.
        mSplashVideoView.setOnErrorListener { mediaPlayer, what, extra ->
            //视频加载失败
            mSplashLogo.visibility = View.VISIBLE
            // Handler() binds to the looper of the thread running this callback; the 1500 ms delay
            // keeps the logo visible before the dialog closes.
            Handler().postDelayed({
                mDialog.dismiss()
            }, 1500)
            LogUtil.d("VideoView onError ========")
            true
        }
    }

    /**
     * Does the same view setup as initUI() but skips the fullscreen, immersive and cutout window
     * settings, and calls listener.onCompletion after the dialog closes, both when the video ends
     * and after an error.
     */
    fun initUI(listener: OnSplashVideoListener) {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        if (!::mSplashVideoView.isInitialized) mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_video)
        mDialog.setCancelable(false) // 返回键 false 不可取消
        mSplashVideoView = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.vv_splash)
        mSplashLogo = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_splash_logo)

        val screenChange = ScreenUtils.isScreenChange(activity)
        if (screenChange) {
            mSplashVideoView.setVideoURI(Uri.parse("android.resource://" + activity.packageName + "/" + com.zalbezo.eyousdklib.R.raw.logo_land))
        } else {
            mSplashVideoView.setVideoURI(Uri.parse("android.resource://" + activity.packageName + "/" + com.zalbezo.eyousdklib.R.raw.logo_port))
        }

        mSplashVideoView.setZOrderOnTop(true)
        mSplashVideoView.start()
        mSplashVideoView.setOnCompletionListener {
            mDialog.dismiss()
            LogUtil.d("SplashView onCompletion")
            listener.onCompletion()
        }

        mSplashVideoView.setOnErrorListener { mediaPlayer, what, extra ->
            //视频加载失败
            mSplashLogo.visibility = View.VISIBLE
            Handler().postDelayed({
                mDialog.dismiss()
                LogUtil.d("SplashView onCompletion")
                listener.onCompletion()
            }, 1500)
            LogUtil.d("VideoView onError ========")
            true
        }
    }

    /**
     * Worked case: show() sets count to 1, the first dismiss() raises it to 2 and does nothing,
     * and the second raises it to 3 and closes the dialog. Video completion or error closes it
     * without looking at count.
     */
    fun dismiss() {
        count += 1
        if (count >= 3) {
            LogUtil.d("SplashView dismiss")
            mDialog.dismiss()
        }
    }

    fun show() {
        count += 1
        initUI()
        // The views and video are set up even when the activity is finishing; only showing the
        // dialog is skipped.
        if (!activity.isFinishing) {
            mDialog.show()
        }
    }

    fun show(onSplashVideoListener: OnSplashVideoListener) {
        count += 1
        this.mOnSplashVideoListener = onSplashVideoListener
        initUI(onSplashVideoListener)
        if (!activity.isFinishing) {
            mDialog.show()
        }
    }
}
