/*
 * Lifecycle of a country-list fetch: loading shown, hidden, then result data or error text.
 */
package com.zalbezo.gp.countryselect.callback

import com.zalbezo.gp.bean.CountrySelectResultData

interface OnGetCountryListListener {
    fun showLoading()
    fun onGetCountryListSuccess(data: CountrySelectResultData)
    fun onGetCountryListError(error: String)
    fun dismissLoading()
}
