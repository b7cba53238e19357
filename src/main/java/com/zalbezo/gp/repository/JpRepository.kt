/*
 * Passes calls through to JpApiService in the same way EyouRepository does for EyouApiService.
 * Each method asks ApiManager.createReq for the service and forwards the caller's map, except
 * openSNS, which sends a single gameId string. Its methods share names with EyouRepository, which
 * lets a caller pick either repository. The result types mostly match, but forgetPwd returns
 * ForgetPwdResultData instead of EyouForgetPwdResultData. No state is kept and no exceptions are
 * caught.
 */
package com.zalbezo.gp.repository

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
import com.zalbezo.gp.network.ApiManager
import com.zalbezo.gp.network.JpApiService

import java.util.HashMap

/**
 * Stateless like EyouRepository. Every method looks up the service through createReq on each call,
 * so nothing is cached between requests.
 */
internal class JpRepository {
    /**
     * 获取客服 token
     */
    suspend fun getCustomerToken(hashMap: HashMap<String, String>): CustomerTokenData {
        return ApiManager.createReq(JpApiService::class.java).getCustomerToken(hashMap)
    }

    suspend fun getActiveInfo(hashMap: HashMap<String, String>): GetServiceResultData {
        return ApiManager.createReq(JpApiService::class.java).getActiveInfo(hashMap)
    }

    /**
     *  返回忘记密码结果
     */
    suspend fun forgetPwd(hashMap: HashMap<String, String>): ForgetPwdResultData {
        // Returns ForgetPwdResultData, whereas EyouRepository.forgetPwd returns
        // EyouForgetPwdResultData. Switching a caller between repositories here means changing its
        // response handling.
        return ApiManager.createReq(JpApiService::class.java).forgetPwd(hashMap)
    }

    /**
     * 通过 eyou 获取token
     */
    suspend fun loginForEyou(hashMap: HashMap<String, String>): LoginResultData {
        // loginForEyou, loginForDeviceId, createAccount and loginForLine share LoginResultData,
        // matching the type EyouRepository uses for its own login methods.
        return ApiManager.createReq(JpApiService::class.java).loginForEyou(hashMap)
    }

    /**
     * 通过设备ID 登录获取 eyou 信息
     */
    suspend fun loginForDeviceId(hashMap: HashMap<String, String>): LoginResultData {
        return ApiManager.createReq(JpApiService::class.java).loginForDeviceId(hashMap)
    }

    /**
     * 绑定 eyou 账号
     */
    suspend fun bindAccountForEyou(hashMap: HashMap<String, String>): BindResultData {
        // bindAccountForEyou and bindAccountForLine return BindResultData, the same type as the
        // bind methods in EyouRepository.
        return ApiManager.createReq(JpApiService::class.java).bindAccountForEyou(hashMap)
    }

    /**
     * 获取 google 订单
     */
    suspend fun getGoogleOrder(hashMap: HashMap<String, String>): GoogleOrderResultData {
        return ApiManager.createReq(JpApiService::class.java).getGoogleOrder(hashMap)
    }

    /**
     *
     *  vip 等级升级记录
     */
    suspend fun upGrade(hashMap: HashMap<String, String>): UpGradeResultData {
        return ApiManager.createReq(JpApiService::class.java).upGrade(hashMap)
    }

    /**
     *
     * 上传 google Wallet 回调信息
     */
    suspend fun getGoogleCallBack(hashMap: HashMap<String, String>): GoogleCallbackResultData {
        return ApiManager.createReq(JpApiService::class.java).getGoogleCallBack(hashMap)
    }

    /**
     * 注册 eyou 账号
     */
    suspend fun createAccount(hashMap: HashMap<String, String>): LoginResultData {
        return ApiManager.createReq(JpApiService::class.java).createAccount(hashMap)
    }

    /**
     * fb 点赞列表
     */
    suspend fun getFBLikeList(hashMap: HashMap<String, String>): FBLikeListResultData {
        return ApiManager.createReq(JpApiService::class.java).getFBLikeList(hashMap)
    }

    /**
     * fb 邀请列表
     */
    suspend fun getFBInviteList(hashMap: HashMap<String, String>): FBInviteListResultData {
        return ApiManager.createReq(JpApiService::class.java).getFBInviteList(hashMap)
    }

    /**
     * fb 分享
     */
    suspend fun getFBShare(hashMap: HashMap<String, String>): FBShareResultData {
        return ApiManager.createReq(JpApiService::class.java).getFBShare(hashMap)
    }

    /**
     * line 获取token
     */
    suspend fun loginForLine(hashMap: HashMap<String, String>): LoginResultData {
        return ApiManager.createReq(JpApiService::class.java).loginForLine(hashMap)
    }

    /**
     * line 绑定账号
     */
    suspend fun bindAccountForLine(hashMap: HashMap<String, String>): BindResultData {
        return ApiManager.createReq(JpApiService::class.java).bindAccountForLine(hashMap)
    }

    /**
     * 获取游戏的 SNS 信息
     */
    suspend fun openSNS(gameId: String): SNSResultData {
        // Takes only a gameId string, not a map, so any other parameters come from the service
        // declaration or from ApiManager.
        return ApiManager.createReq(JpApiService::class.java).openSNS(gameId)
    }

    /**
     * 获取用户免费商品
     */
    suspend fun getFreePurchaseInfo(hashMap: HashMap<String, String>): FreePurchaseInfoResultData {
        return ApiManager.createReq(JpApiService::class.java).getFreePurchaseInfo(hashMap)
    }

    /**
     * 保存用户获取的奖励
     */
    suspend fun getFreePurchaseAction(hashMap: HashMap<String, String>): FreePurchaseActionResultData {
        // Like every call here, failures are not caught and reach the calling coroutine unchanged.
        return ApiManager.createReq(JpApiService::class.java).getFreePurchaseAction(hashMap)
    }
}
