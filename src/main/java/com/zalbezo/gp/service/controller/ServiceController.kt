/*
 * Fetches activity info off the main thread, then on the main thread saves each returned flag to
 * shared preferences and builds an ActiveInfoConfig from those saved values. The isShow helpers
 * read the preferences back, so parseData must write before it builds the config. The helpers can
 * also report the last saved state. Any status other than "1" sends the server message to the
 * listener's error path instead.
 */
package com.zalbezo.gp.service.controller

import android.app.Activity
import android.content.Context

import com.zalbezo.gp.bean.GetServiceResultData
import com.zalbezo.gp.config.ActiveInfoConfig
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread
import com.zalbezo.gp.service.callback.OnRequestServiceListener
import com.zalbezo.gp.service.model.ServiceModelImpl
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils

class ServiceController {
    /**
     * Created on the first request and reused by every later request on this controller.
     */
    val mModelImpl: ServiceModelImpl by lazy {
        ServiceModelImpl()
    }

    fun getActiveInfo(
        activity: Activity,
        serverId: String,
        roleId: String,
        sdkUid: String,
        onRequestServiceListener: OnRequestServiceListener
    ) {
        // The model call runs inside the coroutine, and only its result is switched to the main
        // thread, where the listener callbacks run.
        launchCoroutine(activity, {
            val data = mModelImpl.getActiveInfo(activity, serverId, roleId, sdkUid)
            onMainThread {
                LogUtil.d("eyouService onResult:$data")
                parseData(activity, data, onRequestServiceListener)
            }
        }, {

        }, false)
    }

    fun parseData(
        activity: Activity,
        data: GetServiceResultData,
        listener: OnRequestServiceListener
    ) {
        // Only status "1" counts as success; any other value goes to the error branch.
        if (data.status == "1") {
            val share = data.share.toString()
            val invite = data.invite.toString()
            val like = data.like.toString()
            val rateFlag = data.rate_flag.toString()
            val paymentFlag = data.payment_flag.toString()
            val fbFlag = data.fb_flag.toString()
            val showBbs = data.show_bbs.toString()
            val fbGroup = data.fb_group_flag.toString()
            // show_bbs is saved twice, under showBbs and isShowBBS.
            val isShowBBS = data.show_bbs.toString()
            val deleteAccount = data.isDeleteAccount.toString()
            val offlineFlag = data.isOfflineActivity.toString()
            // Every flag is saved in its string form, and the helpers below treat only "1" as on,
            // so a saved "true" or "2" reads as off.
            SpUtils.putSpValue(activity, "invite", invite)
            SpUtils.putSpValue(activity, "share", share)
            SpUtils.putSpValue(activity, "like", like)
            SpUtils.putSpValue(activity, "rateflag", rateFlag)
            SpUtils.putSpValue(activity, "paymentflag", paymentFlag)
            SpUtils.putSpValue(activity, "fbflag", fbFlag)
            SpUtils.putSpValue(activity, "showBbs", showBbs)
            SpUtils.putSpValue(activity, "fb_group", fbGroup)
            SpUtils.putSpValue(activity, "isShowBBS", isShowBBS)
            SpUtils.putSpValue(activity, "del_account_flag", deleteAccount)
            SpUtils.putSpValue(activity, "offline_flag", offlineFlag)
            // af_report_topup is saved, but no helper in this class reads it.
            SpUtils.putSpValue(activity, "af_report_topup", data.af_report_topup.toString())
            // Each isShow call reads the values just saved, while the fields passed as false stay
            // off whatever the response holds.
            listener.onRequestServiceSuccess(
                // ActiveInfoConfig is Java, so its arguments go by position, in its constructor's order.
                ActiveInfoConfig(
                    /* isFbShow */ isShowFbButton(activity),
                    /* isMorePayShow */ isShowMorePay(activity),
                    /* isFbEffectShow */ isShowFbEffect(activity),
                    /* isEvalShow */ isShowEvalButton(activity),
                    /* isShowTvShow */ false,
                    /* isShowQuesShow */ false,
                    /* isShowInvite */ false,
                    /* isShowFbGroup */ false,
                    /* isRecallShow */ false,
                    /* isDeleteAccountShow */ isShowDeleteAccount(activity),
                    /* isOfflineFlagShow */ isShowOfflineActivity(activity),
                    /* isRegPlayerInfo */ false
                )
            )

        } else {
            listener.onRequestServiceError(data.msg.toString())
        }
    }

    /**
     * Returns true only when the saved paymentflag is "1"; with nothing saved, the default "0"
     * gives false.
     */
    fun isShowMorePay(context: Context): Boolean {
        val paymentFlag = SpUtils.getSpValue(context, "paymentflag", "0")
        LogUtil.d("paymentflag＝＝＝＝＝＝＝$paymentFlag")

        return "1" == paymentFlag
    }

    /**
     * True when any of share, invite, like or fb_effect is "1". Nothing here writes fb_effect, so
     * with no saved value its default "1" makes this true even when the other three are "0".
     */
    fun isShowFbEffect(context: Context): Boolean {

        val like = SpUtils.getSpValue(context, "like", "0")
        val invite = SpUtils.getSpValue(context, "invite", "0")
        val share = SpUtils.getSpValue(context, "share", "0")
        val fb_effect = SpUtils.getSpValue(context, "fb_effect", "1")//是否显示三大功能按钮 1显示 0不显示
        return ("1" == share || "1" == invite || "1" == like || "1" == fb_effect)
    }

    /**
     * Same rule as isShowMorePay, applied to fbflag.
     */
    fun isShowFbButton(context: Context): Boolean {
        val fbFlag = SpUtils.getSpValue(context, "fbflag", "0")
        LogUtil.d("fbflag＝＝＝＝＝＝＝$fbFlag")
        return "1" == fbFlag
    }

    /**
     * Same rule applied to rateflag, which feeds the eval button field.
     */
    fun isShowEvalButton(context: Context): Boolean {
        val rateFlag = SpUtils.getSpValue(context, "rateflag", "0")
        LogUtil.d("rateflag＝＝＝＝＝＝＝$rateFlag")
        return "1" == rateFlag
    }

    /**
     * Same rule for del_account_flag, which is saved from isDeleteAccount.
     */
    fun isShowDeleteAccount(context: Context): Boolean {
        val delAccountFlag = SpUtils.getSpValue(context, "del_account_flag", "0")
        LogUtil.d("del_account_flag＝＝＝＝＝＝＝$delAccountFlag")
        return "1" == delAccountFlag
    }

    /**
     * Same rule for offline_flag, which is saved from isOfflineActivity.
     */
    fun isShowOfflineActivity(context: Context): Boolean {
        val offlineFlag = SpUtils.getSpValue(context, "offline_flag", "0")
        LogUtil.d("offline_flag＝＝＝＝＝＝＝$offlineFlag")
        return "1" == offlineFlag
    }
}
