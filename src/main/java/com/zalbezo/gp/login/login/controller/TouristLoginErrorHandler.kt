package com.zalbezo.gp.login.login.controller

import com.zalbezo.gp.login.login.callback.OnRequestLoginListener

/**
 * Error handler for the tourist login: hides the loading indicator.
 */
internal class TouristLoginErrorHandler(private val listener: OnRequestLoginListener) {
  /**
   * Every failure only closes the indicator; the exception is not reported.
   */
  suspend operator fun invoke(e: Exception) {
    listener.dismissLoading()
  }
}
