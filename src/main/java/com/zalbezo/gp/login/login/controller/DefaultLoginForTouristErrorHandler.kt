package com.zalbezo.gp.login.login.controller

import com.zalbezo.gp.login.login.callback.OnRequestLoginListener

/**
 * Error handler for the default tourist login: hides the loading indicator.
 */
internal class DefaultLoginForTouristErrorHandler(
  private val listener: OnRequestLoginListener
) {
  /**
   * Any failure ends the same way, so a shown spinner never stays open.
   */
  suspend operator fun invoke(e: Exception) {
    listener.dismissLoading()
  }
}
