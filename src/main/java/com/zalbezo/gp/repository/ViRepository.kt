/*
 * Forwards account, upgrade, activity, currency, free-purchase, Google and Facebook requests, plus
 * player commit checks, illegal-character checks, email codes and player registration, to
 * ViApiService. Each method creates the service through ApiManager.createReq on every call and
 * returns the result of the same-named suspend call without touching it. No state is kept, so
 * calls can come in any order. Checking the map and handling errors are left to the service and
 * the caller.
 */
package com.zalbezo.gp.repository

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
import com.zalbezo.gp.network.ApiManager
import com.zalbezo.gp.network.ViApiService

import java.util.HashMap

import retrofit2.http.FieldMap

/**
 * Many method signatures match KrRepository, but calls go to ViApiService, so the same request
 * reaches a different API depending on which repository is used. This class has no OneStore,
 * Samsung, customer-token or pre-order methods, and it adds four methods of its own at the end.
 */
class ViRepository {
    /**
     * 获取升级信息
     */
    suspend fun upGrade(map: HashMap<String, String>): UpGradeResultData {
        // The map is passed through without keys being added or checked, so incomplete parameters
        // are not caught before the request.
        return ApiManager.createReq(ViApiService::class.java).upGrade(map)
    }

    /**
     * eyou账号登陆
     */
    suspend fun eyouLogin(map: HashMap<String, String>): EyouLoginResultData {
        return ApiManager.createReq(ViApiService::class.java).eyouLogin(map)
    }

    /**
     * eyou账号注册
     */
    suspend fun registerForEyou(map: HashMap<String, String>): EyouRegResultData {
        return ApiManager.createReq(ViApiService::class.java).registerForEyou(map)
    }

    /**
     * eyou找回密码
     */
    suspend fun forgetPwd(map: HashMap<String, String>): EyouForgetPwdResultData {
        return ApiManager.createReq(ViApiService::class.java).forgetPwd(map)
    }

    suspend fun getActiveInfo(map: HashMap<String, String>): GetServiceResultData {
        return ApiManager.createReq(ViApiService::class.java).getActiveInfo(map)
    }

    suspend fun getLocalCurrency(map: HashMap<String, String>): LocalCurrencyResultData {
        return ApiManager.createReq(ViApiService::class.java).getLocalCurrency(map)
    }

    suspend fun getFreePurchaseInfo(map: HashMap<String, String>): FreePurchaseInfoResultData {
        return ApiManager.createReq(ViApiService::class.java).getFreePurchaseInfo(map)
    }

    suspend fun getFreePurchaseAction(map: HashMap<String, String>): FreePurchaseActionResultData {
        return ApiManager.createReq(ViApiService::class.java).getFreePurchaseAction(map)
    }

    //google登陆
    suspend fun googleLogin(map: HashMap<String, String>): GoogleLoginResultData {
        return ApiManager.createReq(ViApiService::class.java).googleLogin(map)
    }

    //fb登陆
    suspend fun fbLogin(map: HashMap<String, String>): FBLoginResultData {
        return ApiManager.createReq(ViApiService::class.java).fbLogin(map)
    }

    //google获取订单
    suspend fun getGoogleOrder(map: HashMap<String, String>): GoogleOrderResultData {
        return ApiManager.createReq(ViApiService::class.java).getGoogleOrder(map)
    }

    /**
     * Nothing here ties this callback to getGoogleOrder; any required order between the two is
     * kept by the caller.
     */
    suspend fun getGoogleCallBack(map: HashMap<String, String>): GoogleCallbackResultData {
        return ApiManager.createReq(ViApiService::class.java).getGoogleCallBack(map)
    }

    suspend fun getFBShare(map: HashMap<String, String>): FBShareResultData {
        return ApiManager.createReq(ViApiService::class.java).getFBShare(map)
    }

    suspend fun getFBLikeList(map: HashMap<String, String>): FBLikeListResultData {
        return ApiManager.createReq(ViApiService::class.java).getFBLikeList(map)
    }

    suspend fun getFBInviteList(map: HashMap<String, String>): FBInviteListResultData {
        return ApiManager.createReq(ViApiService::class.java).getFBInviteList(map)
    }

    /**
     * Takes a single access token string instead of a map and forwards it unchanged to the
     * service.
     */
    suspend fun getFBIdForBusiness(access_token: String): FacebookData {
        return ApiManager.createReq(ViApiService::class.java).getFBIdForBusiness(access_token)
    }

    suspend fun uploadFBUserInfo(map: HashMap<String, String>): FacebookStoreResultData {
        return ApiManager.createReq(ViApiService::class.java).uploadFBUserInfo(map)
    }

    /**
     * This method and the three after it appear only on this repository; like the rest, they pass
     * the map straight through.
     */
    suspend fun checkPlayerCommit(@FieldMap map: HashMap<String, String>): CheckViPlayerCommitResultData {
        return ApiManager.createReq(ViApiService::class.java).checkPlayerCommit(map)
    }
    suspend fun checkIllegalCharacter(@FieldMap map: HashMap<String, String>): checkIllegalCharacterResultData {
        return ApiManager.createReq(ViApiService::class.java).checkIllegalCharacter(map)
    }
    /**
     * Nothing in this class links the email code request to regPlayerInfo, so any required order
     * between them is the caller's to keep.
     */
    suspend fun receiveEmailCode(@FieldMap map: HashMap<String, String>): ReceiveEmailCodeResultData {
        return ApiManager.createReq(ViApiService::class.java).receiveEmailCode(map)
    }
    /**
     * The registration fields in the map are sent as given; the result is returned without being
     * inspected here.
     */
    suspend fun regPlayerInfo(@FieldMap map: HashMap<String, String>): RegPlayerInfoResultData {
        return ApiManager.createReq(ViApiService::class.java).regPlayerInfo(map)
    }
}
