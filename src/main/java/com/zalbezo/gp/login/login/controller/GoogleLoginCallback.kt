/*
 * Turns a successful Google sign-in into a server login: it shows loading, fetches login data for
 * the account in a coroutine, then on the main thread hides loading and hands the data to the
 * controller to parse. A sign-in error only shows a toast, and a cancel does nothing.
 */
package com.zalbezo.gp.login.login.controller

import android.app.Activity
import android.content.Context

import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.google.OnGoogleLoginListener
import com.zalbezo.gp.login.login.callback.OnRequestLoginListener
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread
import com.u8.sdk.utils.LogUtil

/**
 * Google sign-in callback: on success logs in with the Google account and
 * hands the result to the controller on the main thread.
 */
internal class GoogleLoginCallback(
  private val listener: OnRequestLoginListener,
  private val activity: Activity,
  private val controller: LoginController
) : OnGoogleLoginListener {
  override fun onSuccess(accId: String, email: String) {
    listener.showLoading()
    launchCoroutine(activity, {
      val data = controller.mModelImpl.getLoginForGoogle(activity, accId, email)
      onMainThread {
        LogUtil.d("googleLogin onResult:$data")
        // Loading is hidden before parsing, so the indicator is cleared whatever the parse does
        // next.
        listener.dismissLoading()
        controller.parseGoogleLoginData(activity, data, listener)
      }
    }, {
      // On failure this clears the indicator shown at the start, so it does not stay up.
      listener.dismissLoading()
    }, true)
  }

  override fun onError(error: String) {
    // The error text passed in is not shown; the toast always uses the same string resource.
    activity.toastShort(activity.getString(R.string.link_error))
  }

  override fun onCancel() {
  }
}
