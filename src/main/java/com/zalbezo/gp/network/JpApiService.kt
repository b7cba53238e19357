/*
 * Each call suspends until one HTTP request completes. Form POSTs send their HashMap as
 * url-encoded fields, the two GETs send query parameters, and the converter of the Retrofit
 * instance that builds the service turns each JSON reply into the declared type. A non-2xx status
 * or an unreadable reply is thrown from the call rather than returned, and the service itself
 * holds no state.
 */
package com.zalbezo.gp.network

import com.zalbezo.gp.bean.BindResultData
import com.zalbezo.gp.bean.CustomerTokenData
import com.zalbezo.gp.bean.FBInviteListResultData
import com.zalbezo.gp.bean.FBLikeListResultData
import com.zalbezo.gp.bean.FBShareResultData
import com.zalbezo.gp.bean.ForgetPwdResultData
import com.zalbezo.gp.bean.FreePurchaseActionResultData
import com.zalbezo.gp.bean.FreePurchaseInfoResultData
import com.zalbezo.gp.bean.GetServiceResultData
import com.zalbezo.gp.bean.GoogleCallbackResultData
import com.zalbezo.gp.bean.GoogleOrderResultData
import com.zalbezo.gp.bean.LoginResultData
import com.zalbezo.gp.bean.SNSResultData
import com.zalbezo.gp.bean.UpGradeResultData
import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The calls of JpRepository, on the paths of EyouApiService's same-named calls.
 */
internal interface JpApiService {
    /**
     * getToken has no .php suffix, and each map entry becomes an encoded query parameter.
     */
    @GET("getToken")
    suspend fun getCustomerToken(@QueryMap map: HashMap<String, String>): CustomerTokenData

    @FormUrlEncoded
    @POST("activeinfo.php")
    suspend fun getActiveInfo(@FieldMap map: HashMap<String, String>): GetServiceResultData

    /**
     * This uses the same path as EyouApiService.forgetPwd, but the reply is decoded into
     * ForgetPwdResultData instead of EyouForgetPwdResultData.
     */
    @FormUrlEncoded
    @POST("getmypwd.php")
    suspend fun forgetPwd(@FieldMap map: HashMap<String, String>): ForgetPwdResultData

    /**
     * loginForEyou, loginForDeviceId, loginForLine and createAccount all decode into
     * LoginResultData.
     */
    @FormUrlEncoded
    @POST("loginForEyou.php")
    suspend fun loginForEyou(@FieldMap map: HashMap<String, String>): LoginResultData

    @FormUrlEncoded
    @POST("loginForDeviceId.php")
    suspend fun loginForDeviceId(@FieldMap map: HashMap<String, String>): LoginResultData

    /**
     * bindAccountForEyou and bindAccountForLine share BindResultData.
     */
    @FormUrlEncoded
    @POST("bindAccountForEyou.php")
    suspend fun bindAccountForEyou(@FieldMap map: HashMap<String, String>): BindResultData

    /**
     * Paths starting with v2/ resolve under the root like the others; a leading slash would
     * resolve them from the host instead.
     */
    @FormUrlEncoded
    @POST("v2/payment/google_order.php")
    suspend fun getGoogleOrder(@FieldMap map: HashMap<String, String>): GoogleOrderResultData

    @FormUrlEncoded
    @POST("upgrade.php")
    suspend fun upGrade(@FieldMap map: HashMap<String, String>): UpGradeResultData

    @FormUrlEncoded
    @POST("v2/payment/google_callback.php")
    suspend fun getGoogleCallBack(@FieldMap map: HashMap<String, String>): GoogleCallbackResultData

    @FormUrlEncoded
    @POST("createAccount.php")
    suspend fun createAccount(@FieldMap map: HashMap<String, String>): LoginResultData

    @FormUrlEncoded
    @POST("fblike.php")
    suspend fun getFBLikeList(@FieldMap map: HashMap<String, String>): FBLikeListResultData

    @FormUrlEncoded
    @POST("fbinvite.php")
    suspend fun getFBInviteList(@FieldMap map: HashMap<String, String>): FBInviteListResultData

    @FormUrlEncoded
    @POST("fbshare.php")
    suspend fun getFBShare(@FieldMap map: HashMap<String, String>): FBShareResultData

    @FormUrlEncoded
    @POST("loginForLine.php")
    suspend fun loginForLine(@FieldMap map: HashMap<String, String>): LoginResultData

    @FormUrlEncoded
    @POST("bindAccountForLine.php")
    suspend fun bindAccountForLine(@FieldMap map: HashMap<String, String>): BindResultData

    /**
     * This is the only call with a single named parameter: the gameId value goes out URL-encoded
     * as the gameId query parameter on openSNS.php.
     */
    @GET("openSNS.php")
    suspend fun openSNS(@Query("gameId") gameId: String): SNSResultData

    @FormUrlEncoded
    @POST("v2/activity/free_buy_info.php")
    suspend fun getFreePurchaseInfo(@FieldMap map: HashMap<String, String>): FreePurchaseInfoResultData

    @FormUrlEncoded
    @POST("v2/activity/free_buy_refund.php")
    suspend fun getFreePurchaseAction(@FieldMap map: HashMap<String, String>): FreePurchaseActionResultData
}
