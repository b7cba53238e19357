/*
 * A callback pair through which the controller reports a failed or successful pay-back list
 * request.
 */
package com.zalbezo.gp.payback.callback

import com.zalbezo.gp.bean.PayBackListResultItem

interface OnRequestPayBackListListener {
    fun onGetPayBackListError(error:String)
    fun onGetPayBackListSuccess(data:MutableList<PayBackListResultItem>,limitTime:String)
}
