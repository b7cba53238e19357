/*
 * Runs three Facebook-activity requests for a game role: the invite list, the like list and the
 * share data. Each one reports its result to its own listener. Each get method shows the
 * listener's loading state, runs the matching model call inside launchCoroutine, and then, inside
 * onMainThread, dismisses loading, logs the result and passes it to the matching parse method.
 * Each parse method compares the response status as text and picks one listener callback. The
 * three flows share only the lazily built model instance.
 */
package com.zalbezo.gp.fbactivity.controller

import android.app.Activity

import com.zalbezo.gp.bean.FBInviteListResultData
import com.zalbezo.gp.bean.FBLikeListResultData
import com.zalbezo.gp.bean.FBShareResultData
import com.zalbezo.gp.fbactivity.callback.OnRequestFBInviteListListener
import com.zalbezo.gp.fbactivity.callback.OnRequestFBLikeListListener
import com.zalbezo.gp.fbactivity.callback.OnRequestFBShareListener
import com.zalbezo.gp.fbactivity.model.FBGiftModelImpl
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread
import com.u8.sdk.utils.LogUtil

class FBGiftController {
    /**
     * Built on first use by whichever request runs first, then reused by all three flows.
     */
    val mModelImpl by lazy {
        FBGiftModelImpl()
    }

    fun getFBInviteList(
        activity: Activity, serverId: String, roleId: String,
        sdkUid: String, isInvite: Boolean, fbId: String, activeId: String, cText: String,
        onRequestFBInviteListListener: OnRequestFBInviteListListener
    ) {
        // Loading is shown before the coroutine starts. Both the result block and the second block
        // passed to launchCoroutine dismiss it, so a run that reaches either block closes it.
        onRequestFBInviteListListener.showLoading()
        launchCoroutine(activity,
            {
                val data: FBInviteListResultData =
                    mModelImpl.getFBInviteList(
                        activity,
                        serverId,
                        roleId,
                        sdkUid,
                        isInvite,fbId,activeId,cText
                    )
                onMainThread {
                    onRequestFBInviteListListener.dismissLoading()
                    LogUtil.d("getFBInviteList onResult:" + data)
                    parseFBInviteData(activity, data, onRequestFBInviteListListener)
                }
            },
            {
                // This second block only dismisses loading; it calls no error method on the
                // listener.
                onRequestFBInviteListListener.dismissLoading()
            },
            true
        )
    }

    fun parseFBInviteData(
        activity: Activity,
        data: FBInviteListResultData,
        onRequestFBInviteListener: OnRequestFBInviteListListener
    ) {
        // status is compared through toString, so a numeric 2 and the string "2" both match. A
        // null status becomes "null" and falls to the error branch, where a null code or msg also
        // arrives as the text "null".
        if (data.status.toString() == "2") {
            onRequestFBInviteListener.onGetFBInviteListSuccess(data.id.toString(), data.invitelang.toString(), data.maxinvitenum.toString(), data.invitenum.toString(), data.explain.toString(), data.data)
        } else if (data.status.toString() == "1") {
            onRequestFBInviteListener.onNoFBInviteActivity()
        } else {
            onRequestFBInviteListener.onGetFBInviteListError(
                data.code.toString(),
                data.msg.toString()
            )
        }
    }

    fun getFBLikeList(
        activity: Activity, serverId: String, roleId: String,
        sdkUid: String, cText: String, onRequestFBLikeListListener: OnRequestFBLikeListListener
    ) {
        onRequestFBLikeListListener.showLoading()
        launchCoroutine(activity,
            {
                val data: FBLikeListResultData =
                    mModelImpl.getFBLikeList(
                        activity,
                        serverId,
                        roleId,
                        sdkUid,cText
                    )
                onMainThread {
                    onRequestFBLikeListListener.dismissLoading()
                    LogUtil.d("getFBLikeList onResult:" + data)
                    parseFBLikeData(activity, data, onRequestFBLikeListListener)
                }
            },
            {
                onRequestFBLikeListListener.dismissLoading()
            },
            true
        )
    }

    fun parseFBLikeData(
        activity: Activity,
        data: FBLikeListResultData,
        onRequestFBLikeListener: OnRequestFBLikeListListener
    ) {
        // Only statuses "2" and "0" reach the listener. Any other value, such as "1" or null, ends
        // here with no callback, after the caller has already dismissed loading.
        if (data.status.toString() == "2") {
            onRequestFBLikeListener.onGetFBLikeListSuccess(data.Explain.toString(), data.Likelink.toString(), data.data)
        } else if (data.status.toString() == "0") {
            onRequestFBLikeListener.onGetFBLikeListError(
                    data.code.toString(),
                    data.msg.toString()
            )
        }
    }

    fun getFBShare(
        activity: Activity, serverId: String, roleId: String,
        sdkUid: String, sharedTag: String, hasShared: Boolean,
        cText: String, onRequestFBShareListener: OnRequestFBShareListener
    ) {
        onRequestFBShareListener.showLoading()
        // Same order as the other two requests, with sharedTag and hasShared forwarded to the
        // model call.
        launchCoroutine(activity,
            {
                val data: FBShareResultData =
                    mModelImpl.getFBShare(
                        activity,
                        serverId,
                        roleId,
                        sdkUid,
                        sharedTag,
                        hasShared,cText
                    )
                onMainThread {
                    onRequestFBShareListener.dismissLoading()
                    LogUtil.d("getFBShare onResult:" + data)
                    parseFBShareData(activity, data, onRequestFBShareListener)
                }
            },
            {
                onRequestFBShareListener.dismissLoading()
            },
            true
        )
    }

    fun parseFBShareData(
        activity: Activity,
        data: FBShareResultData,
        onRequestFBShareListener: OnRequestFBShareListener
    ) {
        // Statuses map as in the invite flow: "2" is success, passing the explain text, link, end
        // flag and picture as strings; "1" means no share activity; anything else is an error.
        if (data.status.toString() == "2") {
            onRequestFBShareListener.onGetFBShareSuccess(data.shareExplain.toString(), data.sharelink.toString(), data.isend.toString(), data.sharepic.toString())
        } else if (data.status.toString() == "1") {
            onRequestFBShareListener.onNoFBShareActivity()
        } else {
            onRequestFBShareListener.onGetFBShareError(
                data.code.toString(),
                data.msg.toString()
            )
        }
    }
}
