/*
 * Declares a second game backend's Retrofit endpoints as suspend functions returning deserialized
 * results, each absolute URL overriding the client's base URL. Its login, registration, payment
 * and Facebook calls match KrApiService in name, parameters and result type, while the email-code
 * and v2/user calls exist only here. Every call except the Graph lookup is a form-encoded POST
 * built from a caller-filled HashMap, so the fields travel in the request body rather than the
 * URL.
 */
package com.zalbezo.gp.network

import com.zalbezo.gp.bean.CheckViPlayerCommitResultData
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
import com.zalbezo.gp.bean.ReceiveEmailCodeResultData
import com.zalbezo.gp.bean.RegPlayerInfoResultData
import com.zalbezo.gp.bean.UpGradeResultData
import com.zalbezo.gp.bean.checkIllegalCharacterResultData
import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * It shares no supertype with KrApiService, so code that serves both backends cannot hold either
 * behind one type and must call the matching instance explicitly.
 */
interface ViApiService {


    //SDK相关接口
    @FormUrlEncoded
    @POST("https://api.playportal.example/authorize.php")
    suspend fun eyouLogin(@FieldMap map: HashMap<String,String>): EyouLoginResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/reg.php")
    suspend fun registerForEyou(@FieldMap map: HashMap<String,String>): EyouRegResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/upgrade.php")
    suspend fun upGrade(@FieldMap map: HashMap<String,String>): UpGradeResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/activeinfo.php")
    suspend fun getActiveInfo(@FieldMap map: HashMap<String,String>): GetServiceResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/googlelogin.php")
    suspend fun googleLogin(@FieldMap map: HashMap<String,String>): GoogleLoginResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/fblike.php")
    suspend fun getFBLikeList(@FieldMap map: HashMap<String,String>): FBLikeListResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/fbinvite.php")
    suspend fun getFBInviteList(@FieldMap map: HashMap<String,String>): FBInviteListResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/v2/activity/free_buy_refund.php")
    suspend fun getFreePurchaseAction(@FieldMap map: HashMap<String,String>): FreePurchaseActionResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/v2/activity/free_buy_info.php")
    suspend fun getFreePurchaseInfo(@FieldMap map: HashMap<String,String>): FreePurchaseInfoResultData

    /**
     * As in KrApiService, the callback and order replies are parsed into GoogleCallbackResultData
     * and GoogleOrderResultData, so a field change in either class affects both backends.
     */
    @FormUrlEncoded
    @POST("https://api.playportal.example/v2/payment/google_callback.php")
    suspend fun getGoogleCallBack(@FieldMap map: HashMap<String,String>): GoogleCallbackResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/v2/payment/google_order.php")
    suspend fun getGoogleOrder(@FieldMap map: HashMap<String,String>): GoogleOrderResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/getmypwd.php")
    suspend fun forgetPwd(@FieldMap map: HashMap<String,String>): EyouForgetPwdResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/getlocalcurrency.php")
    suspend fun getLocalCurrency(@FieldMap map: HashMap<String,String>): LocalCurrencyResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/checkfacebook.php")
    suspend fun fbLogin(@FieldMap map: HashMap<String,String>): FBLoginResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/fbshare.php")
    suspend fun getFBShare(@FieldMap map: HashMap<String,String>): FBShareResultData

    /**
     * This is the only call that leaves the game host: it takes a bare token as the access_token
     * query parameter, which Retrofit URL-encodes, and it needs no form map.
     */
    @GET("https://graph.facebook.com/me/ids_for_business")
    suspend fun getFBIdForBusiness(
        @Query("access_token") access_token:String
    ) : FacebookData

    @FormUrlEncoded
    @POST("https://api.playportal.example/storefacebook.php")
    suspend fun uploadFBUserInfo(@FieldMap map: HashMap<String,String>):FacebookStoreResultData

    /**
     * Every call from here down posts to this host alone and parses into a result class that no
     * KrApiService method uses.
     */
    @FormUrlEncoded
    @POST("https://api.playportal.example/send_email.php")
    suspend fun receiveEmailCode(@FieldMap map: HashMap<String,String>):ReceiveEmailCodeResultData

    /**
     * regPlayerInfo and checkPlayerCommit share the v2/user path prefix with
     * checkIllegalCharacter, but each has its own result class, so their reply shapes can change
     * independently.
     */
    @FormUrlEncoded
    @POST("https://api.playportal.example/v2/user/info_commit.php")
    suspend fun regPlayerInfo(@FieldMap map: HashMap<String,String>):RegPlayerInfoResultData

    @FormUrlEncoded
    @POST("https://api.playportal.example/v2/user/check_player_commit.php")
    suspend fun checkPlayerCommit(@FieldMap map: HashMap<String,String>):CheckViPlayerCommitResultData

    /**
     * The result class name starts with a lowercase letter and must be referenced exactly as
     * written; whatever the caller puts in the map travels as form fields in the body, like every
     * other map entry here.
     */
    @FormUrlEncoded
    @POST("https://api.playportal.example/v2/user/check_illegal_character.php")
    suspend fun checkIllegalCharacter(@FieldMap map: HashMap<String, String>):checkIllegalCharacterResultData

}
