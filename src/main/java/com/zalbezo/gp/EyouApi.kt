/*
 * Exposes a single Kotlin object through which the game drives the SDK: each method logs a tag and
 * then delegates to a manager fetched with getInstance, opens a dialog, or starts an activity or
 * service, all tied to the Activity passed in. Much of the coordination runs through
 * SharedPreferences via SpUtils: init resets flags such as isChangeAccount and istour,
 * setAutoLoginStauts and switchLang write flags, and eyouPay and openBbs read isRussiaArea and
 * isShowBBS to choose a path. init sets up Facebook, Google services, LaunchMonitor and
 * EyouGmPayV7, which the payment and price-query methods later fetch again. onActivityResult,
 * onResume and onDestroy pass the host Activity's lifecycle on to the sign-in managers, the splash
 * dialog, the network scope and the billing object.
 */
package com.zalbezo.gp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.adjust.AdjustMonitor
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.bbs.ui.EyouBBSDialog
import com.zalbezo.gp.cash.ui.CashDialog
import com.zalbezo.gp.deleteaccount.ui.DeleteAccountTipsDialog
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.facebook.FacebookManager
import com.zalbezo.gp.fbactivity.ui.FBGiftDialog
import com.zalbezo.gp.floats.FloatManager
import com.zalbezo.gp.freepurchase.EyouFreePurchase
import com.zalbezo.gp.google.GoogleServiceManager
import com.zalbezo.gp.googlepay.EyouGmPayV7
import com.zalbezo.gp.googlepay.ui.MorePayActivity
import com.zalbezo.gp.im.EyouIM
import com.zalbezo.gp.lang.LanContextWrapper
import com.zalbezo.gp.lang.service.killSelfService
import com.zalbezo.gp.listener.OnActiveInfoListener
import com.zalbezo.gp.listener.OnGooglePayListener
import com.zalbezo.gp.listener.OnLoginListener
import com.zalbezo.gp.listener.OnMoreSkuDetailsListener
import com.zalbezo.gp.listener.OnPermissionListener
import com.zalbezo.gp.listener.OnSkuDetailsListener
import com.zalbezo.gp.login.login.ui.DefaultLoginDialog
import com.zalbezo.gp.login.login.ui.LoginDialog
import com.zalbezo.gp.model.PayParam
import com.zalbezo.gp.network.cancelScope
import com.zalbezo.gp.offlineactivity.ui.EyouOfflineActivityDialog
import com.zalbezo.gp.permission.PermissionManager
import com.zalbezo.gp.service.EyouService
import com.zalbezo.gp.splash.ui.SplashDialog
import com.zalbezo.gp.upgrade.EyouUpGrade
import com.zalbezo.gp.utils.DeviceUtils
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.MarketTools
import com.zalbezo.gp.utils.ShareUtils
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.SystemUtils
import com.zalbezo.gp.widget.CommonDialog

/**
 * As a Kotlin object, EyouApi keeps no fields of its own. Each method takes the Activity or
 * Context it needs, and anything that must last between calls is kept in SharedPreferences or in
 * the objects it calls.
 */
object EyouApi {
    /**
     * Runs its setup steps in a fixed order on the caller's thread. The Google and LaunchMonitor
     * calls read string resources, so those resources must exist in the host app's merged
     * resources or the lookup throws.
     */
    fun init(activity: Activity){
        LogUtil.d("EYOU_6.5.5.0_SDK Init")
        //init facebook sdk
        FacebookManager.initFacebook(activity)
        FacebookManager.hashKey(activity)
        //init google service manager
        GoogleServiceManager.init(activity,activity.getString(R.string.zalbezo_id))
        //init af monitor
        LaunchMonitor.getInstance(activity).init(activity.getString(R.string.currency_code))
        // Billing is set up here, before the upgrade check and the preference resets. eyouPay,
        // eyouPrePay and the SKU queries fetch EyouGmPayV7 again through getInstance.
        EyouGmPayV7.getInstance(activity).init()
        //get game upgrade info
        EyouUpGrade.getInstance(activity).getUpGrade()
        //rollback changed account status
        SpUtils.putSpValue(activity,"isChangeAccount","0")
        //rollback visitor in game status
        SpUtils.putSpValue(activity,"istour","0")
        //rollback tour binding status
        SpUtils.putSpValue(activity,"eyou_is_bound","1")
        //rollback float remove status
        SpUtils.putSpValue(activity,"isFloatRemove","0")
        //init adjust monitor
        AdjustMonitor.getInstance(activity).getAdjustId(activity)
        //show float icon
        if (!activity.isFinishing && SpUtils.getSpValue(
                activity,
                "isShowFloat",
                "0"
            ) == "1"
        ) {
            // The float icon is shown only when the activity is not finishing and isShowFloat
            // reads "1", with "0" as the default when unset. removeView comes before createView,
            // so a repeated init clears the manager's current view before creating one.
            FloatManager.getInstance(activity).removeView()
            FloatManager.getInstance(activity).createView()
        }
    }

