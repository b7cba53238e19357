/*
 * A button listener that closes its dialog, doing nothing when it is null.
 */
package com.zalbezo.gp.freepurchase.ui

import android.content.DialogInterface

object FreePurchaseActionDismissListener3 :DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

}
