/*
 * Runs the account-deletion request through DeleteAccountModelImpl inside launchCoroutine and
 * reports back through OnRequestDeleteAccountListener. Loading is shown before the coroutine
 * starts. When the reply arrives on the main thread, loading is dismissed and then success or
 * error is chosen. The second lambda given to launchCoroutine only dismisses loading.
 */
package com.zalbezo.gp.deleteaccount.controller

import android.app.Activity
import com.zalbezo.gp.deleteaccount.callback.OnRequestDeleteAccountListener
import com.zalbezo.gp.deleteaccount.model.DeleteAccountModelImpl
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread

class DeleteAccountController {

    /**
     * The model is created on the first request and then reused for every later call.
     */
    val mModelImpl:DeleteAccountModelImpl by lazy {
        DeleteAccountModelImpl()
    }

    fun getDeleteAccount(activity: Activity,userId: String,onRequestDeleteAccountListener: OnRequestDeleteAccountListener
    ) {
        onRequestDeleteAccountListener.showLoading()
        launchCoroutine(activity, {
            val data = mModelImpl.getDeleteAccount(activity, userId)
            onMainThread {
                onRequestDeleteAccountListener.dismissLoading()
                // A status of "1" with a code other than "100" calls neither success nor error, so
                // only the loading view goes away.
                if (data.status == "1") {
                    if(data.code == "100"){
                        onRequestDeleteAccountListener.onDeleteAccountSuccess()
                    }
                } else {
                    onRequestDeleteAccountListener.onDeleteAccountError(data.message.toString())
                }
            }
        }, {
            onRequestDeleteAccountListener.dismissLoading()
        }, true)

    }
}