    fun login(activity: Activity, onLoginListener: OnLoginListener){
        LogUtil.d("EYOU_6.5.5.0_SDK Login")
        // The dialog is built for its side effects, and the result reaches the game through
        // onLoginListener. Unlike showOfflineActivity and openBbs, this builds the dialog on the
        // calling thread without runOnUiThread.
        LoginDialog(activity,onLoginListener)
    }
    fun defaultLogin(activity: Activity, onLoginListener: OnLoginListener){
        LogUtil.d("EYOU_6.5.5.0_SDK Default Login")
        // Same pattern as login, but with DefaultLoginDialog and no thread switch.
        DefaultLoginDialog(activity,onLoginListener)
    }
    fun initEyouServiceInfo(activity: Activity, serverId: String, roleId: String, sdkUid: String, onActiveListener: OnActiveInfoListener ){
        LogUtil.d("EYOU_6.5.5.0_SDK InitServiceInfo")
        LogUtil.d("serverId:$serverId")
        LogUtil.d("roleId:$roleId")
        LogUtil.d("sdkUid:$sdkUid")

        // The active info is not returned here; it is handed back through onActiveListener.
        EyouService.getInstance(activity).getActiveInfo(serverId,roleId,sdkUid,onActiveListener)
    }
    /**
     * Validates payParam with checkParam, and on failure shows a toast and returns before any
     * tracking event is sent. A valid order records a pre-payment event with LaunchMonitor and a
     * checkout event with Adjust, then picks a channel. The eyoupay data value "eweb", or an
     * isRussiaArea flag of "1", opens MorePayActivity with role, server, uid and cText extras. Any
     * other isRussiaArea value, including the default "0", writes isGoogleBilling as "0" and
     * starts Google billing on the UI thread.
     */
    fun eyouPay(activity: Activity, payParam: PayParam){
        LogUtil.d("EYOU_6.5.5.0_SDK Google Pay")
        LogUtil.d("PayParam serverId:${payParam.serverId}")
        LogUtil.d("PayParam roleId:${payParam.roleid}")
        LogUtil.d("PayParam sdkUid:${payParam.sdkuid}")
        LogUtil.d("PayParam product:${payParam.product}")
        LogUtil.d("PayParam amount:${payParam.amount}")
        LogUtil.d("PayParam googleSku:${payParam.googleSku}")
        LogUtil.d("PayParam cpNotifyUrl:${payParam.cpNotifyUrl}")
        LogUtil.d("PayParam cText:${payParam.ctext}")
        if (!payParam.checkParam()) {
            activity.toastShort("payParam is null")
            return
        }
        LaunchMonitor.getInstance(activity).payPreTrack(activity.getString(R.string.currency_code),payParam.amount)
        AdjustMonitor.getInstance(activity).track("af_initiated_checkout",activity.getString(R.string.adjust_af_initiated_checkout))
        // This check comes first, so "eweb" sends every order to MorePayActivity whatever the
        // stored area flag says.
        if (SystemUtils.getDataInfo(activity, "eyoupay") == "eweb"){
            LogUtil.d("payType:morePay")
            val intent: Intent = Intent(activity, MorePayActivity::class.java)
            intent.putExtra("roleId", payParam.roleid)
            intent.putExtra("serverId",payParam.serverId)
            intent.putExtra("sdkUid", payParam.sdkuid)
            intent.putExtra("cText", payParam.ctext)
            activity.startActivity(intent)
        }else {
            // When the key was never written, the value is "0", so an unset area falls through to
            // Google billing.
            val isRussiaArea = SpUtils.getSpValue(activity, "isRussiaArea", "0")
            LogUtil.d("isRussiaArea:$isRussiaArea")
            if (isRussiaArea == "1") {
                LogUtil.d("payType:morePay")
                val intent: Intent = Intent(activity, MorePayActivity::class.java)
                intent.putExtra("roleId", payParam.roleid)
                intent.putExtra("serverId", payParam.serverId)
                intent.putExtra("sdkUid", payParam.sdkuid)
                intent.putExtra("cText", payParam.ctext)
                activity.startActivity(intent)
            } else if (isRussiaArea == "0") {
                SpUtils.putSpValue(activity, "isGoogleBilling", "0")
                LogUtil.d("IS_GOOGLE_BILLING:0")
                LogUtil.d("payType:GooglePay")
                // runOnUiThread lets the game call eyouPay from its own thread while the billing
                // flow starts on the main thread. The trailing lambda passed to googlePay is
                // empty, so this call site adds no handling of its own.
                activity.runOnUiThread {
                    EyouGmPayV7.getInstance(activity).googlePay(payParam) {}
                }
            } else {
                SpUtils.putSpValue(activity, "isGoogleBilling", "0")
                LogUtil.d("IS_GOOGLE_BILLING:0")
                LogUtil.d("payType:GooglePay")
                activity.runOnUiThread {
                    EyouGmPayV7.getInstance(activity).googlePay(payParam) {}
                }
            }
        }
    }
    /**
     * Has the same logging and checkParam guard as eyouPay. It skips the tracking events and the
     * channel choice, and hands the order straight to googlePrePay.
     */
    fun eyouPrePay(activity: Activity, payParam: PayParam){
        LogUtil.d("EYOU_6.5.5.0_SDK Google Pre Order")
        LogUtil.d("PayParam serverId:${payParam.serverId}")
        LogUtil.d("PayParam roleId:${payParam.roleid}")
        LogUtil.d("PayParam sdkUid:${payParam.sdkuid}")
        LogUtil.d("PayParam product:${payParam.product}")
        LogUtil.d("PayParam amount:${payParam.amount}")
        LogUtil.d("PayParam googleSku:${payParam.googleSku}")
        LogUtil.d("PayParam cpNotifyUrl:${payParam.cpNotifyUrl}")
        LogUtil.d("PayParam cText:${payParam.ctext}")
        if (!payParam.checkParam()) {
            activity.toastShort("payParam is null")
            return
        }
        EyouGmPayV7.getInstance(activity).googlePrePay(payParam)
    }
    fun cashback(activity: Activity, serverId: String, serverName: String, roleId: String, roleName: String,sdkUid: String, level: String){
        LogUtil.d("EYOU_6.5.5.0_SDK CashBack")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid,serverName${serverName},roleName${roleName},level${level}")
        // Builds CashDialog on the calling thread with the full role details. The level, server
        // name and role name are passed along here but not to the other dialogs.
        CashDialog(activity,serverId,serverName,roleId,roleName,sdkUid,level)
    }
    fun startForGift(activity: Activity, serverId: String, roleId: String,sdkUid: String,cText: String){
        LogUtil.d("EYOU_6.5.5.0_SDK FBActivity")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid,cText${cText}")
        // Like cashback, this builds its dialog directly on the calling thread.
        FBGiftDialog(activity,serverId,roleId,sdkUid,cText)
    }
    fun showOfflineActivity(activity: Activity, serverId: String, roleId: String,sdkUid: String){
        LogUtil.d("EYOU_6.5.5.0_SDK Offline Activity")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid")
        // Dialog creation is posted with runOnUiThread, so this entry point can be called off the
        // main thread.
        activity.runOnUiThread{
            EyouOfflineActivityDialog(activity,serverId,roleId,sdkUid)
        }
    }
    fun deleteAccount(activity: Activity, sdkUid: String){
        LogUtil.d("EYOU_6.5.5.0_SDK Delete Account")
        LogUtil.d("sdkUid:$sdkUid")
        // Only the uid is needed; the dialog is built on the calling thread.
        DeleteAccountTipsDialog(activity,sdkUid)
    }
    fun openBbs(activity: Activity, serverId: String, roleId: String,sdkUid: String){
        LogUtil.d("EYOU_6.5.5.0_SDK Show Bbs")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid")
        // isShowBBS gates the forum. "1" opens EyouBBSDialog on the UI thread, and any other
        // value, including the default "0", shows the no_bbs_text toast instead.
        SpUtils.getSpValue(activity, "isShowBBS", "0").toString().apply {
            LogUtil.d("isShowBBS:$this")
            if (this == "1") {
                activity.runOnUiThread{
                    EyouBBSDialog(activity)
                }
            } else {
                activity.toastShort(R.string.no_bbs_text)
            }
        }
    }
    /**
     * Uses the same checkParam guard as eyouPay. A valid order goes to getFreePurchaseInfo with no
     * tracking events and no channel choice.
     */
    fun freePurchase(activity: Activity, payParam: PayParam){
        LogUtil.d("EYOU_6.5.5.0_SDK Free Purchase")
        LogUtil.d("PayParam serverId:${payParam.serverId}")
        LogUtil.d("PayParam roleId:${payParam.roleid}")
        LogUtil.d("PayParam sdkUid:${payParam.sdkuid}")
        LogUtil.d("PayParam product:${payParam.product}")
        LogUtil.d("PayParam amount:${payParam.amount}")
        LogUtil.d("PayParam googleSku:${payParam.googleSku}")
        LogUtil.d("PayParam cpNotifyUrl:${payParam.cpNotifyUrl}")
        LogUtil.d("PayParam cText:${payParam.ctext}")
        if (!payParam.checkParam()) {
            activity.toastShort("payParam is null")
            return
        }
        EyouFreePurchase.getInstance(activity).getFreePurchaseInfo(payParam)
    }
    /**
     * Unlike openBbs, this opens the forum without reading isShowBBS. serverId, roleId and sdkUid
     * are only logged.
     */
    fun openBbsV2(activity: Activity, serverId: String, roleId: String,sdkUid: String){
        LogUtil.d("EYOU_6.5.5.0_SDK Show Bbs")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid")
        activity.runOnUiThread{
            EyouBBSDialog(activity)
        }
    }
    fun openCustomerService(activity: Activity, serverId: String, roleId: String,sdkUid: String){
        LogUtil.d("EYOU_6.5.5.0_SDK Open CUSTOMER")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid")
        // Asks EyouIM for a customer token using server, role and uid. No dialog or activity is
        // opened from this method.
        EyouIM.getInstance(activity).getCustomerToken(serverId,roleId,sdkUid)
    }
    /**
     * Signs out of Google and Facebook, removes the float icon and sets isChangeAccount to "1",
     * which init resets to "0" on the next launch. auto_default_login is then written as "1" when
     * autoLogin is true and "0" otherwise.
     */
    fun setAutoLoginStauts(activity: Activity, autoLogin: Boolean){
        LogUtil.d("EYOU_6.5.5.0_SDK Change Account")
        GoogleServiceManager.signOut(activity!!)
        FacebookManager.facebookLogout()
        FloatManager.getInstance(activity).removeView()
        //changed account status
        SpUtils.putSpValue(activity,"isChangeAccount","1")
        if(!autoLogin){
            SpUtils.putSpValue(activity,"auto_default_login","0")
        }else{
            SpUtils.putSpValue(activity,"auto_default_login","1")
        }
    }
    fun goGooglePlay(activity: Activity, packageName: String){
        LogUtil.d("EYOU_6.5.5.0_SDK Eva")
        LogUtil.d("packageName:$packageName")
        // The third argument names the Google Play Store app as the market to use for packageName.
        MarketTools.startMarket(activity, packageName, "com.android.vending")
    }
    /**
     * Nothing changes until the user presses confirm. Either branch then writes "def" to lang,
     * dismisses the dialog and starts killSelfService with the package name and a Delayed extra of
     * "1000". The two branches differ only in the message text.
     */
    fun switchLang(activity: Activity){
        LogUtil.d("EYOU_6.5.5.0_SDK Switch Lang")
        val country = LanContextWrapper.getCountry(activity)
        LogUtil.d("country:$country")
        // The check uses contains, not equals, so any country string with "es" anywhere in it
        // selects the Spanish message.
        if (country.contains("es")) {
            CommonDialog.Builder(activity)
                .setMessage(activity.getString(R.string.lang_switch_es))
                .setMessageColor(Color.BLACK)
                .setPositiveButton(
                    R.string.confirm_text
                ) { dialog, _ ->
                    SpUtils.putSpValue(activity, "lang", "def")
                    dialog.dismiss()
                    // lang is written before the service is started, so the new value is already
                    // stored before anything that service triggers.
                    val intent = Intent(activity, killSelfService::class.java)
                    intent.putExtra("PackageName", activity!!.packageName)
                    intent.putExtra("Delayed", "1000")
                    activity.startService(intent)
                }
                .create()
                .show()
        } else {
            CommonDialog.Builder(activity)
                .setMessage(activity.getString(R.string.lang_switch_en))
                .setMessageColor(Color.BLACK)
                .setPositiveButton(
                    R.string.confirm_text
                ) { dialog, _ ->
                    SpUtils.putSpValue(activity,"lang","def")
                    dialog.dismiss()
                    // Mirrors the Spanish branch: the same preference write, dismiss and service
                    // start with the same extras.
                    val intent = Intent(activity,killSelfService::class.java)
                    intent.putExtra("PackageName", activity!!.packageName)
                    intent.putExtra("Delayed","1000")
                    activity.startService(intent)
                }
                .create()
                .show()
        }
    }
    fun track(activity: Activity, serverId: String, roleId: String,sdkUid: String,level: String,event: String){
        LogUtil.d("EYOU_6.5.5.0_SDK Track")
        // Sends the event to LaunchMonitor with server, role, uid and level, while Adjust below
        // receives only the event name. adjustTrack sends to Adjust alone.
        LaunchMonitor.getInstance(activity).track(serverId,roleId,sdkUid,level,event)
        AdjustMonitor.getInstance(activity).trackV2(event)
    }
    fun adjustTrack(activity: Activity,event: String){
        AdjustMonitor.getInstance(activity).trackV2(event)
    }
    fun getSettingId(activity: Activity): String {
        LogUtil.d("EYOU_6.5.5.0_SDK Setting Id")
        // An Exception from DeviceUtils is caught and turned into "". Because of the string
        // template, a null result comes back as the text "null" rather than as null.
        return try {
            "${DeviceUtils.getSettingId(activity)}"
        } catch (e: Exception) { ""}
    }

