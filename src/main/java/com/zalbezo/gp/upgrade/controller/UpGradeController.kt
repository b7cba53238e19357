/*
 * Runs the update and install-tracking requests through the model inside launchCoroutine, then
 * handles each result within onMainThread. The update result's flags are written to shared
 * preferences as strings before the listener is told anything. A listener callback comes only from
 * these status and code checks, so some responses produce no callback at all.
 */
package com.zalbezo.gp.upgrade.controller

import android.app.Activity
import com.zalbezo.gp.bean.CodeData
import com.zalbezo.gp.bean.UpGradeResultData
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread
import com.zalbezo.gp.upgrade.callback.OnRequestInfoTrackListener
import com.zalbezo.gp.upgrade.callback.OnRequestUpGradeListener
import com.zalbezo.gp.upgrade.model.UpGradeModelImpl
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils

class UpGradeController {
    /**
     * Created on first use and shared by both requests.
     */
    private val mModelImpl by lazy { UpGradeModelImpl() }
    fun getUpGrade(activity: Activity, onRequestUpGradeListener: OnRequestUpGradeListener) {
        launchCoroutine(activity,{
            val data = mModelImpl.getUpGrade(activity)
            // Parsing and the listener call run inside onMainThread, and EyouUpGrade's success
            // handler shows a dialog.
            onMainThread {
                LogUtil.d("upGrade onResult:"+data)
                parseData(activity,data,onRequestUpGradeListener)
            }
        }, { }, isLoading = false)
    }

    fun installInfoTrack(activity: Activity, onRequestInfoTrackListener: OnRequestInfoTrackListener) {
        launchCoroutine(activity,{
            val data = mModelImpl.installInfoTrack(activity)
            onMainThread {
                LogUtil.d("installInfoTrack onResult:"+data)
                parseInstallInfoTrackData(data,onRequestInfoTrackListener)
            }
        }, { }, isLoading = false)
    }

    private fun parseData(activity: Activity,data: UpGradeResultData, listener: OnRequestUpGradeListener) {
        // String templates turn a null field into the text "null", so a missing flag is stored as
        // "null" rather than skipped.
        val isShowFloat = "${data.isShowFloat}"
        val isShowContact = "${data.isShowContact}"
        val isLoginBtn = "${data.isLoginBtn}"
        val infoflag = "${data.infoflag}"
        val isShowAddAccount = "${data.isShowAddAccount}"
        val isCountDown = "${data.isCountDown}"
        val switch = "${data.switch}"
        val googleloginflag = "${data.googleloginflag}"
        val isRussiaArea = "${data.isRussiaArea}";
        SpUtils.putSpValue(activity,"googleloginflag",googleloginflag)
        SpUtils.putSpValue(activity,"isShowFloat",isShowFloat)
        SpUtils.putSpValue(activity,"isShowContact",isShowContact)
        SpUtils.putSpValue(activity,"isLoginBtn",isLoginBtn)
        SpUtils.putSpValue(activity,"infoflag",infoflag)
        SpUtils.putSpValue(activity,"isShowAddAccount",isShowAddAccount)
        SpUtils.putSpValue(activity,"isCountDown",isCountDown)
        SpUtils.putSpValue(activity,"switch",switch)
        SpUtils.putSpValue(activity,"isRussiaArea",isRussiaArea)
        // Status "1" with switch "1" reports success; status "1" with switch "0" gives no
        // callback, leaving only the stored flags. Any other status reports the code, which
        // becomes "null" if absent.
        if (data.status == "1") {
            if (switch == "1") {
                // The response's isUpdate value is passed on as the listener's isUpgrade argument.
                listener.onRequestUpGradeSuccess("${data.uprDesc}","${data.isUpdate}","${data.urlBuildid}")
            }
        } else {
            listener.onRequestUpGradeError("${data.code}")
        }
    }

    private fun parseInstallInfoTrackData(data: CodeData, listener: OnRequestInfoTrackListener) {
        if (data.status == "1") {
            // Status "1" with any code other than "100" gives no callback.
            if (data.code == "100") {
                listener.onRequestInstallInfoTrackSuccess()
            }
        } else {
            listener.onRequestInstallInfoError("${data.message}")
        }
    }
}
