/*
 * Shows a payment web page in a WebView, built from four intent extras (server, role, user id,
 * text) that initUI URL-encodes into the query string of the page it loads. The WebViewClient
 * switches between three overlays (loading, payment and network error) using the shared
 * isErrorPage flag. onPageStarted clears that flag, onReceivedError sets it, and onPageFinished
 * reads it to pick the overlay. Links with app or SMS schemes are handed to other activities
 * through intents, and a JavaScript bridge named "ncp" lets the page close the screen. The two
 * close icons and the bridge each clear and destroy the WebView before calling finish.
 */
package com.zalbezo.gp.googlepay.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.ext.toastLong
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.ext.visible
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.NetWorkUtils
import com.zalbezo.gp.utils.singleClick

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap

/**
 * 更多支付页
 */
class MorePayActivity : Activity() {

    /**
     * The views are bound in initUI, so reading any of them before onCreate has called initUI
     * throws an uninitialized lateinit error.
     */
    lateinit var mWebView: WebView
    lateinit var mCloseIv: ImageView
    lateinit var mWebPb: ProgressBar
    lateinit var mPayLL: LinearLayout
    lateinit var mNetErrorRL: RelativeLayout
    lateinit var mCloseWebIv: ImageView
    lateinit var mLoadingLL: LinearLayout
    /**
     * These values come from intent extras. A missing extra becomes an empty string, so the
     * payment URL can still be built.
     */
    var mRoleId = ""
    var mServerId = ""
    var mSdkUid = ""
    var mCText = ""
    /**
     * Set after a main-frame load error and cleared at each page start. onPageFinished reads it to
     * choose between the payment overlay and the error overlay.
     */
    var isErrorPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_more_pay)

        // initUI must run before initListener, because the listeners capture the lateinit views
        // that initUI assigns.
        initUI()
        initData()
        initListener()
    }

    fun initListener() {
        // Clearing and destroying the WebView before finish releases it together with the page's
        // JavaScript bridge.
        mCloseWebIv.setOnClickListener {
            mWebView.removeAllViews()
            mWebView.destroy()
            finish()
        }
        mCloseIv.setOnClickListener {
            mWebView.removeAllViews()
            mWebView.destroy()
            finish()
        }
        // The retry reloads only when a network is reported available. Otherwise it shows a toast
        // and the error overlay stays up.
        mNetErrorRL.singleClick {
            val isNetOK = NetWorkUtils.isNetWorkAvailable(this@MorePayActivity)
            if (isNetOK) {
                isErrorPage = true
                mWebView.reload()
            } else {
                this@MorePayActivity.toastLong(getString(R.string.network_error_text))
            }
        }
    }

    fun initData() {

    }

    fun initUI() {
        mServerId = intent.getStringExtra("serverId") ?: ""
        mRoleId = intent.getStringExtra("roleId") ?: ""
        mSdkUid = intent.getStringExtra("sdkUid") ?: ""
        mCText = intent.getStringExtra("cText") ?: ""

        mWebView = findViewById(R.id.web)
        mCloseIv = findViewById(R.id.iv_close)
        mWebPb = findViewById(R.id.web_progress)
        mPayLL = findViewById(R.id.pay_ll)
        mNetErrorRL = findViewById(R.id.net_error_rl)
        mCloseWebIv = findViewById(R.id.iv_close_net_error)
        mLoadingLL = findViewById(R.id.loading_ll)

        // Remote WebView debugging is switched on only when the app is built with the debuggable
        // flag.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        val webSettings = mWebView.settings
        webSettings.allowFileAccess = false
        webSettings.domStorageEnabled = true //使用localStorage则必须打开
        webSettings.databaseEnabled = true

        mWebView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )
        mWebView.setBackgroundResource(com.zalbezo.common.R.color.transparent)

        // Every load goes to the network instead of the cache, so payment pages are never shown
        // stale.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        //设置自适应屏幕，两者合用
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true //缩放至屏幕的大小

        // JavaScript must be enabled for the page to reach the "ncp" bridge added below.
        webSettings.setSupportZoom(true)
        webSettings.javaScriptEnabled = true
        /**
         * js调用本地关闭
         */
        mWebView.addJavascriptInterface(JavaScriptInterface(), "ncp")
        mWebView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL itself. The progress bar is
            // shown for every attempt, including those handed to other apps.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                mWebPb.visible()
                //对于微信和支付宝的Scheme跳转要添加处理
                return if (url!!.startsWith("weixin:") //微信
                    || url.startsWith("alipayqr:") //支付宝
                    || url.startsWith("alipays:")
                ) {
                    // ActivityNotFoundException means no installed app handles the scheme. The
                    // user gets a toast and the screen closes.
                    try {
                        LogUtil.d("启动微信客户端-------")
                        //防止崩溃
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        //如果未安装此app
                        toastShort(this@MorePayActivity, "请检查是否安装客户端")
                        mWebView.reload()
                        mWebView.removeAllViews()
                        mWebView.destroy()
                        finish()
                    }
                    true
                } else if (url.startsWith("sms:")) {
                    // SMS links are turned into a send intent for an SMS app instead of being
                    // loaded.
                    handleSMSLink(url)
                    true
                } else if (url.startsWith("https://wx.tenpay.com")) {
                    //wap版微信支付需要填写Referer
                    val map: MutableMap<String, String> = HashMap()
                    map["Referer"] = "http://webshop.merchant.example"
                    // The same URL is loaded again with the extra header. Returning true cancels
                    // the default load, which would go without it.
                    view!!.loadUrl(url, map)
                    true
                } else {
                    LogUtil.d("http-------")
                    // The default returns false, so the WebView loads ordinary http and https
                    // pages itself.
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Each new page shows the loading overlay and hides the other two until
                // onPageFinished decides which one to show.
                mWebPb.visible()

                mLoadingLL.visible()
                mPayLL.gone()
                mNetErrorRL.gone()

                isErrorPage = false
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                mWebPb.gone()

                // Turns automatic image loading back on if it has been disabled, so images load
                // once the page has finished.
                if (!mWebView.settings.loadsImagesAutomatically) {
                    mWebView.settings.loadsImagesAutomatically = true
                }

                if (!isErrorPage) {
                    LogUtil.d("onPageFinished normal")
                    mLoadingLL.gone()
                    mNetErrorRL.gone()
                    mPayLL.visible()
                    isErrorPage = false
                } else {
                    LogUtil.d("onPageFinished netError")
                    mPayLL.gone()
                    mLoadingLL.gone()
                    mNetErrorRL.visible()
                    isErrorPage = true
                }

                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Errors for subresources are ignored. A null request passes this check (null ==
                // false is false), so it is treated as a main-frame error.
                if (request?.isForMainFrame == false) return
                toastShort(this@MorePayActivity, getString(R.string.network_error_text))

                mPayLL.gone()
                mNetErrorRL.visible()
                mLoadingLL.gone()

                isErrorPage = true

                super.onReceivedError(view, request, error)
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            // newProgress runs from 0 to 100 and is copied straight into the progress bar.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                //载入网页进度条
                mWebPb.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }
        }
        // Each value is encoded with Uri.encode, so an '&' or '=' in a role id cannot split into
        // extra parameters. ctype is fixed at 1.
        val morePayUrl =
            "https://mpay.paygate.example/index.php/Home/Index/index?" +
                    "gameid=${Uri.encode(getString(R.string.zalbezo_id))}" +
                    "&serverid=${Uri.encode(mServerId)}&uid=${Uri.encode(mSdkUid)}&roleid=${Uri.encode(mRoleId)}&ctype=1&Ctext=${Uri.encode(mCText)}"
        LogUtil.d("morePay url:${morePayUrl}")
        mWebView.loadUrl(morePayUrl)
    }

    /**
     * Example: "sms:12345?body=Hi%20there" splits on ':' or '?' into ["sms", "12345",
     * "body=Hi%20there"]. The number is "12345", and the text after "body=" decodes to "Hi there".
     * Kotlin's split keeps trailing empty parts, so "sms:" gives a number of "" and the plain
     * "smsto:" data.
     */
    fun handleSMSLink(url: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // 按 ':' 或 '?' 拆分，取出号码部分
        val arr = url.split("[:?]".toRegex()).toTypedArray()
        val phoneNum = arr[1]
        if (!TextUtils.isEmpty(phoneNum)) {
            intent.data = Uri.parse("smsto:$phoneNum")
        } else {
            intent.data = Uri.parse("smsto:")
        }
        if (url.contains("body=")) {
            val body = url.split("body=").toTypedArray()[1]
            var bodyDecode = body
            try {
                // URLDecoder also turns '+' into a space. If decoding throws, the raw body is
                // kept.
                bodyDecode = URLDecoder.decode(body, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            if (!TextUtils.isEmpty(bodyDecode)) {
                intent.putExtra("sms_body", bodyDecode)
            }
        }
        // The intent is started only if some activity can handle it. Otherwise a toast is shown.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            toastShort(this@MorePayActivity, "No SMS app found.")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through the WebView history. The Activity's default back handling runs
        // only when the history has nothing left to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

                mWebView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * js 消息容器
     */
    inner class JavaScriptInterface {
        /**
         * Only methods carrying this annotation can be called from page JavaScript.
         */
        @JavascriptInterface
        fun closeJs() {
            LogUtil.d("MorePayActivity closeJs")
            // Bridge calls arrive on a WebView background thread, while WebView and Activity
            // methods must run on the UI thread.
            runOnUiThread {
                mWebView.removeAllViews()
                mWebView.destroy()
                finish()
            }
        }
    }
}