    fun getGoogleAdvertId(activity: Activity): String {
        LogUtil.d("EYOU_6.5.5.0_SDK Google Advert Id")
        // Same wrapping as getSettingId: a thrown Exception gives "", and a null id becomes
        // "null".
        return try {
            "${DeviceUtils.getGoogleAdvertId(activity)}"
        } catch (e: Exception) { ""}
    }

    fun shareImage(context: Context, picFile: String){
        LogUtil.d("EYOU_6.5.5.0_SDK Share Image")
        LogUtil.d("picFile:$picFile")
        ShareUtils.shareImage(context, picFile)
    }
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int,data: Intent?){
        LogUtil.d("EYOU_6.5.5.0_SDK onActivityResult")
        // The host Activity has to pass its onActivityResult here so the Facebook and Google
        // sign-in flows get their results. Facebook is told first, then Google, and both receive
        // every result.
        FacebookManager.onActivityResult(requestCode, resultCode, data)
        GoogleServiceManager.onActivityResult(requestCode, resultCode, data)
    }
    fun onResume(activity: Activity){
        LogUtil.d("EYOU_6.5.5.0_SDK onResume")
        // Dismisses the splash dialog every time the host resumes.
        SplashDialog.getInstance(activity).dismiss()
    }
    fun onDestroy(activity: Activity){
        LogUtil.d("EYOU_6.5.5.0_SDK onDestroy")
        // cancelScope runs before the billing object's onDestroy is called.
        cancelScope()
        EyouGmPayV7.getInstance(activity).onDestroy()
    }
    /**
     * Opens MorePayActivity directly with the same four extras eyouPay uses, without checkParam or
     * any tracking.
     */
    fun morePay(activity: Activity, serverId: String, roleId: String,sdkUid: String, cText: String){
        LogUtil.d("EYOU_6.5.5.0_SDK More Pay")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid,cText${cText}")
        val intent: Intent = Intent(activity, MorePayActivity::class.java)
        intent.putExtra("roleId", roleId)
        intent.putExtra("serverId",serverId)
        intent.putExtra("sdkUid", sdkUid)
        intent.putExtra("cText", cText)
        activity.startActivity(intent)
    }
    fun isCurrency(context: Context) : String {
        // Returns the raw localCurrency value, or "0" when unset. isTWDCurrency reads the same key
        // and returns true only for "1".
        val currency = SpUtils.getSpValue(context, "localCurrency", "0")
        LogUtil.d("currency:$currency")
        return (currency)
    }
    fun isTWDCurrency(context: Context) : Boolean {
        val currency = SpUtils.getSpValue(context, "localCurrency", "0")
        LogUtil.d("currency:$currency")
        return ("1" == currency)
    }
    fun ContinentId(context: Context) : String {
        // Reads continentId with a default of "1" when unset, unlike the "0" default used for
        // localCurrency.
        val currency = SpUtils.getSpValue(context, "continentId", "1")
        LogUtil.d("ContinentId:$currency")
        return (currency)
    }

    fun requestPermission(
        activity: Activity,
        permissions: Array<String>,
        onPermissionListener: OnPermissionListener
    ){
        LogUtil.d("EYOU_6.5.5.0_SDK Show Permission")
        // The game listener is wrapped in EyouApiPermissionListener together with the Activity before it
        // is handed to PermissionManager.
        PermissionManager.requestPermission(activity,permissions,EyouApiPermissionListener(activity, onPermissionListener))
    }
    fun queryMoreSkuDetailsAsync(activity: Activity,skuList: ArrayList<String>,onMoreSkuDetailsListener: OnMoreSkuDetailsListener){
        LogUtil.d("EYOU_6.5.5.0_SDK Google Query More Price")
        // This overload and the next both pass the list to EyouGmPayV7; the next one also passes
        // currencyCode through.
        EyouGmPayV7.getInstance(activity).queryMoreSkuDetailsAsync(skuList,onMoreSkuDetailsListener)
    }
    fun queryMoreSkuDetailsAsync(activity: Activity,skuList: ArrayList<String>,currencyCode: String, onMoreSkuDetailsListener: OnMoreSkuDetailsListener){
        LogUtil.d("EYOU_6.5.5.0_SDK Google Query More Price")
        EyouGmPayV7.getInstance(activity).queryMoreSkuDetailsAsync(skuList,currencyCode, onMoreSkuDetailsListener)
    }
    fun querySkuDetailsAsync(activity: Activity,skuList: String,onSkuDetailsListener: OnSkuDetailsListener){
        LogUtil.d("EYOU_6.5.5.0_SDK Google Query Single Price")
        // Takes a single SKU as one String and passes it on with the listener.
        EyouGmPayV7.getInstance(activity).querySkuDetailsAsync(skuList,onSkuDetailsListener)
    }
    fun setOnGooglePayListener(activity: Activity,onGooglePayListener: OnGooglePayListener){
        // Sets the listener on EyouGmPayV7 rather than per purchase. The googlePay call in eyouPay
        // passes only an empty lambda of its own.
        EyouGmPayV7.getInstance(activity).setOnGooglePayListener(onGooglePayListener)
    }
    fun getLang(activity:Activity):String{
        LogUtil.d("EYOU_6.5.5.0_SDK Get Lang")
        // Returns the stored lang value, or "es-MX" when none was saved. switchLang writes "def"
        // to this key.
        return SpUtils.getSpValue(activity,"lang","es-MX")
    }
}
