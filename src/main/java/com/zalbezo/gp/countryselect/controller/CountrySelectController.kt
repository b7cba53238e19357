/*
 * Runs one country-list fetch. Loading is shown on the listener, and the model is queried inside
 * the activity's coroutine launcher. The listener then gets dismissLoading, followed by either the
 * data (posted via onMainThread) or the error text.
 */
package com.zalbezo.gp.countryselect.controller

import android.app.Activity

import com.zalbezo.gp.countryselect.callback.OnGetCountryListListener
import com.zalbezo.gp.countryselect.model.CountrySelectModelImpl
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread

class CountrySelectController {

    val mModelImpl by lazy {
        CountrySelectModelImpl()
    }

    fun getCountryList(
        activity: Activity,
        onGetCountryListListener: OnGetCountryListListener
    ) {
        onGetCountryListListener.showLoading()
        activity.launchCoroutine({
            val data = mModelImpl.getCountryList(activity)
            onMainThread {
                onGetCountryListListener.dismissLoading()
                onGetCountryListListener.onGetCountryListSuccess(data)
            }
        }, {
            // The failure reaches the listener only as its toString() text.
            onGetCountryListListener.dismissLoading()
            onGetCountryListListener.onGetCountryListError(it.toString())
        }, false)
    }
}
