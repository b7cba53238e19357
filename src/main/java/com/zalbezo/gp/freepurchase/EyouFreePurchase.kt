/*
 * Takes a PayParam, asks the controller for its free-purchase state, and acts on the answer as its
 * own listener. Instances come from the SingletonHolder companion, built from an Activity.
 * getFreePurchaseInfo stores the PayParam before the request, because the two purchase callbacks
 * later pass it to their dialogs. Errors and expiry each show a one-button message dialog. The
 * available and already-bought states open an info dialog and an action dialog with the banner
 * URL.
 */
package com.zalbezo.gp.freepurchase

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color

import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.freepurchase.callback.OnRequestFreePurchaseInfoListener
import com.zalbezo.gp.freepurchase.controller.FreePurchaseController
import com.zalbezo.gp.freepurchase.ui.FreePurchaseActionDialog
import com.zalbezo.gp.freepurchase.ui.FreePurchaseInfoDialog
import com.zalbezo.gp.model.PayParam
import com.zalbezo.gp.utils.SingletonHolder
import com.zalbezo.gp.widget.CommonDialog

class EyouFreePurchase private constructor(val activity: Activity) : OnRequestFreePurchaseInfoListener {

    private var mController = FreePurchaseController()
    /**
     * lateinit, so reading it before getFreePurchaseInfo sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPayParam: PayParam

    companion object : SingletonHolder<EyouFreePurchase, Activity>(::EyouFreePurchase)

    fun getFreePurchaseInfo(payParam: PayParam) {
        this.mPayParam = payParam
        /**
         * This object is passed as the listener, so the answer comes back through the overrides
         * below.
         */
        mController.getFreePurchaseInfo(activity, payParam.serverId, payParam.roleid, payParam.sdkuid, payParam.googleSku, this)
    }

    override fun onError(error: String) {
        CommonDialog.Builder(activity)
            .setMessage(error)
            .setMessageColor(Color.BLACK)
            .setPositiveButton(R.string.confirm_text) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.create().show()
    }

    override fun onExpired() {
        CommonDialog.Builder(activity)
            .setMessage(activity.getString(R.string.activity_expired))
            .setMessageColor(Color.BLACK)
            .setPositiveButton(R.string.confirm_text) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.create().show()
    }

    override fun onPurchase(status: String, bannerUrl: String) {
        // status is not read here; only the banner URL and the stored PayParam go to the dialog.
        FreePurchaseInfoDialog(activity, bannerUrl, mPayParam)
    }

    override fun onPurchased(status: String, bannerUrl: String) {
        FreePurchaseActionDialog(activity, bannerUrl, mPayParam)
    }
}
