/*
 * Declares the publisher API as suspend Retrofit calls. ApiManager.createReq builds the
 * implementation, resolves each relative path against its baseUrl and has Moshi parse the JSON
 * reply into the declared result type. Most calls are form POSTs, so a caller such as
 * UpGradeModelImpl fills a HashMap, which becomes the url-encoded body, and then awaits the typed
 * result. A non-2xx status or a reply that Moshi cannot read is thrown from the call instead of
 * returned; when the call runs through launchCoroutine, that exception reaches its failed handler.
 * The service keeps no state, and each call is one independent request.
 */
package com.zalbezo.gp.network

import com.zalbezo.gp.bean.BindEmailCodeResultData
import com.zalbezo.gp.bean.BindPhoneCodeResultData
import com.zalbezo.gp.bean.BindResultData
import com.zalbezo.gp.bean.CheckEmailResultData
import com.zalbezo.gp.bean.CheckPhoneResultData
import com.zalbezo.gp.bean.CheckPlayerCommitResultData
import com.zalbezo.gp.bean.CodeData
import com.zalbezo.gp.bean.CountrySelectResultData
import com.zalbezo.gp.bean.CustomerTokenData
import com.zalbezo.gp.bean.DeleteAccountResultData
import com.zalbezo.gp.bean.EyouAccountBindResultData
import com.zalbezo.gp.bean.EyouForgetPwdResultData
import com.zalbezo.gp.bean.EyouLoginResultData
import com.zalbezo.gp.bean.EyouRegResultData
import com.zalbezo.gp.bean.FBGroupResultData
import com.zalbezo.gp.bean.FBInviteListResultData
import com.zalbezo.gp.bean.FBLikeListResultData
import com.zalbezo.gp.bean.FBLoginResultData
import com.zalbezo.gp.bean.FBShareResultData
import com.zalbezo.gp.bean.FacebookData
import com.zalbezo.gp.bean.FacebookStoreResultData
import com.zalbezo.gp.bean.FloatFBResultData
import com.zalbezo.gp.bean.FreePurchaseActionResultData
import com.zalbezo.gp.bean.FreePurchaseInfoResultData
import com.zalbezo.gp.bean.GetEmailCodeResultData
import com.zalbezo.gp.bean.GetPhoneCodeResultData
import com.zalbezo.gp.bean.GetServiceResultData
import com.zalbezo.gp.bean.GoogleCallbackResultData
import com.zalbezo.gp.bean.GoogleLoginResultData
import com.zalbezo.gp.bean.GoogleOrderResultData
import com.zalbezo.gp.bean.LocalCurrencyResultData
import com.zalbezo.gp.bean.LoginResultData
import com.zalbezo.gp.bean.PayBackListResultData
import com.zalbezo.gp.bean.TouristBindResultData
import com.zalbezo.gp.bean.UpGradeResultData
import com.zalbezo.gp.bean.UpdatePwdByEmailResultData
import com.zalbezo.gp.bean.UpdatePwdByPhoneResultData
import com.zalbezo.gp.bean.UpdatePwdResultData
import com.zalbezo.gp.bean.UserTestResultData
import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The publisher's API, on the root that ApiManager sets. Paths are those of the same-named calls of
 * KrApiService and ViApiService; the others are named after their call.
 */
internal interface EyouApiService {
    /**
     * Each map entry becomes one percent-encoded form field. A null key or value makes Retrofit
     * throw before anything is sent, and an empty map posts an empty body.
     */
    @FormUrlEncoded
    @POST("authorize.php")
    suspend fun eyouLogin(@FieldMap map: HashMap<String, String>): EyouLoginResultData

    /**
     * Phone and email each have their own check, code, bind and password-reset calls, each with a
     * distinct result type, so a handler written for one channel's result does not accept the
     * other's.
     */
    @FormUrlEncoded
    @POST("checkBindPhone.php")
    suspend fun checkBindPhone(@FieldMap map: HashMap<String, String>): CheckPhoneResultData

    @FormUrlEncoded
    @POST("eyouAccountBind.php")
    suspend fun eyouAccountBind(@FieldMap map: HashMap<String, String>): EyouAccountBindResultData

    @FormUrlEncoded
    @POST("reg.php")
    suspend fun registerForEyou(@FieldMap map: HashMap<String, String>): EyouRegResultData

    @FormUrlEncoded
    @POST("updatePwd.php")
    suspend fun updatePwd(@FieldMap map: HashMap<String, String>): UpdatePwdResultData

    @FormUrlEncoded
    @POST("getmypwd.php")
    suspend fun forgetPwd(@FieldMap map: HashMap<String, String>): EyouForgetPwdResultData

