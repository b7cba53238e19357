/*
 * Passes requests for upgrade info, account login, registration and password recovery, activity
 * and currency lookups, free purchases, Google and Facebook login, store orders and their
 * callbacks, customer tokens and Facebook social data straight through to KrApiService. Every
 * method builds the service with ApiManager.createReq and awaits the same-named suspend call,
 * returning its result unchanged. The class keeps no state, so its methods can be called in any
 * order and any instance serves as well as another. The parameter map goes out unmodified, and any
 * exception thrown by the call reaches the caller because nothing here catches it.
 */
package com.zalbezo.gp.repository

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
import com.zalbezo.gp.network.ApiManager
import com.zalbezo.gp.network.KrApiService

import java.util.HashMap

import retrofit2.http.FieldMap

/**
 * Holds no fields: each call asks ApiManager for a KrApiService afresh instead of keeping one, so
 * any reuse of the service or client happens inside createReq.
 */
class KrRepository {
    /**
     * 获取升级信息
     */
    suspend fun upGrade(map: HashMap<String, String>):UpGradeResultData{
        // Nothing here adds default keys or checks the map, so missing or empty parameters are not
        // caught before the request is made.
        return ApiManager.createReq(KrApiService::class.java).upGrade(map)
    }

    /**
     * eyou账号登陆
     */
    suspend fun eyouLogin(map: HashMap<String, String>): EyouLoginResultData {
        return ApiManager.createReq(KrApiService::class.java).eyouLogin(map)
    }

    /**
     * eyou账号注册
     */
    suspend fun registerForEyou(map: HashMap<String, String>): EyouRegResultData{
        return ApiManager.createReq(KrApiService::class.java).registerForEyou(map)
    }

    /**
     * eyou找回密码
     */
    suspend fun forgetPwd(map: HashMap<String, String>):EyouForgetPwdResultData{
        return ApiManager.createReq(KrApiService::class.java).forgetPwd(map)
    }

    /**
     * Like the other map-based methods, it is a thin pass-through whose only work is choosing
     * KrApiService and the matching endpoint.
     */
    suspend fun getActiveInfo(map: HashMap<String, String>) : GetServiceResultData{
        return ApiManager.createReq(KrApiService::class.java).getActiveInfo(map)
    }

    suspend fun getLocalCurrency(map: HashMap<String,String>):LocalCurrencyResultData{
        return ApiManager.createReq(KrApiService::class.java).getLocalCurrency(map)
    }
    suspend fun getFreePurchaseInfo(map: HashMap<String,String>):FreePurchaseInfoResultData{
        return ApiManager.createReq(KrApiService::class.java).getFreePurchaseInfo(map)
    }

    suspend fun getFreePurchaseAction(map: HashMap<String, String>):FreePurchaseActionResultData{
        return ApiManager.createReq(KrApiService::class.java).getFreePurchaseAction(map)
    }

    //google登陆
    suspend fun googleLogin(@FieldMap map: HashMap<String, String>): GoogleLoginResultData {
        return ApiManager.createReq(KrApiService::class.java).googleLogin(map)
    }

    //fb登陆
    suspend fun fbLogin(@FieldMap map: HashMap<String, String>): FBLoginResultData {
        return ApiManager.createReq(KrApiService::class.java).fbLogin(map)
    }

    //google获取订单
    suspend fun getGoogleOrder(map: HashMap<String, String>):GoogleOrderResultData{
        return ApiManager.createReq(KrApiService::class.java).getGoogleOrder(map)
    }
    /**
     * Nothing in this class links this to getGoogleOrder or checks that an order was fetched
     * first; any sequencing is up to the caller.
     */
    suspend fun getGoogleCallBack(map: HashMap<String, String>):GoogleCallbackResultData{
        return ApiManager.createReq(KrApiService::class.java).getGoogleCallBack(map)
    }

    //OneStore获取订单
    suspend fun getOneStoreOrder(map: HashMap<String, String>):OneStoreOrderResultData{
        return ApiManager.createReq(KrApiService::class.java).getOneStoreOrder(map)
    }
    /**
     * As with Google, the OneStore order and callback calls are independent here; any order
     * between them is kept by the caller.
     */
    suspend fun getOneStoreCallBack(map: HashMap<String, String>):OneStoreCallbackResultData{
        return ApiManager.createReq(KrApiService::class.java).getOneStoreCallBack(map)
    }

    //OneStoreSubs获取订单
    suspend fun getOneStoreSubsOrder(map: HashMap<String, String>):OneStoreSubsOrderResultData{
        return ApiManager.createReq(KrApiService::class.java).getOneStoreSubsOrder(map)
    }
    /**
     * Returns GoogleCallbackResultData, the same type as getGoogleCallBack, so callers can read
     * both replies the same way.
     */
    suspend fun getGooglePreOrderReward(map: HashMap<String, String>):GoogleCallbackResultData{
        return ApiManager.createReq(KrApiService::class.java).getGooglePreOrderReward(map)
    }
    /**
     * Samsung order and callback follow the same pattern as Google and OneStore, with no link
     * between the two calls in this class.
     */
    suspend fun getSamsungOrder(map: HashMap<String, String>):SamsungOrderResultData{
        return ApiManager.createReq(KrApiService::class.java).getSamsungOrder(map)
    }
    suspend fun getSamsungCallBack(map: HashMap<String, String>):SamsungCallbackResultData{
        return ApiManager.createReq(KrApiService::class.java).getSamsungCallBack(map)
    }

    /**
     * The token comes back only as the returned CustomerTokenData; the repository does not store
     * it for later calls.
     */
    suspend fun getCustomerToken(map: HashMap<String, String>):CustomerTokenData{
        return ApiManager.createReq(KrApiService::class.java).getCustomerToken(map)
    }

    suspend fun getFBLikeList(map: HashMap<String, String>) :FBLikeListResultData{
        return ApiManager.createReq(KrApiService::class.java).getFBLikeList(map)
    }
    suspend fun getFBInviteList(map:HashMap<String,String>):FBInviteListResultData{
        return ApiManager.createReq(KrApiService::class.java).getFBInviteList(map)
    }

    suspend fun getFBShare(map: HashMap<String, String>) :FBShareResultData{
        return ApiManager.createReq(KrApiService::class.java).getFBShare(map)
    }

    /**
     * Unlike the other methods, it takes a single access token string instead of a parameter map
     * and forwards it unchanged.
     */
    suspend fun getFBIdForBusiness(access_token:String):FacebookData{
        return ApiManager.createReq(KrApiService::class.java).getFBIdForBusiness(access_token)
    }

    /**
     * Whatever user fields the caller put in the map are uploaded as they are, with no filtering
     * here.
     */
    suspend fun uploadFBUserInfo(map: HashMap<String, String>):FacebookStoreResultData{
        return ApiManager.createReq(KrApiService::class.java).uploadFBUserInfo(map)
    }
}
