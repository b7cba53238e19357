/*
 * Shows a full-screen, non-cancelable dialog with a WebView that loads a countdown page, plus a
 * network-error panel and a close button over it. The constructor runs initUI, initData and
 * initListener in that order. initUI must run first because it assigns the lateinit views the
 * other two use; it also shows the dialog and starts the page load. The WebViewClient callbacks
 * switch between the countdown layout and the error panel through the shared isErrorPage flag. The
 * back key, the close image and two JavaScript bridge methods each dismiss the dialog and then
 * destroy the WebView.
 */
package com.zalbezo.gp.countdown.ui

import android.app.Activity
import android.app.Dialog
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zalbezo.common.R
import com.zalbezo.gp.bbs.ui.EyouBBSDialog
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.ext.toastLong
import com.zalbezo.gp.ext.visible
import com.u8.sdk.utils.Base64
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.NetWorkUtils
import com.zalbezo.gp.utils.singleClick
import org.json.JSONObject

/**
 * The host activity supplies the context for the dialog, resources and toasts, and runs work on
 * the UI thread.
 */
class CountDownDialog(private var mActivity: Activity) {

    private val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)
    /**
     * Set by the error callback and by a retry click, cleared when a page starts; onPageFinished
     * reads it to choose which overlay to show.
     */
    private var isErrorPage = false
    private lateinit var mWebView: WebView
    private lateinit var mNetErrorRL: RelativeLayout
    private lateinit var mCountDownLL: LinearLayout
    private lateinit var mCloseIv: ImageView

    init {
        initUI()
        initData()
        initListener()
    }

    private fun initData() {
        // Returning false leaves every key to the dialog's default handling, and since the dialog
        // is not cancelable, back has only the effect coded here.
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // A repeatCount of 0 skips repeats from a held key, and history navigation waits
                // for ACTION_UP, so one press goes back through history at most once.
                if (event != null && event.repeatCount == 0) {
                    // With history, back steps the WebView to the previous page. Without history,
                    // back closes the dialog with the same teardown as the close button.
                    if (mWebView.canGoBack()) {
                        if (event.action == KeyEvent.ACTION_UP) {
                            mWebView.goBack()
                        }
                    } else {
                        if (event.action == KeyEvent.ACTION_UP) {
                            mDialog.dismiss()
                            // The dialog is dismissed before the WebView is destroyed, and the
                            // WebView must not be touched after destroy().
                            mWebView.removeAllViews()
                            mWebView.destroy()
                        }
                    }
                }
            }
            false
        }
    }

    private fun initListener() {
        // Reloads only when the network check passes. Otherwise it shows a long toast with the
        // network error text and leaves the panel up.
        mNetErrorRL.singleClick {
            val isNetAvailable = NetWorkUtils.isNetWorkAvailable(mActivity)
            if (isNetAvailable) {
                isErrorPage = true
                mWebView.reload()
            } else {
                mActivity.toastLong(mActivity.getString(com.zalbezo.eyousdklib.R.string.network_error_text))
            }
        }
        mCloseIv.setOnClickListener {
            // Teardown is posted to the UI thread in the same way as the closes that come from
            // JavaScript.
            mActivity.runOnUiThread {
                LogUtil.d("CountDownDialog closeView")
                mDialog.dismiss()
                mWebView.removeAllViews()
                mWebView.destroy()
            }
        }
    }

    private fun initUI() {
        // All window setup happens before setContentView; requestWindowFeature must be called
        // before the content is set.
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_countdown)
        mDialog.setCancelable(false)
        // Immersive flags go on both the window attributes and the decor view to keep the
        // navigation and status bars hidden while the dialog covers the screen.
        val params = mDialog.window!!.attributes
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE
        mDialog.window!!.attributes = params
        mDialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // show() runs before the findViewById lookups; the content view is already set, so the
        // lookups find the inflated views.
        mDialog.show()

        mWebView = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.web)
        mCountDownLL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.countdown_ll)
        mNetErrorRL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.net_error_rl)
        mCloseIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_close)
        // Remote debugging of WebView content is on only when the app's FLAG_DEBUGGABLE bit is
        // set.
        WebView.setWebContentsDebuggingEnabled((mActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        mWebView.setBackgroundColor(ContextCompat.getColor(mActivity, android.R.color.transparent))
        mWebView.setBackgroundResource(R.color.transparent)
        mWebView.requestFocusFromTouch()
        mWebView.webViewClient = object : WebViewClient() {
            // Picks the overlay from isErrorPage. A normal load reveals the countdown layout;
            // after an error the countdown stays hidden and the error panel is shown.
            override fun onPageFinished(view: WebView, url: String) {
                LogUtil.d("onPageFinished")
                if (!isErrorPage) {
                    LogUtil.d("onPageFinished normal")
                    mNetErrorRL.gone()
                    mCountDownLL.visible()
                    isErrorPage = false
                } else {
                    LogUtil.d("onPageFinished netError")
                    mCountDownLL.gone()
                    mNetErrorRL.visible()
                    isErrorPage = true
                }
            }

            // Each new load hides both overlays and clears the error flag, so the result of the
            // previous load does not carry over.
            override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
                LogUtil.d("onPageStarted")
                mCountDownLL.gone()
                mNetErrorRL.gone()
                isErrorPage = false
                super.onPageStarted(view, s, bitmap)
            }

            // Marks the page as an error, so the onPageFinished that follows keeps the error panel
            // showing instead of the countdown.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                LogUtil.d("onReceivedError")
                mCountDownLL.gone()
                mNetErrorRL.visible()
                isErrorPage = true
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            // Returns the default, so navigations stay inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                LogUtil.d("shouldOverrideUrlLoading")
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }

        // JavaScript and DOM storage are on for the page and its bridge. File access is off, and
        // LOAD_NO_CACHE makes each open fetch the page fresh.
        val webSettings = mWebView.settings
        webSettings.allowFileAccess = false
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.javaScriptEnabled = true
        // Exposes JavaScriptInterface to page scripts as the global object named android; scripts
        // can call only its @JavascriptInterface methods.
        mWebView.addJavascriptInterface(JavaScriptInterface(), "android")

        // The game id from resources is put in a JSON object such as {"gameid":"..."},
        // Base64-encoded, and passed as the secret query parameter.
        val gameJson = JSONObject()
        gameJson.put("gameid", mActivity.getString(com.zalbezo.eyousdklib.R.string.zalbezo_id))
        val pack = Base64.encode(gameJson.toString().toByteArray())
        val url = "https://www.sdk-portal.example/v2/sdk/countdown/?secret=$pack"
        LogUtil.d("Game countdown url:$url")
        mWebView.loadUrl(url)
    }


    /**
     * 供网页 JS 调用的接口
     */
    inner class JavaScriptInterface {
        /**
         * Bridge calls arrive off the main thread, so each method posts its UI work to the
         * activity's main thread.
         */
        @JavascriptInterface
        fun showNotice() {
            mActivity.runOnUiThread {
                LogUtil.d("CountDownDialog showNotice")
                // Builds an EyouBBSDialog over the activity; this class keeps no reference to it.
                EyouBBSDialog(mActivity)
            }
        }

        // 关闭页面
        @JavascriptInterface
        fun closeJs() {
            mActivity.runOnUiThread {
                LogUtil.d("CountDownDialog closeJs")
                mDialog.dismiss()
                mWebView.removeAllViews()
                mWebView.destroy()
            }
        }

        @JavascriptInterface
        fun closeWindow() {
            mActivity.runOnUiThread {
                LogUtil.d("CountDownDialog closeWindow")
                mDialog.dismiss()
                mWebView.removeAllViews()
                mWebView.destroy()
            }
        }
    }

}
