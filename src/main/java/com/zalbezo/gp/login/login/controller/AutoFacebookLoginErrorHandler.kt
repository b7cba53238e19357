package com.zalbezo.gp.login.login.controller

import com.zalbezo.gp.login.login.callback.OnRequestLoginListener

/**
 * Error handler for the Facebook auto login: hides the loading indicator.
 */
internal class AutoFacebookLoginErrorHandler(
  private val listener: OnRequestLoginListener
) {
  /**
   * The exception is not inspected; every failure only closes the loading indicator.
   */
  suspend operator fun invoke(e: Exception) {
    listener.dismissLoading()
  }
}
