package com.zalbezo.gp.login.login.controller

import com.zalbezo.gp.login.login.callback.OnRequestLoginListener

/**
 * Error handler for the tourist login: hides the loading indicator.
 */
internal class LoginForTouristErrorHandler(
  private val listener: OnRequestLoginListener
) {
  /**
   * The exception is not inspected; every failure only dismisses the loading indicator.
   */
  suspend operator fun invoke(e: Exception) {
    listener.dismissLoading()
  }
}
