package com.zalbezo.gp.googlepay.controller

/**
 * Error handler for the pay-back callback request; the exception is dropped and nothing is
 * reported.
 */
class PayControllerGetPayBackCallBack2 {
    suspend operator fun invoke(e: Exception?) {
        // The error is ignored
    }
}
