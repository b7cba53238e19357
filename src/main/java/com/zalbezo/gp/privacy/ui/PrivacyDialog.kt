/*
 * Shows a non-cancelable dialog whose WebView displays either the terms-of-service or the
 * privacy-policy page, picked from the constructor's type and the currency-code string resource.
 * The constructor runs initUI, then initData, then initListener. initUI shows the dialog, binds
 * the lateinit views, configures the WebView and starts the load, and the other two methods depend
 * on those bound views. The WebViewClient callbacks switch between the progress bar, the content
 * layout and the network-error layout, using the shared isErrorPage flag. Every close path
 * destroys the WebView, so an instance is single-use.
 */
package com.zalbezo.gp.privacy.ui

import android.app.Activity
import android.app.Dialog
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.zalbezo.common.R
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.ext.toastLong
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.ext.visible
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.NetWorkUtils
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

/**
 * type is compared against "service" and "privacy". Any other value leaves mUrl at its initial
 * value.
 */
class PrivacyDialog(activity: Activity, type: String) {

    private lateinit var mWebView: WebView
    private lateinit var mCloseIv: ImageView
    private lateinit var mWebPb: ProgressBar
    private lateinit var mPrivacyLL:LinearLayout
    private lateinit var mNetErrorRL: RelativeLayout
    private lateinit var mCloseWebIv:ImageView

