/*
 * Shows a full-screen dialog that the user cannot cancel, holding a WebView that loads a terms
 * page chosen by the type string passed in. The constructor runs initUI first, which shows the
 * dialog, binds the views, configures the WebView and starts loading. It then runs initData for
 * the Back key and initListener for the close icon. The WebViewClient and WebChromeClient drive
 * the progress bar: it appears when a page or link load starts, advances with progress events, and
 * hides when the page finishes, while load errors raise a short toast.
 */
package com.zalbezo.gp.payback.ui

import android.app.Activity
import android.app.Dialog
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import com.zalbezo.common.R
import com.zalbezo.eyousdklib.R as SdkR
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.ext.visible
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.singleClick

class PayBackServiceTermDialog(activity: Activity, type: String) {
    private var mActivity = activity
    private val mDialog =
        Dialog(activity, R.style.CommonDialogStyle)
    private lateinit var mWebView: WebView
    private lateinit var mCloseIv: ImageView
    private lateinit var mWebPb: ProgressBar
    /**
     * Only the exact string "zh" selects the first terms address; every other value, including
     * "en", gets the second.
     */
    private var mType = type
    /**
     * Filled in at the end of initUI, just before loading, and stays empty until then.
     */
    private var mTermsUrl = ""

    init {
        initUI()
        initData()
        initListener()
    }

    fun initData() {
        // Back acts only on ACTION_UP with repeatCount 0. It steps back through the WebView
        // history while there is any, and dismisses the dialog once there is none. Down events and
        // repeats pass through, and returning false leaves the event unconsumed.
        mDialog.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (event?.repeatCount == 0) {
                        if (mWebView.canGoBack()) {
                            if (event?.action == KeyEvent.ACTION_UP) {
                                mWebView.goBack()
                            }
                        } else {
                            if (event?.action == KeyEvent.ACTION_UP) {
                                mDialog.dismiss()
                            }
                        }
                    }
                }
            }
            false
        }
    }

    fun initListener() {
        // The WebView is destroyed before the dialog is dismissed, so no code may touch mWebView
        // after this. The Back path in initData dismisses without destroying it.
        mCloseIv.singleClick {
            mWebView.reload()
            mWebView.removeAllViews()
            mWebView.destroy()
            mDialog.dismiss()
        }
    }

    fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // The no-title feature is requested before setContentView, the order the platform
        // requires. setCancelable(false) leaves Back handling to the key listener in initData.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(SdkR.layout.dialog_pay_back_service_agreement)
        mDialog.setCancelable(false)

        val params = mDialog.window!!.attributes
        var window = mDialog.window!!
        params.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.attributes = params

        window = mDialog.window!!
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // The dialog is shown before the views are looked up; findViewById still works because
        // setContentView has already run.
        mDialog.show()

        mWebView = mDialog.findViewById(SdkR.id.web)
        mCloseIv = mDialog.findViewById(SdkR.id.iv_close)
        mWebPb = mDialog.findViewById(SdkR.id.web_progress)

        // This is a process-wide static switch; it opens every WebView in the app to remote
        // debugging, but only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((mActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        //6.获取该webview核心的属性值
        val settings: WebSettings = mWebView.settings
        //不允许读取文件
        settings.allowFileAccess = false
        //设置WebView支持DOM，支持DOM本地存储
        settings.domStorageEnabled = true
        //设置WebView支持数据库存储
        settings.databaseEnabled = true
        //7.不使用缓存，始终从网络加载
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        //设置网页在加载的时候所显示的布局结构
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        //8.设置WebView的一些属性
        //为页面设置一个宽的视图端口
        settings.useWideViewPort = true
        //指定页面是否支持自动适应手机窗口
        settings.loadWithOverviewMode = true
        //设置页面是否支持缩放
        settings.setSupportZoom(true)
        //9.设置WebView的客户
        mWebView.webViewClient = object : WebViewClient() {
            // Every page start, including history steps taken through the Back key, makes the
            // progress bar visible again.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                //开始加载网页时要做的工作
                mWebPb.visible()
                super.onPageStarted(view, url, favicon)

            }

            // This override only shows the progress bar. Returning the default result lets the
            // WebView itself load the tapped link.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                //当点击WebView中的链接时做的操作
                mWebPb.visible()
                return super.shouldOverrideUrlLoading(view, url)
            }

            // This is called for failing resources of any kind, not only the main page, so one
            // page can raise several toasts. Hiding the progress bar is left to onPageFinished.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                mActivity.toastShort(mActivity.getString(SdkR.string.network_error_text))
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                //网址加载完成后要做的工作
                mWebPb.gone()
                // Turns automatic image loading back on after each finished page if it has been
                // switched off.
                if (!mWebView.settings.loadsImagesAutomatically) {
                    mWebView.settings.loadsImagesAutomatically = true
                }
                super.onPageFinished(view, url)
            }
        }

        mWebView.webChromeClient = object : WebChromeClient() {
            // newProgress runs from 0 to 100 and is written straight to the bar, so the bar's max
            // is expected to be 100.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                //用进度条显示网页加载进度
                mWebPb.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }
        }
        // "zh", which PayBackDialog passes for a Chinese default locale, selects the tw region
        // page; anything else selects the en region page.
        if (mType == "zh") {
            mTermsUrl = "https://www.termsportal.example/home/sdk/regTerms?region=tw"
        } else {
            mTermsUrl = "https://www.termsportal.example/home/sdk/regTerms?region=en"
        }
        LogUtil.d("payBackTerms url:$mTermsUrl")
        // Loading starts last, after both clients are attached, so the first page-start and
        // progress callbacks reach them.
        mWebView.loadUrl(mTermsUrl)


    }
}
