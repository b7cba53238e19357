/*
 * Shows a web page in a dialog that cannot be canceled, as soon as the object is constructed. The
 * init block builds the dialog and sets up its WebView with JavaScript and DOM storage. It adds
 * the game id to the given fields and loads a URL whose query carries those fields as
 * Base64-encoded JSON. Back steps through the page history and closes the dialog only when no
 * history is left. close() dismisses the dialog and then destroys the WebView, so neither may be
 * used afterward.
 */
package com.zalbezo.gp.widget

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.zalbezo.common.R
import com.u8.sdk.utils.LogUtil
import com.u8.sdk.utils.Base64
import org.json.JSONObject

/**
 * A page of the publisher's portal (the countdown page's host) for this game id and the given
 * fields. It shows itself on construction; its close button or back closes it.
 */
open class WebPageDialog(mActivity: Activity, page: String, fields: JSONObject) {

    private val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)
    private val mWebView: WebView

    init {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_web_page)
        mDialog.setCancelable(false)
        mWebView = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.web)
        mDialog.show()
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true
        mWebView.webViewClient = WebViewClient()
        // This changes the caller's JSONObject: the gameid key stays in it after construction and
        // replaces any gameid it already held.
        fields.put("gameid", mActivity.getString(com.zalbezo.eyousdklib.R.string.zalbezo_id))
        val url = "https://www.sdk-portal.example/v2/sdk/$page/?secret=" + Base64.encode(fields.toString().toByteArray())
        LogUtil.d("$page url:${url.substringBefore("?")}")
        mWebView.loadUrl(url)
        mDialog.findViewById<ImageView>(com.zalbezo.eyousdklib.R.id.iv_close).setOnClickListener { close() }
        // The listener acts only on ACTION_UP, so one back press, which sends a down and then an
        // up, goes back or closes just once.
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
                if (mWebView.canGoBack()) mWebView.goBack() else close()
            }
            false
        }
    }

    private fun close() {
        mDialog.dismiss()
        mWebView.destroy()
    }
}