    private var mActivity: Activity = activity
    private var mType: String = type
    private val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)
    private var mUrl = ""
    /**
     * Set by main-frame errors, cleared in onPageStarted, and read in onPageFinished, which
     * WebView also calls after a failed load. This lets onPageFinished keep the error layout
     * instead of revealing the content layout.
     */
    private var isErrorPage = false

    /**
     * initUI must run first, because the other two methods touch lateinit views that are only
     * assigned there.
     */
    init {
        initUI()
        initData()
        initListener()
    }


    fun initData() {
        // The listener sees both the down and the up event of a press. Acting only on ACTION_UP
        // with repeatCount 0 makes one press step back or close once. Returning false leaves the
        // event unconsumed, but setCancelable(false) stops the dialog from closing itself, so
        // dismissal happens here explicitly.
        mDialog.setOnKeyListener { _, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_BACK) {
                if (keyEvent != null && keyEvent.repeatCount == 0) {
                    // Walks back through pages opened in this WebView before the back key is
                    // allowed to close the dialog.
                    if (mWebView.canGoBack()) {
                        if (keyEvent.action == KeyEvent.ACTION_UP) {
                            mWebView.goBack()
                        }
                    } else {
                        if (keyEvent.action == KeyEvent.ACTION_UP) {
                            mDialog.dismiss()
                            // After destroy the WebView must not be used again, so this dialog
                            // instance is finished.
                            mWebView.removeAllViews()
                            mWebView.destroy()
                        }
                    }
                }
            }
            false
        }
    }

    fun initListener() {
        // Close button on the content layout. It tears down the WebView and dismisses the dialog.
        mCloseIv.setOnClickListener {
            mActivity.runOnUiThread {
                mWebView.reload()
                mWebView.removeAllViews()
                mWebView.destroy()
                mDialog.dismiss()
            } }

        mNetErrorRL.setOnClickListener {
            // ignore repeated taps within 800 ms
            val currentTime = System.currentTimeMillis()
            // Throttle example: an accepted tap at 1000 ms stores 1000. A tap at 1500 ms is
            // ignored (500 ≤ 800) and is not stored. A tap at 1900 ms passes (900 > 800).
            if (currentTime - mNetErrorRL.getLastClickTime() > 800 || mNetErrorRL is Checkable) {
                mNetErrorRL.setLastClickTime(currentTime)
                val netAvailable = NetWorkUtils.isNetWorkAvailable(mActivity)
                if(netAvailable){
                    isErrorPage = true
                    mWebView.reload()
                }else{
                    // When offline, only a toast is shown and the error layout stays visible.
                    mActivity.toastLong(mActivity.getString(com.zalbezo.eyousdklib.R.string.network_error_text))
                }
            }
        }

        // Close button on the error layout. It performs the same teardown as the other close
        // button.
        mCloseWebIv.setOnClickListener{
            mActivity.runOnUiThread {
                LogUtil.d("EyouBBSDialog closeView")
                mDialog.dismiss()
                mWebView.reload()
                mWebView.removeAllViews()
                mWebView.destroy()
            }
        }
    }

    fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // requestWindowFeature must come before setContentView, or Android throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_privacy)
        mDialog.setCancelable(false)
        // findViewById is called after setContentView, so the lookups below resolve against
        // dialog_privacy.
        mDialog.show()
        mWebView = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.web)
        mCloseIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_close)
        mWebPb = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.web_progress)
        mPrivacyLL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.privacy_ll)
        mNetErrorRL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.net_error_rl)
        mCloseWebIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_close_net_error)
        // Remote WebView debugging is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((mActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        mWebView.requestFocusFromTouch()
        mWebView.webViewClient = object : WebViewClient() {
            // Keeps every followed link inside this WebView and shows the progress bar. Returning
            // true tells WebView the navigation was handled here.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                mWebPb.visible()
                view!!.loadUrl(url!!)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                mWebPb.visible()
                mPrivacyLL.gone()
                mNetErrorRL.gone()
                isErrorPage = false
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only failures of the page itself switch to the error layout. Failed
                // sub-resources such as images do not.
                if (request?.isForMainFrame == true) {
                    mActivity.toastShort(mActivity.getString(com.zalbezo.eyousdklib.R.string.network_error_text))
                    mPrivacyLL.gone()
                    mNetErrorRL.visible()
                    isErrorPage = true
                }
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                mWebPb.gone()
                if (!mWebView.settings.loadsImagesAutomatically) {
                    mWebView.settings.loadsImagesAutomatically = true
                }
                // Picks which layout is shown after any load, successful or failed, based on
                // whether a main-frame error was recorded during it.
                if (!isErrorPage) {
                    LogUtil.d("onPageFinished normal")
                    mNetErrorRL.gone()
                    mPrivacyLL.visible()
                    isErrorPage = false
                } else {
                    LogUtil.d("onPageFinished netError")
                    mPrivacyLL.gone()
                    mNetErrorRL.visible()
                    isErrorPage = true
                }
                super.onPageFinished(view, url)
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // newProgress runs from 0 to 100, which matches the ProgressBar's default max.
                mWebPb.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }
        }
        val ws = mWebView.settings
        ws.allowFileAccess = false
        ws.domStorageEnabled = true
        ws.databaseEnabled = true
        // Pages are never served from cache, so a reload while offline fails and brings back the
        // error layout.
        ws.cacheMode = WebSettings.LOAD_NO_CACHE
        ws.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        ws.useWideViewPort = true
        ws.loadWithOverviewMode = true
        ws.setSupportZoom(true)
        ws.javaScriptEnabled = true
        // Exposed to page scripts as window.android. The class declares no methods, so scripts
        // have nothing to call on it.
        mWebView.addJavascriptInterface(JavaScriptInterface(), "android")

        val currencyCode = mActivity.getString(com.zalbezo.eyousdklib.R.string.currency_code)
        // Currency "TWD" selects the region=tw variant; any other currency selects region=en. For
        // example, type "privacy" with currency "USD" loads privacyPolicy?region=en.
        if (currencyCode == "TWD") {
            if (mType == "service") {
                mUrl = "https://www.game-portal.example/home/sdk/regTerms?region=tw"
                LogUtil.d("services url:$mUrl")
            } else if (mType == "privacy") {
                mUrl = "https://www.game-portal.example/home/sdk/privacyPolicy?region=tw"
                LogUtil.d("privacy url:$mUrl")
            }
        } else {
            if (mType == "service") {
                mUrl = "https://www.game-portal.example/home/sdk/regTerms?region=en"
                LogUtil.d("services url:$mUrl")
            } else if (mType == "privacy") {
                mUrl = "https://www.game-portal.example/home/sdk/privacyPolicy?region=en"
                LogUtil.d("privacy url:$mUrl")
            }
        }
        mWebView.loadUrl(mUrl)
    }

    /**
     * Empty bridge object registered in initUI.
     */
    inner class JavaScriptInterface {

    }
}
