package com.zalbezo.gp.network

import android.app.Activity
import com.u8.sdk.utils.LogUtil
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.ext.toastShort
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The scope of the SDK's requests; cancelScope ends them all. */
private var scope = MainScope()

/**
 * Runs work (a request) off the main thread. If it fails, failed gets the exception on the main
 * thread; for a request that the user waits on (isLoading) the failure is also toasted.
 */
fun launchCoroutine(
    activity: Activity,
    work: suspend CoroutineScope.() -> Unit,
    failed: suspend (Exception) -> Unit,
    isLoading: Boolean
) {
    scope.launch {
        try {
            withContext(Dispatchers.IO, work)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtil.e("request failed: $e")
            if (isLoading) activity.toastShort(R.string.network_error_text)
            failed(e)
        }
    }
}

@JvmName("launchCoroutineOn")
fun Activity.launchCoroutine(
    block: suspend CoroutineScope.() -> Unit,
    errorHandler: suspend (Exception) -> Unit,
    loading: Boolean
) = launchCoroutine(this, block, errorHandler, loading)

/** Runs block on the main thread, as the views and listeners that it calls need. */
suspend fun onMainThread(block: () -> Unit) = withContext(Dispatchers.Main) { block() }

fun cancelScope() {
    scope.cancel()
    scope = MainScope()
}