    @FormUrlEncoded
    @POST("getPhoneCode.php")
    suspend fun getPhoneCode(@FieldMap map: HashMap<String, String>): GetPhoneCodeResultData

    @FormUrlEncoded
    @POST("bindPhone.php")
    suspend fun bindPhone(@FieldMap map: HashMap<String, String>): BindPhoneCodeResultData

    @FormUrlEncoded
    @POST("updatePwdByPhone.php")
    suspend fun updatePwdByPhone(@FieldMap map: HashMap<String, String>): UpdatePwdByPhoneResultData

    @FormUrlEncoded
    @POST("checkBindEmail.php")
    suspend fun checkBindEmail(@FieldMap map: HashMap<String, String>): CheckEmailResultData

    @FormUrlEncoded
    @POST("getEmailCode.php")
    suspend fun getEmailCode(@FieldMap map: HashMap<String, String>): GetEmailCodeResultData

    @FormUrlEncoded
    @POST("bindEmail.php")
    suspend fun bindEmail(@FieldMap map: HashMap<String, String>): BindEmailCodeResultData

    @FormUrlEncoded
    @POST("updatePwdByEmail.php")
    suspend fun updatePwdByEmail(@FieldMap map: HashMap<String, String>): UpdatePwdByEmailResultData

    /**
     * fbLogin and googleLogin post to checkfacebook.php and googlelogin.php and have result types
     * of their own. They are separate from loginForFB and loginForGoogle, which return
     * LoginResultData.
     */
    @FormUrlEncoded
    @POST("checkfacebook.php")
    suspend fun fbLogin(@FieldMap map: HashMap<String, String>): FBLoginResultData

    @FormUrlEncoded
    @POST("googlelogin.php")
    suspend fun googleLogin(@FieldMap map: HashMap<String, String>): GoogleLoginResultData

    /**
     * The five loginFor* calls and createAccount all decode into LoginResultData, so a field added
     * to that type is read from all six replies.
     */
    @FormUrlEncoded
    @POST("loginForEyou.php")
    suspend fun loginForEyou(@FieldMap map: HashMap<String, String>): LoginResultData

    @FormUrlEncoded
    @POST("loginForGoogle.php")
    suspend fun loginForGoogle(@FieldMap map: HashMap<String, String>): LoginResultData

    @FormUrlEncoded
    @POST("loginForFB.php")
    suspend fun loginForFB(@FieldMap map: HashMap<String, String>): LoginResultData

    @FormUrlEncoded
    @POST("loginForLine.php")
    suspend fun loginForLine(@FieldMap map: HashMap<String, String>): LoginResultData

    @FormUrlEncoded
    @POST("loginForDeviceId.php")
    suspend fun loginForDeviceId(@FieldMap map: HashMap<String, String>): LoginResultData

    /**
     * A path with a subfolder still resolves under the root: with a root ending in api/, this
     * posts to api/v2/payment/google_order.php on the same host. A leading slash would drop the
     * api/ segment.
     */
    @FormUrlEncoded
    @POST("v2/payment/google_order.php")
    suspend fun getGoogleOrder(@FieldMap map: HashMap<String, String>): GoogleOrderResultData

    @FormUrlEncoded
    @POST("upgrade.php")
    suspend fun upGrade(@FieldMap map: HashMap<String, String>): UpGradeResultData

    /**
     * GoogleCallbackResultData is also the reply type of getGooglePreOrderReward and
     * getPayBackCallBack, which post to different scripts.
     */
    @FormUrlEncoded
    @POST("v2/payment/google_callback.php")
    suspend fun getGoogleCallBack(@FieldMap map: HashMap<String, String>): GoogleCallbackResultData

    @FormUrlEncoded
    @POST("deleteAccount.php")
    suspend fun deleteAccount(@FieldMap map: HashMap<String, String>): DeleteAccountResultData

    /**
     * getCheckAccountSecurity and checkPlayerCommit call different scripts, but both decode into
     * CheckPlayerCommitResultData.
     */
    @FormUrlEncoded
    @POST("getCheckAccountSecurity.php")
    suspend fun getCheckAccountSecurity(@FieldMap map: HashMap<String, String>): CheckPlayerCommitResultData

    @FormUrlEncoded
    @POST("v2/user/check_player_commit.php")
    suspend fun checkPlayerCommit(@FieldMap map: HashMap<String, String>): CheckPlayerCommitResultData

    @FormUrlEncoded
    @POST("createAccount.php")
    suspend fun createAccount(@FieldMap map: HashMap<String, String>): LoginResultData

