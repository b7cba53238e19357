/*
 * Callback that receives six display flags for features in one success call.
 */
package com.zalbezo.gp.listener

interface OnActiveJpListener {
    fun onSuccess(
        isFbShow: Boolean,
        isMorePayShow: Boolean,
        isFbEffectShow: Boolean,
        isEvalShow: Boolean,
        isRecallShow: Boolean,
        isQuestionNairShow: Boolean
    )
}
