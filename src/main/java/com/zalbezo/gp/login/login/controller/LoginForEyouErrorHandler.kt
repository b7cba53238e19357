package com.zalbezo.gp.login.login.controller

import com.zalbezo.gp.login.login.callback.OnRequestLoginListener

/**
 * Error handler for the Eyou account login: hides the loading indicator.
 */
internal class LoginForEyouErrorHandler(
  private val listener: OnRequestLoginListener
) {
  /**
   * The exception is dropped; only the loading indicator opened for this login is closed.
   */
  suspend operator fun invoke(e: Exception) {
    listener.dismissLoading()
  }
}
