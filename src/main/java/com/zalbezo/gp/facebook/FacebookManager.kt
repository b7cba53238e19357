/*
 * Wraps the Facebook SDK so the app can log in and out, read the user's profile, send game
 * requests, share links, open a Facebook page and log the signing key hashes. Call initFacebook
 * first, because it creates the shared callbackManager on which login, invite and share register
 * their callbacks. The host activity must pass its results through onActivityResult, or none of
 * those callbacks fire. Outcomes reach the caller through the OnFacebook listener interfaces.
 */
package com.zalbezo.gp.facebook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.StringUtils
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.gamingservices.GameRequestDialog
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.share.Sharer
import com.facebook.share.model.GameRequestContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.json.JSONException
import org.json.JSONObject

object FacebookManager {

    /**
     * Set only by initFacebook, so any login, invite, share or result forwarding before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callbackManager: CallbackManager

    /**
     * Replaced on every facebookLogin call, and the SDK callback reads it when the result arrives,
     * so only the most recent listener hears the outcome.
     */
    lateinit var mOnFacebookLoginListener: OnFacebookLoginListener

    // Returns the part after ".com/" when the url splits into exactly two parts, otherwise the url itself
    private fun splitUrl(context: Context, url: String): String {
        var str: String = url
        try {
            val splits = url.split(".com/").toTypedArray()
            Log.d("Split string: ", splits[1] + " ")
            if (splits.size == 2) {
                str = splits[1]
            }
        } catch (e: Exception) {
        }
        return str
    }

