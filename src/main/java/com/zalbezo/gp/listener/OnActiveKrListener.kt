/*
 * Callback that receives seven display flags for features, including invite, in one success call.
 */
package com.zalbezo.gp.listener

interface OnActiveKrListener {
    fun onSuccess(
        isFbShow: Boolean,
        isMorePayShow: Boolean,
        isFbEffectShow: Boolean,
        isEvalShow: Boolean,
        isShowTvShow: Boolean,
        isShowQuesShow: Boolean,
        isShowInvite: Boolean
    )
}
