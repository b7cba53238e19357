/*
 * Runs an update check for an activity and reacts to the result. getUpGrade starts the
 * controller's update request and its install-tracking request, and this object receives both
 * results as listener callbacks. An update result first stores isUpgrade and uprDesc in shared
 * preferences, then shows one reused dialog whose shape depends on isUpgrade. Its confirm button
 * calls updateApplication, which opens either the given URL or the store, depending on a stored
 * data value. Errors from either request are only logged.
 */
package com.zalbezo.gp.upgrade

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.upgrade.callback.OnRequestInfoTrackListener
import com.zalbezo.gp.upgrade.callback.OnRequestUpGradeListener
import com.zalbezo.gp.upgrade.controller.UpGradeController
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.MarketTools
import com.zalbezo.gp.utils.SingletonHolder
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.SystemUtils
import com.zalbezo.gp.widget.MaterialDialog

class EyouUpGrade private constructor(private val activity: Activity) : OnRequestUpGradeListener,OnRequestInfoTrackListener{

    /**
     * Instances come only through SingletonHolder, which gets the private constructor as its
     * factory.
     */
    companion object:SingletonHolder<EyouUpGrade,Activity>(::EyouUpGrade)

    private var mController: UpGradeController = UpGradeController()

    /**
     * Built once with the activity and configured again for each update result.
     */
    private var mUpdateDialog: MaterialDialog = MaterialDialog(activity)
    /**
     * The two requests are started one after the other, and nothing here orders their results.
     */
    fun getUpGrade(){
        mController.getUpGrade(activity,this@EyouUpGrade)
        mController.installInfoTrack(activity, this@EyouUpGrade)
    }

    override fun onRequestInstallInfoError(error: String) {
        LogUtil.d("IntallInfoTrack error:"+ error);
    }

    override fun onRequestInstallInfoTrackSuccess() {
        LogUtil.d("IntallInfoTrack Success");
    }

    override fun onRequestUpGradeError(error: String) {
        LogUtil.d("upGrade error:"+error)
    }

    override fun onRequestUpGradeSuccess(uprDesc: String, isUpgrade: String, urlBuildid: String) {
        LogUtil.d("upGrade Result Success")
        // Stored before the finishing check, so the values persist even when no dialog is shown.
        SpUtils.putSpValue(activity,"isUpgrade",isUpgrade)
        SpUtils.putSpValue(activity,"uprDesc",uprDesc)
        // "1" gives a dialog with no cancel button that ignores outside touches; any other value,
        // such as "0", adds a cancel button and lets outside touches close it.
        if(isUpgrade == "1") {
            // Showing a dialog on a finishing activity can throw a window error, so the dialog is
            // skipped in that case.
            if (!activity.isFinishing) {
                mUpdateDialog.setTitle(activity.getString(R.string.upgrade_tip))
                    .setMessage(uprDesc)
                    .setCanceledOnTouchOutside(false)
                    .setPositiveButton(activity.getString(R.string.upgrade_ok)) { updateApplication(urlBuildid) }
                mUpdateDialog.show()
            }
        }else{
            if (!activity.isFinishing) {
                mUpdateDialog.setTitle(activity.getString(R.string.upgrade_tip))
                    .setMessage(uprDesc)
                    .setCanceledOnTouchOutside(true)
                    .setPositiveButton(activity.getString(R.string.upgrade_ok)) { updateApplication(urlBuildid) }
                    .setNegativeButton(activity.getString(R.string.upgrade_cancel)) {
                        mUpdateDialog.dismiss()
                    }
                mUpdateDialog.show()
            }
        }
    }

    fun updateApplication(urlBuildid: String?) {
        LogUtil.d("urlBuildid:"+urlBuildid)
        // "eweb" builds open the download URL directly, other builds go through the Play Store
        if(SystemUtils.getDataInfo(activity,"eyoupay") == "eweb"){
            LogUtil.d("HD Apk Update")
            // A null or empty URL ends the call without opening anything.
            if (StringUtils.isNullOrEmpty(urlBuildid)) {
                return
            }
            // startActivity throws when no app can handle the URI; the exception is caught and
            // printed, so a failed open does not crash.
            try {
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(urlBuildid)
                }
                activity.startActivity(intent)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            LogUtil.d("Google Apk Update")
            // urlBuildid is passed unchecked, even when null or empty, together with the Play
            // Store package name.
            MarketTools.startMarket(activity, urlBuildid, "com.android.vending");
        }
    }
}
