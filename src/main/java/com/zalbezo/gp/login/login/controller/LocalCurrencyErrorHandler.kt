package com.zalbezo.gp.login.login.controller

/**
 * Error handler for the local currency request; errors are ignored.
 */
internal class LocalCurrencyErrorHandler {
  /**
   * Failures are swallowed so the login flow is never interrupted.
   */
  suspend operator fun invoke(e: Exception) {
  }
}
