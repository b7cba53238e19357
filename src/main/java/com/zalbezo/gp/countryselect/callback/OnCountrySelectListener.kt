/*
 * Reports either a chosen country code and name, or a close.
 */
package com.zalbezo.gp.countryselect.callback

interface OnCountrySelectListener {
    fun onSelect(code: String, country: String)
    fun onNotifyDialogShow()
}
