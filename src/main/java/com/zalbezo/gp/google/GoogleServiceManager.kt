/*
 * Wraps Google Play services for the SDK. init starts Firebase, then fetches the advertising ID on
 * a new thread and requests the FCM token asynchronously, saving both through SpUtils under
 * "advertId" and "fcm_token". Sign-in builds options that request the account ID and email,
 * launches the sign-in intent with RC_SIGN_IN and keeps the caller's listener in a shared field.
 * The host Activity must forward its onActivityResult here, where a result for that request code
 * goes to that listener. A public getAdvertId overload passes the ID to a caller's listener
 * instead of saving it.
 */
package com.zalbezo.gp.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zalbezo.gp.listener.OnGetAdvertIdListener
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.safedk.android.utils.Logger

object GoogleServiceManager {

    /**
     * onActivityResult matches this request code to tell sign-in results from the host's other
     * results.
     */
    const val RC_SIGN_IN = 9001
    const val REQUEST_CODE_UPDATE = 100

    /**
     * Holds the listener from the latest getGoogleLoginInfo call, so a later sign-in replaces it.
     * onActivityResult reads it, so sign-in must be started before a result is forwarded.
     */
    private lateinit var mOnGoogleLoginListener: OnGoogleLoginListener

    /**
     * 获取google play 广告ID 并保存
     * 内部确保在子线程执行!!!
     */
    private fun getAdvertId(context: Context) {
        try {
            // The advertising ID lookup blocks, so it runs on a new thread. The outer try only
            // covers creating and starting that thread.
            Thread(Runnable {
                var adInfo: AdvertisingIdClient.Info? = null
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                    LogUtil.d("get AdvertId Error:" + e.message)
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                    LogUtil.d("get AdvertId Error:" + e.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.d("get AdvertId Error:" + e.message)
                }

                // adInfo stays null when any catch branch ran, so a failed lookup writes nothing.
                if (!(adInfo == null)) {
                    try {
                        val googleAdId = adInfo!!.id
                        LogUtil.d("AdvertId:$googleAdId")
                        // The ID is stored under "advertId" without the empty check that the
                        // public overload makes.
                        SpUtils.putSpValue(context, "advertId", googleAdId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }).start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * fcm获取token 需要fcm服务
     */
    private fun initFcmToken(context: Context) {
        try {
            // The token arrives later through the Task. Success stores it under "fcm_token", and
            // failure is only logged. The outer catch handles only exceptions thrown while the
            // request is being made.
            val tokenTask = FirebaseMessaging.getInstance().token
            tokenTask.addOnSuccessListener { s ->
                LogUtil.d("init GoogleServiceManager saveFcmToken:$s")
                SpUtils.putSpValue(context, "fcm_token", s)
            }.addOnFailureListener { e -> LogUtil.d("initFcmToken failure:" + e.message) }
        } catch (e: Exception) {
            LogUtil.d("initFcmToken exception:" + e.message)
            e.printStackTrace()
        }

    }

    /**
     * SafeDK 包装的 startActivityForResult，intent 为空时不启动
     */
    @JvmStatic
    fun safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(
        activity: Activity,
        intent: Intent?,
        requestCode: Int
    ) {
        // A null intent is skipped silently, so no result will later reach onActivityResult.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V")
        if (intent == null) {
            return
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * 获取google play 广告ID
     * 内部确保在子线程执行!!!
     */
    fun getAdvertId(
        context: Context,
        onGetAdvertIdListener: OnGetAdvertIdListener
    ) {
        try {
            // The listener is called on this worker thread, not the main thread, so a caller that
            // touches UI must switch threads itself.
            Thread(Runnable {
                var adInfo: AdvertisingIdClient.Info? = null
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                    LogUtil.d("get AdvertId Error:" + e.message)
                    // Each failed lookup calls onError once, with the exception message prefixed
                    // by "get AdvertId Error:".
                    onGetAdvertIdListener.onError("get AdvertId Error:" + e.message)
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                    LogUtil.d("get AdvertId Error:" + e.message)
                    onGetAdvertIdListener.onError("get AdvertId Error:" + e.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.d("get AdvertId Error:" + e.message)
                    onGetAdvertIdListener.onError("get AdvertId Error:" + e.message)
                }

                if (!(adInfo == null)) {
                    try {
                        // The ID is converted to a string and then checked, so an empty ID reports
                        // "AdvertId is null" through onError.
                        val googleAdId = adInfo!!.id.toString()
                        if (!StringUtils.isNullOrEmpty(googleAdId)) {
                            onGetAdvertIdListener.onSuccess(googleAdId)
                            LogUtil.d("AdvertId:$googleAdId")
                        } else {
                            onGetAdvertIdListener.onError("AdvertId is null")
                            LogUtil.d("AdvertId is null")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }).start()
        } catch (e: Exception) {
            e.printStackTrace()
            onGetAdvertIdListener.onError("get AdvertId Error:" + e.message)
        }

    }

    /**
     * google 登陆
     */
    fun getGoogleLoginInfo(
        activity: Activity,
        onGoogleLoginListener: OnGoogleLoginListener
    ) {
        // The listener is stored before the sign-in screen opens so that onActivityResult can
        // reach it.
        mOnGoogleLoginListener = onGoogleLoginListener
        // requestId and requestEmail add the account ID and email that onActivityResult passes to
        // onSuccess.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)

        val signInIntent = mGoogleSignInClient.signInIntent
        // The result returns to the Activity's onActivityResult with RC_SIGN_IN, and the host must
        // pass it on to this object's onActivityResult.
        safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(activity, signInIntent, RC_SIGN_IN)
    }

    /**
     * 初始化 Firebase，获取广告ID 和 fcm token
     */
    fun init(
        context: Context,
        gameId: String
    ) {
        // Firebase is initialized first because initFcmToken calls FirebaseMessaging.getInstance,
        // which needs the default FirebaseApp.
        FirebaseApp.initializeApp(context)
        LogUtil.d("Firebase Fcm init")
        // This calls the private one-argument overload, which saves the ID instead of calling a
        // listener.
        getAdvertId(context)
        initFcmToken(context)
    }

    /**
     * google 登陆 login result
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored, so the host can forward every result here.
        if (requestCode == RC_SIGN_IN) {
            try {
                // With null data the result is null, and no listener method is called.
                val result = if (data != null) Auth.GoogleSignInApi.getSignInResultFromIntent(data) else null
                if (result != null) {
                    if (result.isSuccess) {
                        val account = result.signInAccount
                        val userId = account?.id.toString()
                        val email = account?.email.toString()

                        mOnGoogleLoginListener.onSuccess(userId, email)
                    } else {
                        LogUtil.d("Google Login Error:  " + result.status)
                        LogUtil.d("Google Login Error connectionResult:  " + result.status.connectionResult)
                        LogUtil.d("Google Login Error StatusCode:  " + result.status.statusCode)
                        LogUtil.d("Google Login Error StatusMessage:  " + result.status.statusMessage)
                        // onError gets the status code as a decimal string, so code 7 becomes "7".
                        mOnGoogleLoginListener.onError(result.status.statusCode.toString())
                    }
                }
            } catch (e: Exception) {
                // Any exception here, including one from the listener or from an unset listener
                // field, is only printed.
                e.printStackTrace()
            }

        }
    }

    /**
     * 谷歌登出
     */
    fun signOut(activity: Activity) {
        // These are the same options used for sign-in. Completion is only logged and no callback
        // is made.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        mGoogleSignInClient.signOut().addOnCompleteListener {
            LogUtil.d("GoogleLogin signOut")
        }
    }
}
