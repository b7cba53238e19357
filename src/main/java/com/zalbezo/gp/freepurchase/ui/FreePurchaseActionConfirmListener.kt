/*
 * Closes the dialog, reads the Google order id saved in shared preferences and asks the dialog's
 * controller to run its REFUND_ACTION for that order, passing the dialog along.
 */
package com.zalbezo.gp.freepurchase.ui

import android.content.DialogInterface
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils

class FreePurchaseActionConfirmListener (val dialog: FreePurchaseActionDialog): DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialogInterface?.dismiss()
        val orderId = SpUtils.getSpValue(dialog.mActivity, "googleOrderId", "").toString()
        // A missing or empty stored id ends here with a toast, and the controller is not called.
        if (StringUtils.isNullOrEmpty(orderId)){
            toastShort(dialog.mActivity, "OrderId is null")
            return
        }
        val controller = dialog.mController
        val mActivity = dialog.mActivity
        val serverId = dialog.mPayParam.serverId
        val roleId = dialog.mPayParam.roleid
        val payParam = dialog.mPayParam
        val payAction = dialog.REFUND_ACTION
        controller.getFreePurchaseAction(mActivity, serverId,roleId,payParam.sdkuid, orderId, payAction, dialog)
    }

}
