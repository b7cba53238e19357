package com.zalbezo.gp.login.login.controller

/**
 * Error handler for the Facebook user info upload; errors are ignored.
 */
internal class UploadFbUserInfoHandler {
  /**
   * Upload failures are ignored so they never block the login.
   */
  suspend operator fun invoke(e: Exception) {
  }
}
