package com.zalbezo.gp.login.login.controller

/**
 * Error handler for the user login tracking request; errors are ignored.
 */
internal class UserLoginTrackHandler {
  /**
   * Tracking failures are ignored so they never affect login.
   */
  suspend operator fun invoke(e: Exception) {
  }
}