    @GET("getCountryList.php")
    suspend fun getCountryList(): CountrySelectResultData

    @FormUrlEncoded
    @POST("fbshare.php")
    suspend fun getFBShare(@FieldMap map: HashMap<String, String>): FBShareResultData

    @FormUrlEncoded
    @POST("fblike.php")
    suspend fun getFBLikeList(@FieldMap map: HashMap<String, String>): FBLikeListResultData

    @FormUrlEncoded
    @POST("fbinvite.php")
    suspend fun getFBInviteList(@FieldMap map: HashMap<String, String>): FBInviteListResultData

    @FormUrlEncoded
    @POST("storefacebook.php")
    suspend fun uploadFBUserInfo(@FieldMap map: HashMap<String, String>): FacebookStoreResultData

    @FormUrlEncoded
    @POST("getFBGroup.php")
    suspend fun getFBGroup(@FieldMap map: HashMap<String, String>): FBGroupResultData

    /**
     * The four bindAccountFor* calls share BindResultData, while touristBind and eyouAccountBind
     * each have a type of their own.
     */
    @FormUrlEncoded
    @POST("bindAccountForEyou.php")
    suspend fun bindAccountForEyou(@FieldMap map: HashMap<String, String>): BindResultData

    @FormUrlEncoded
    @POST("bindAccountForFB.php")
    suspend fun bindAccountForFB(@FieldMap map: HashMap<String, String>): BindResultData

    @FormUrlEncoded
    @POST("bindAccountForGoogle.php")
    suspend fun bindAccountForGoogle(@FieldMap map: HashMap<String, String>): BindResultData

    @FormUrlEncoded
    @POST("bindAccountForLine.php")
    suspend fun bindAccountForLine(@FieldMap map: HashMap<String, String>): BindResultData

    /**
     * installInfoTrack and userLoginTrack both decode into CodeData, the type that
     * UpGradeModelImpl.installInfoTrack returns.
     */
    @FormUrlEncoded
    @POST("installInfoTrack.php")
    suspend fun installInfoTrack(@FieldMap map: HashMap<String, String>): CodeData

    @FormUrlEncoded
    @POST("userLoginTrack.php")
    suspend fun userLoginTrack(@FieldMap map: HashMap<String, String>): CodeData

    @FormUrlEncoded
    @POST("activeinfo.php")
    suspend fun getActiveInfo(@FieldMap map: HashMap<String, String>): GetServiceResultData

    @GET
    suspend fun getFBIdForBusiness(@Url url: String, @Query("access_token") access_token: String): FacebookData

    @FormUrlEncoded
    @POST("touristBind.php")
    suspend fun touristBind(@FieldMap map: HashMap<String, String>): TouristBindResultData

    @FormUrlEncoded
    @POST("getFloatFBLink.php")
    suspend fun getFloatFBLink(@FieldMap map: HashMap<String, String>): FloatFBResultData

    /**
     * The free-purchase info and refund calls both sit under v2/activity/ and have separate result
     * types.
     */
    @FormUrlEncoded
    @POST("v2/activity/free_buy_info.php")
    suspend fun getFreePurchaseInfo(@FieldMap map: HashMap<String, String>): FreePurchaseInfoResultData

    @FormUrlEncoded
    @POST("checkUserTest.php")
    suspend fun checkUserTest(@FieldMap map: HashMap<String, String>): UserTestResultData

    @FormUrlEncoded
    @POST("v2/activity/free_buy_refund.php")
    suspend fun getFreePurchaseAction(@FieldMap map: HashMap<String, String>): FreePurchaseActionResultData

    @FormUrlEncoded
    @POST("v2/feature/google_prereg_reward.php")
    suspend fun getGooglePreOrderReward(@FieldMap map: HashMap<String, String>): GoogleCallbackResultData

    @FormUrlEncoded
    @POST("getPayBackCallBack.php")
    suspend fun getPayBackCallBack(@FieldMap map: HashMap<String, String>): GoogleCallbackResultData

    @FormUrlEncoded
    @POST("getPayBackList.php")
    suspend fun getPayBackList(@FieldMap map: HashMap<String, String>): PayBackListResultData

    @FormUrlEncoded
    @POST("getlocalcurrency.php")
    suspend fun getLocalCurrency(@FieldMap map: HashMap<String, String>): LocalCurrencyResultData

    /**
     * This is a GET to getToken, with no .php suffix, under the same root. Each map entry is
     * appended as a URL-encoded query parameter, and nothing is sent in the body.
     */
    @GET("getToken")
    suspend fun getCustomerToken(@QueryMap map: HashMap<String, String>): CustomerTokenData
}