    /**
     * Facebook login --> read permissions
     *
     * @param activity                 activity
     * @param onFacebookLoginListener OnFacebookLoginListener
     */
    fun facebookLogin(
        activity: Activity,
        onFacebookLoginListener: OnFacebookLoginListener
    ) {
        // Stored before login starts so the callback below always finds a listener.
        mOnFacebookLoginListener = onFacebookLoginListener

        val formList = listOf("public_profile", "email")
        LoginManager.getInstance().logInWithReadPermissions(activity, formList)

        // The login result comes back later through onActivityResult, after this method returns,
        // so registering the callback after starting login is still in time.
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {

            override fun onSuccess(loginResult: LoginResult) {
                mOnFacebookLoginListener.onSuccess(loginResult)
            }

            override fun onError(exception: FacebookException) {
                val errorMsg = exception.localizedMessage
                mOnFacebookLoginListener.onError(errorMsg)
            }

            override fun onCancel() {
                mOnFacebookLoginListener.onCancel()
            }
        })
    }

    /**
     * Facebook log out
     */
    fun facebookLogout() {
        LogUtil.d("facebook LogOut")
        LoginManager.getInstance().logOut()
    }

    /**
     * get the AccessToken
     *
     * @return AccessToken
     */
    fun getCurrentAccessToken(): AccessToken? {
        return AccessToken.getCurrentAccessToken()
    }

    /**
     * Maps each entry's app id to the entry's own id
     */
    fun getFacebookData(name: String?): Map<String, String> {
        val bundle: MutableMap<String, String> = HashMap()
        try {
            // For {"data":[{"id":"u1","app":{"id":"a1"}}]} the map becomes {a1=u1}. An entry with
            // a repeated app id overwrites the earlier one.
            val jData = JSONObject(name).getJSONArray("data")
            for (i in 0 until jData.length()) {
                val friendInstalledApp = jData.getJSONObject(i)
                val userIdFrom = friendInstalledApp.getString("id")
                val getApp = friendInstalledApp.getJSONObject("app")
                val id = getApp.getString("id")
                bundle[id] = userIdFrom
            }
        } catch (e1: JSONException) {
            // A malformed or missing key ends the loop here, and the entries read so far are still
            // returned.
            e1.printStackTrace()
        }

        return bundle
    }

    /**
     * get the user info
     *
     * @param onFacebookLoginListener OnFacebookUserInfoListener
     */
    fun getUserInfo(onFacebookLoginListener: OnFacebookUserInfoListener) {
        val accessToken = AccessToken.getCurrentAccessToken()
        // The listener is called only when a profile object comes back. On a failed request it
        // hears nothing, because the interface has no error method.
        val request = GraphRequest.newMeRequest(accessToken) { `object`, response ->
            if (`object` != null) {
                onFacebookLoginListener.onSuccess(`object`)
            }
        }
        val parameters = Bundle()
        // Only these fields are asked for. Fields the token's permissions don't cover may be
        // absent from the returned JSON.
        parameters.putString(
            "fields",
            "id,name,first_name,last_name,link,email,gender,locale,timezone,verified,updated_time"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * initialize facebook
     *
     * @param context android context
     */
    fun initFacebook(context: Context) {
        FacebookSdk.sdkInitialize(context)
        LogUtil.d("FacebookInitialize:" + FacebookSdk.isInitialized())
        LogUtil.d("_COMMON_SDK_6.4.0.0_")
        // Calling initFacebook again replaces the manager, so callbacks registered on the old one
        // no longer receive results.
        callbackManager = CallbackManager.Factory.create()
    }

    /**
     * Facebook Invite
     *
     * @param activity                activity
     * @param invite                  URL-encoded invite message
     * @param onFacebookInviteListener OnFacebookInviteListener
     */
    fun inviteFacebook(
        activity: Activity, invite: String,
        onFacebookInviteListener: OnFacebookInviteListener
    ) {
        val gameRequestDialog = GameRequestDialog(activity)
        gameRequestDialog.registerCallback(
            callbackManager, object : FacebookCallback<GameRequestDialog.Result> {

                override fun onSuccess(result: GameRequestDialog.Result?) {
                    if (result != null) {
                        // A null result is ignored, and no listener method is called for it.
                        onFacebookInviteListener.onSuccess(result.requestId, result.requestRecipients)
                    }
                }

                override fun onCancel() {
                    onFacebookInviteListener.onCancel()
                }

                override fun onError(exception: FacebookException) {
                    onFacebookInviteListener.onError(exception.toString())
                }
            })

        // decode turns the URL-encoded text back into plain text, so "Join+us%21" becomes "Join
        // us!".
        gameRequestDialog.show(GameRequestContent.Builder()
            .setMessage(URLDecoder.decode(invite)).build())
    }

    /**
     * Forward activity results to the Facebook callback manager
     *
     * @param requestCode int
     * @param resultCode int
     * @param data intent
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result with null data is never forwarded, so no login, invite or share callback fires
        // for it.
        data?.let { callbackManager.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * get HashKey
     *
     * @param context android context
     */
    fun hashKey(context: Context) {
        try {
            val packageInfo = context.packageManager
                .getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
            // Each signing certificate is hashed with SHA-1 and logged in Base64, the key hash
            // form the Facebook app settings take.
            for (signature in packageInfo.signatures!!) {
                val messageDigest = MessageDigest.getInstance("SHA")
                messageDigest.update(signature.toByteArray())
                LogUtil.d("KeyHash:" + Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }

    /**
     * Open the Facebook app
     *
     * @param context android context
     * @param facebookUrl Facebook url, a default page is used when empty
     */
    fun openFacebookApp(context: Context, facebookUrl: String) {
        var fbUrl = facebookUrl
        if (StringUtils.isNullOrEmpty(facebookUrl)) {
            // An empty or null url falls back to this fixed page.
            fbUrl = "https://www.facebook.com/000000000000000/"
        }
        LogUtil.d("fbUrl:$fbUrl")
        try {
            val facebookIntent = Intent()
            // ACTION_VIEW lets the system choose the handler, which can be the Facebook app or a
            // browser. If none can start, the catch only prints the error.
            facebookIntent.action = Intent.ACTION_VIEW
            facebookIntent.data = Uri.parse(fbUrl)
            context.startActivity(facebookIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Facebook share
     *
     * @param activity             activity
     * @param url                  link to share
     * @param onFacebookShareListener OnFacebookShareListener
     */
    fun shareFacebook(
        activity: Activity, url: String,
        onFacebookShareListener: OnFacebookShareListener
    ) {
        val shareDialog = ShareDialog(activity)
        shareDialog.registerCallback(callbackManager, object :
            FacebookCallback<Sharer.Result> {

            override fun onSuccess(result: Sharer.Result) {
                onFacebookShareListener.onSuccess()
            }

            override fun onCancel() {
                onFacebookShareListener.onCancel()
            }

            override fun onError(error: FacebookException) {
                // A null message becomes the text "null" through toString, not an empty string.
                onFacebookShareListener.onError(error.message.toString())
            }
        })

        // When link sharing can't be shown, nothing is displayed and no listener method is called.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val linkContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url)).build()
            shareDialog.show(linkContent)
        }
    }
}
