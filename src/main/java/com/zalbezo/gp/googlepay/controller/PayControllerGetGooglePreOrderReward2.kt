package com.zalbezo.gp.googlepay.controller

/**
 * Error handler for the pre-order reward request; it drops the exception, so a failure is never
 * surfaced.
 */
class PayControllerGetGooglePreOrderReward2 {
    suspend operator fun invoke(e: Exception?) {
        // The error is ignored
    }
}
