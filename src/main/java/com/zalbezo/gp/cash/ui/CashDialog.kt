/*
 * Shows a full-screen, non-cancelable dialog with a WebView that opens a cashback page, passing
 * the player's server, role, device and app identifiers as a Base64-encoded JSON query value.
 * Construction runs initUI, initData and initListener in that order. initUI binds the lateinit
 * views, shows the dialog and starts the load, so the other two can attach handlers to those
 * views. The WebViewClient callbacks switch between the page container and a network-error layer
 * through the shared isErrorPage flag. The dialog ends through the close icon, the page's closeJs
 * bridge call, or back when the WebView has no history.
 */
package com.zalbezo.gp.cash.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.appsflyer.AppsFlyerLib
import com.zalbezo.common.R
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.ext.toastLong
import com.zalbezo.gp.ext.visible
import com.u8.sdk.utils.Base64
import com.zalbezo.gp.utils.DeviceUtils
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.NetWorkUtils
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime

import org.json.JSONObject

/**
 * Constructor values are copied into mutable fields but read only once, when initUI builds the
 * JSON payload, so changing them later does not affect the loaded page.
 */
class CashDialog(activity: Activity, serverId: String, serverName: String, roleId: String, roleName: String, sdkUid: String, level: String) {
    var mActivity: Activity = activity
    var mServerId: String = serverId
    var mServerName: String = serverName
    var mRoleId: String = roleId
    var mRoleName: String = roleName
    var mSdkUid: String = sdkUid
    var mLevel: String = level
    /**
     * Created eagerly with the activity as context, before the init block runs, so initUI can
     * configure its window.
     */
    val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)
    lateinit var mCloseIv: ImageView
    lateinit var mNetErrorRL: RelativeLayout
    lateinit var mWebView: WebView
    /**
     * Set by onReceivedError and cleared by onPageStarted; onPageFinished reads it to choose
     * between the page container and the error layer.
     */
    var isErrorPage = false
    /**
     * Holds a whole query fragment, leading ampersand included, which is appended directly after
     * the encoded payload.
     */
    var language = ""
    lateinit var mCashLL: LinearLayout

    fun initData() {
        // The listener always returns false, so the event is never marked consumed. Because initUI
        // calls setCancelable(false), back closes the dialog only through the dismiss call here,
        // and only when the WebView has no page to return to.
        mDialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the first press of a held key is handled. History navigation and dismissal
                // both wait for ACTION_UP.
                if (event != null && event.repeatCount == 0) {
                    if (mWebView.canGoBack()) {
                        if (event.action == KeyEvent.ACTION_UP) {
                            mWebView.goBack()
                        }
                    } else {
                        if (event.action == KeyEvent.ACTION_UP) {
                            mDialog.dismiss()
                        }
                    }
                }
            }
            return@OnKeyListener false
        })
    }

    fun initListener() {
        mNetErrorRL.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // Debounces retries by 800 ms per view: a click at 1000 ms followed by one at 1500 ms
            // gives 500, so the second is ignored; a Checkable view skips the check.
            if (nowTime - getLastClickTime(mNetErrorRL) > 800 || mNetErrorRL is Checkable) {
                setLastClickTime(mNetErrorRL, nowTime)
                if (NetWorkUtils.isNetWorkAvailable(mActivity)) {
                    //reload
                    isErrorPage = true
                    mWebView.reload()
                } else {
                    // When offline, only a toast is shown and the error layer stays visible.
                    mActivity.toastLong(mActivity.getString(com.zalbezo.eyousdklib.R.string.network_error_text))
                }
            }
        }

        mCloseIv.setOnClickListener {
            // Dismisses before destroying the WebView. A destroyed WebView must not be used again,
            // so this path and closeJs are the last calls on it.
            mActivity.runOnUiThread(Runnable {
                LogUtil.d("CountDownDialog closeView")
                mDialog.dismiss()
                mWebView.removeAllViews()
                mWebView.destroy()
            })
        }
    }

    fun initUI() {
        // The keyboard starts hidden, and ADJUST_RESIZE shrinks the window so focused page inputs
        // stay visible.
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mDialog.requestWindowFeature(1)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_cash)
        // Back presses and outside touches no longer dismiss the dialog on their own; the key
        // listener in initData handles back instead.
        mDialog.setCancelable(false)

        //沉浸模式setSystemUiVisibility方式一
        val flag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE //沉浸模式
        val params = mDialog.window!!.attributes
        params.systemUiVisibility = flag
        // The attributes object is assigned back so the window applies the changed flags.
        mDialog.window!!.attributes = params

        // 沉浸模式方式二
        val uiFlags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // Sticky immersive flags on the decor view let swiped-in system bars hide again on their
        // own.
        mDialog.window!!.decorView.systemUiVisibility = uiFlags

        mWebView = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.web)
        mCashLL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.cash_ll)
        mCloseIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_close)
        mNetErrorRL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.net_error_rl)
        // Views are bound before show, and show runs before the WebView is configured and loaded.
        mDialog.show()
        // Remote debugging is on only in debuggable builds; this static setting applies to every
        // WebView in the process.
        WebView.setWebContentsDebuggingEnabled((mActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        mWebView.requestFocusFromTouch()
        mWebView.webViewClient = object : WebViewClient() {
            // Each new load hides both layers and clears the flag, so an earlier error does not
            // carry over to this load.
            override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
                LogUtil.d("onPageStarted")
                gone(mCashLL)
                gone(mNetErrorRL)
                isErrorPage = false
                super.onPageStarted(view, s, bitmap)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }

            // If a load reported an error, isErrorPage is still true here and the error layer is
            // shown; otherwise the page container appears.
            override fun onPageFinished(view: WebView, url: String) {
                LogUtil.d("onPageFinished")
                if (!isErrorPage) {
                    LogUtil.d("onPageFinished normal")
                    gone(mNetErrorRL)
                    visible(mCashLL)
                    isErrorPage = false
                } else {
                    LogUtil.d("onPageFinished netError")
                    gone(mCashLL)
                    visible(mNetErrorRL)
                    isErrorPage = true
                }
            }

            // This older callback overload reports errors for the main page load, not for
            // sub-resources.
            override fun onReceivedError(view: WebView, error: Int, description: String, failingUrl: String) {
                LogUtil.d("onReceivedError")
                gone(mCashLL)
                visible(mNetErrorRL)
                isErrorPage = true
                super.onReceivedError(view, error, description, failingUrl)
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
        val webSettings: WebSettings = mWebView.settings
        webSettings.allowFileAccess = false
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //缓存
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.useWideViewPort = true //将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true) //支持缩放
        webSettings.javaScriptEnabled = true
        // The page reaches the bridge as window.android; only methods marked @JavascriptInterface,
        // here just closeJs, can be called from JavaScript.
        mWebView.addJavascriptInterface(JavaScriptInterface(), "android")
        val jsonObject = JSONObject()
        jsonObject.put("game", mActivity.packageName)
        jsonObject.put("gameid", mActivity.getString(com.zalbezo.eyousdklib.R.string.zalbezo_id))
        jsonObject.put("secret", mActivity.getString(com.zalbezo.eyousdklib.R.string.zalbezo_client_secret))
        jsonObject.put("serverid", mServerId)
        jsonObject.put("uid", mSdkUid)
        jsonObject.put("server", mServerName)
        jsonObject.put("roleid", mRoleId)
        jsonObject.put("role", mRoleName)
        jsonObject.put("deviceid", DeviceUtils.getAndroidId(mActivity).toString())
        jsonObject.put("appsflyer_id", AppsFlyerLib.getInstance().getAppsFlyerUID(mActivity))
        jsonObject.put("level", mLevel)
        jsonObject.put("OS", 1)
        val currencyCode = mActivity.getString(com.zalbezo.eyousdklib.R.string.currency_code)
        // A currency_code of "TWD" gives "&language=zh-tw"; any other value gives
        // "&language=en-US".
        language = if(currencyCode == "TWD") {
            "&language=zh-tw"
        } else {
            "&language=en-US"
        } // 中文表达的繁体
        // Kotlin's toByteArray encodes the JSON as UTF-8 before Base64 encoding.
        val endCodeStr: String = Base64.encode(jsonObject.toString().toByteArray())
        val url = "https://activity.gameportal.example/cashback/?secret=$endCodeStr$language"
        // the query carries the encoded client secret, so only the base address is logged
        LogUtil.d("cash url:${url.substringBefore("?")}")
        mWebView.loadUrl(url)
    }

    inner class JavaScriptInterface {
        @JavascriptInterface
        fun closeJs() {
            mActivity.runOnUiThread(Runnable {
                LogUtil.d("CashDialog closeJs")
                mDialog.dismiss()
                mWebView.removeAllViews()
                mWebView.destroy()
            })
        }
    }

    init {
        // initUI must run first, because initData and initListener use the lateinit views it
        // binds; otherwise they would throw UninitializedPropertyAccessException.
        initUI()
        initData()
        initListener()
    }
}
