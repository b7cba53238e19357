/*
 * Pushes a country picker's result back into a FloatUpdatePwdDialog by showing the dialog again
 * and filling in its country fields.
 */
package com.zalbezo.gp.floats.ui

import com.zalbezo.gp.countryselect.callback.OnCountrySelectListener
import com.zalbezo.gp.ext.visible

class CountrySelectListener(private val dialog: FloatUpdatePwdDialog) : OnCountrySelectListener {
    override fun onNotifyDialogShow() {
        dialog.mDialog.show()
    }

    /**
     * This sets both the visible labels and the dialog's mCountryCode and mCountryName fields.
     * Both click listeners check those fields before sending any request.
     */
    override fun onSelect(code: String, country: String) {
        dialog.mPlusTv.text = "+"
        dialog.mCountryCodeTv.visible()
        dialog.mCountryNameTv.visible()
        dialog.mCountryCodeTv.text = code
        dialog.mCountryNameTv.text = country
        dialog.mCountryCode = code
        dialog.mCountryName = country
    }


}
