/*
 * Declares one game backend's Retrofit endpoints as suspend functions, so each call must run in a
 * coroutine and returns the deserialized result object, throwing HttpException on a non-2xx reply.
 * Every annotation holds an absolute URL, which Retrofit uses instead of the client's base URL, so
 * moving a server means editing these strings. All calls except getCustomerToken and
 * getFBIdForBusiness are form-encoded POSTs whose fields come from a caller-built map.
 */
package com.zalbezo.gp.network

import com.zalbezo.gp.bean.CustomerTokenData
import com.zalbezo.gp.bean.EyouForgetPwdResultData
import com.zalbezo.gp.bean.EyouLoginResultData
import com.zalbezo.gp.bean.EyouRegResultData
import com.zalbezo.gp.bean.FBInviteListResultData
import com.zalbezo.gp.bean.FBLikeListResultData
import com.zalbezo.gp.bean.FBLoginResultData
import com.zalbezo.gp.bean.FBShareResultData
import com.zalbezo.gp.bean.FacebookData
import com.zalbezo.gp.bean.FacebookStoreResultData
import com.zalbezo.gp.bean.FreePurchaseActionResultData
import com.zalbezo.gp.bean.FreePurchaseInfoResultData
import com.zalbezo.gp.bean.GetServiceResultData
import com.zalbezo.gp.bean.GoogleCallbackResultData
import com.zalbezo.gp.bean.GoogleLoginResultData
import com.zalbezo.gp.bean.GoogleOrderResultData
import com.zalbezo.gp.bean.LocalCurrencyResultData
import com.zalbezo.gp.bean.OneStoreCallbackResultData
import com.zalbezo.gp.bean.OneStoreOrderResultData
import com.zalbezo.gp.bean.OneStoreSubsOrderResultData
import com.zalbezo.gp.bean.SamsungCallbackResultData
import com.zalbezo.gp.bean.SamsungOrderResultData
import com.zalbezo.gp.bean.UpGradeResultData
import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface KrApiService {
    /**
     * Each map entry becomes a URL-encoded query parameter, so {a=1, b=2} yields ?a=1&b=2 with
     * HashMap iteration deciding the order, and unlike the form endpoints below this host names
     * its own port.
     */
    @GET("https://imserver.gamehub.example:12333/getToken")
    suspend fun getCustomerToken(@QueryMap map: HashMap<String, String>): CustomerTokenData

    //SDK相关接口
    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/authorize.php")
    suspend fun eyouLogin(@FieldMap map: HashMap<String, String>): EyouLoginResultData

    /**
     * The map is typed as java.util.HashMap rather than Map, so a read-only map from mapOf() must
     * be copied, for example with HashMap(map), or built with hashMapOf before it is passed.
     */
    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/reg.php")
    suspend fun registerForEyou(@FieldMap map: HashMap<String, String>): EyouRegResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/upgrade.php")
    suspend fun upGrade(@FieldMap map: HashMap<String, String>): UpGradeResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/activeinfo.php")
    suspend fun getActiveInfo(@FieldMap map: HashMap<String, String>): GetServiceResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/googlelogin.php")
    suspend fun googleLogin(@FieldMap map: HashMap<String, String>): GoogleLoginResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/fblike.php")
    suspend fun getFBLikeList(@FieldMap map: HashMap<String, String>): FBLikeListResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/fbinvite.php")
    suspend fun getFBInviteList(@FieldMap map: HashMap<String, String>): FBInviteListResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/v2/activity/free_buy_refund.php")
    suspend fun getFreePurchaseAction(@FieldMap map: HashMap<String, String>): FreePurchaseActionResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/v2/activity/free_buy_info.php")
    suspend fun getFreePurchaseInfo(@FieldMap map: HashMap<String, String>): FreePurchaseInfoResultData

    /**
     * GoogleCallbackResultData is also the result type of getGooglePreOrderReward, so changing its
     * fields alters how both replies are parsed.
     */
    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/v2/payment/google_callback.php")
    suspend fun getGoogleCallBack(@FieldMap map: HashMap<String, String>): GoogleCallbackResultData

    /**
     * Store purchases here come in order and callback pairs, getSamsungOrder with
     * getSamsungCallBack and getOneStoreOrder with getOneStoreCallBack, and each reply is parsed
     * into its own result class.
     */
    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/v2/payment/samsung_order.php")
    suspend fun getSamsungOrder(@FieldMap map: HashMap<String, String>): SamsungOrderResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/v2/payment/samsung_callback.php")
    suspend fun getSamsungCallBack(@FieldMap map: HashMap<String, String>): SamsungCallbackResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/v2/payment/onestore_order.php")
    suspend fun getOneStoreOrder(@FieldMap map: HashMap<String, String>): OneStoreOrderResultData

    /**
     * Only this callback path carries a _v2 suffix, so its server version moves separately from
     * getOneStoreOrder.
     */
    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/v2/payment/onestore_callback_v2.php")
    suspend fun getOneStoreCallBack(@FieldMap map: HashMap<String, String>): OneStoreCallbackResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/v2/payment/onestore_manage_subs.php")
    suspend fun getOneStoreSubsOrder(@FieldMap map: HashMap<String, String>): OneStoreSubsOrderResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/v2/payment/google_order.php")
    suspend fun getGoogleOrder(@FieldMap map: HashMap<String, String>): GoogleOrderResultData

    /**
     * The reward call uses the same form-map convention but reuses the purchase callback result
     * class noted above.
     */
    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/v2/feature/google_prereg_reward.php")
    suspend fun getGooglePreOrderReward(@FieldMap map: HashMap<String, String>): GoogleCallbackResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/getmypwd.php")
    suspend fun forgetPwd(@FieldMap map: HashMap<String, String>): EyouForgetPwdResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/getlocalcurrency.php")
    suspend fun getLocalCurrency(@FieldMap map: HashMap<String, String>): LocalCurrencyResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/checkfacebook.php")
    suspend fun fbLogin(@FieldMap map: HashMap<String, String>): FBLoginResultData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/fbshare.php")
    suspend fun getFBShare(@FieldMap map: HashMap<String, String>): FBShareResultData

    /**
     * This call goes to the public Facebook Graph API, not the game server. Retrofit URL-encodes
     * the token into the access_token parameter, and the reply passes through the same converter
     * as every other method here.
     */
    @GET("https://graph.facebook.com/me/ids_for_business")
    suspend fun getFBIdForBusiness(
        @Query("access_token") access_token: String
    ): FacebookData

    @FormUrlEncoded
    @POST("https://apikr.gamehub.example/storefacebook.php")
    suspend fun uploadFBUserInfo(@FieldMap map: HashMap<String, String>): FacebookStoreResultData
}
