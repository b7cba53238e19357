/*
 * Fetches the country list by delegating to a repository created lazily on first call.
 */
package com.zalbezo.gp.countryselect.model

import android.app.Activity

import com.zalbezo.gp.repository.EyouRepository

class CountrySelectModelImpl {

    private val mApiRepository by lazy {
        EyouRepository()
    }

    suspend fun getCountryList(activity: Activity) = mApiRepository.getCountryList()

}
