package com.zalbezo.gp.im.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalbezo.gp.network.ApiManager

/**
 * The customer-service (IM) page: the IM server's chat page ("im" on the API root) for the token
 * that EyouIM got, with the player's role, server and account (extras token, roleId, serverId,
 * sdkUid).
 */
class IMActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        val page = Uri.parse(ApiManager.baseUrl + "im").buildUpon()
        for (extra in arrayOf("token", "roleId", "serverId", "sdkUid")) {
            page.appendQueryParameter(extra, intent.getStringExtra(extra).orEmpty())
        }
        webView.loadUrl(page.build().toString())
    }
}
