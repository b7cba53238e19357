/*
 * Forwards each request from the rest of the code to the backend by asking ApiManager.createReq
 * for an EyouApiService and calling the method of the same name, passing the caller's string map
 * unchanged. Two methods break the pattern: getCountryList takes no arguments, and
 * getFBIdForBusiness builds a Graph URL and sends an access token. The class keeps no state and
 * catches nothing, so every failure from createReq or the service call reaches the suspended
 * caller. Some methods share a result type, for example LoginResultData and BindResultData, so
 * callers can handle those families through one path.
 */
package com.zalbezo.gp.repository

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
import com.zalbezo.gp.network.ApiManager
import com.zalbezo.gp.network.EyouApiService

import java.util.HashMap

import retrofit2.http.FieldMap

/**
 * Has no fields, so any instance behaves the same as another. Every method calls
 * ApiManager.createReq afresh instead of keeping the service in a property, so whatever createReq
 * returns at that moment is what gets used.
 */
internal class EyouRepository {
    /**
     * Checks no keys: an empty or incomplete map is sent as it is, and only the server decides the
     * outcome. Returns EyouLoginResultData, which differs from the LoginResultData returned by
     * loginForEyou, so the two are not interchangeable.
     */
    suspend fun eyouLogin(hashMap: HashMap<String, String>): EyouLoginResultData {
        return ApiManager.createReq(EyouApiService::class.java).eyouLogin(hashMap)
    }

    /**
     * Phone counterpart of checkBindEmail. Each result type in the phone family (check, get code,
     * bind, update password) is distinct, so responses cannot be shared across steps.
     */
    suspend fun checkBindPhone(hashMap: HashMap<String, String>): CheckPhoneResultData {
        return ApiManager.createReq(EyouApiService::class.java).checkBindPhone(hashMap)
    }

    suspend fun eyouAccountBind(hashMap: HashMap<String, String>): EyouAccountBindResultData {
        return ApiManager.createReq(EyouApiService::class.java).eyouAccountBind(hashMap)
    }

    /**
     * Returns EyouRegResultData, while createAccount below returns LoginResultData, so changing
     * which one a caller uses also changes the fields it can read.
     */
    suspend fun registerForEyou(hashMap: HashMap<String, String>): EyouRegResultData {
        return ApiManager.createReq(EyouApiService::class.java).registerForEyou(hashMap)
    }

    suspend fun updatePwd(hashMap: HashMap<String, String>): UpdatePwdResultData {
        return ApiManager.createReq(EyouApiService::class.java).updatePwd(hashMap)
    }

    /**
     * This result type differs from the ForgetPwdResultData returned by JpRepository.forgetPwd, so
     * code written for one repository's response does not compile against the other's.
     */
    suspend fun forgetPwd(hashMap: HashMap<String, String>): EyouForgetPwdResultData {
        return ApiManager.createReq(EyouApiService::class.java).forgetPwd(hashMap)
    }

    suspend fun getPhoneCode(hashMap: HashMap<String, String>): GetPhoneCodeResultData {
        return ApiManager.createReq(EyouApiService::class.java).getPhoneCode(hashMap)
    }

    suspend fun bindPhone(hashMap: HashMap<String, String>): BindPhoneCodeResultData {
        return ApiManager.createReq(EyouApiService::class.java).bindPhone(hashMap)
    }

    /**
     * Password reset through the phone channel. The email path in updatePwdByEmail uses its own
     * result type.
     */
    suspend fun updatePwdByPhone(hashMap: HashMap<String, String>): UpdatePwdByPhoneResultData {
        return ApiManager.createReq(EyouApiService::class.java).updatePwdByPhone(hashMap)
    }

    /**
     * Email counterpart of checkBindPhone, with the same map-forwarding and no checks on the
     * client side.
     */
    suspend fun checkBindEmail(hashMap: HashMap<String, String>): CheckEmailResultData {
        return ApiManager.createReq(EyouApiService::class.java).checkBindEmail(hashMap)
    }

    suspend fun getEmailCode(hashMap: HashMap<String, String>): GetEmailCodeResultData {
        return ApiManager.createReq(EyouApiService::class.java).getEmailCode(hashMap)
    }

    suspend fun bindEmail(hashMap: HashMap<String, String>): BindEmailCodeResultData {
        return ApiManager.createReq(EyouApiService::class.java).bindEmail(hashMap)
    }

    suspend fun updatePwdByEmail(hashMap: HashMap<String, String>): UpdatePwdByEmailResultData {
        return ApiManager.createReq(EyouApiService::class.java).updatePwdByEmail(hashMap)
    }

    /**
     * Returns FBLoginResultData, whereas loginForFB returns the shared LoginResultData. Both exist
     * side by side and are not substitutes for each other.
     */
    suspend fun fbLogin(hashMap: HashMap<String, String>): FBLoginResultData {
        return ApiManager.createReq(EyouApiService::class.java).fbLogin(hashMap)
    }

    /**
     * Returns GoogleLoginResultData, unlike loginForGoogle, which returns LoginResultData.
     */
    suspend fun googleLogin(hashMap: HashMap<String, String>): GoogleLoginResultData {
        return ApiManager.createReq(EyouApiService::class.java).googleLogin(hashMap)
    }

    /**
     * 通过 eyou 账号登录获取 eyou 信息
     */
    suspend fun loginForEyou(hashMap: HashMap<String, String>): LoginResultData {
        // loginForEyou, loginForGoogle, loginForFB, loginForLine, loginForDeviceId and
        // createAccount all return LoginResultData, so one handler can process every one of those
        // responses.
        return ApiManager.createReq(EyouApiService::class.java).loginForEyou(hashMap)
    }

    /**
     * 通过 google 登录获取 eyou 信息
     */
    suspend fun loginForGoogle(hashMap: HashMap<String, String>): LoginResultData {
        return ApiManager.createReq(EyouApiService::class.java).loginForGoogle(hashMap)
    }

    /**
     * 通过 facebook 登录获取 eyou 信息
     */
    suspend fun loginForFB(hashMap: HashMap<String, String>): LoginResultData {
        return ApiManager.createReq(EyouApiService::class.java).loginForFB(hashMap)
    }

    /**
     * 通过 LINE 获取 token
     */
    suspend fun loginForLine(hashMap: HashMap<String, String>): LoginResultData {
        return ApiManager.createReq(EyouApiService::class.java).loginForLine(hashMap)
    }

    /**
     * 通过设备ID 登录获取 eyou 信息
     */
    suspend fun loginForDeviceId(hashMap: HashMap<String, String>): LoginResultData {
        // Differs from the other loginFor methods only in which service call it reaches. Any
        // identifying values must already be in the map.
        return ApiManager.createReq(EyouApiService::class.java).loginForDeviceId(hashMap)
    }

    /**
     * 获取 google 订单
     */
    suspend fun getGoogleOrder(hashMap: HashMap<String, String>): GoogleOrderResultData {
        // Returns GoogleOrderResultData, which is distinct from the GoogleCallbackResultData
        // returned by getGoogleCallBack.
        return ApiManager.createReq(EyouApiService::class.java).getGoogleOrder(hashMap)
    }

    /**
     *
     *  vip 等级升级记录
     */
    suspend fun upGrade(hashMap: HashMap<String, String>): UpGradeResultData {
        return ApiManager.createReq(EyouApiService::class.java).upGrade(hashMap)
    }

    /**
     *
     * 上传 google Wallet 回调信息
     */
    suspend fun getGoogleCallBack(hashMap: HashMap<String, String>): GoogleCallbackResultData {
        return ApiManager.createReq(EyouApiService::class.java).getGoogleCallBack(hashMap)
    }

    /**
     * 删除用户接口
     */
    suspend fun deleteAccount(hashMap: HashMap<String, String>): DeleteAccountResultData {
        // Like every method here, an exception from the network layer is not caught and propagates
        // to the coroutine that called it.
        return ApiManager.createReq(EyouApiService::class.java).deleteAccount(hashMap)
    }

    /**
     * 查询账号安全状态
     */
    suspend fun getCheckAccountSecurity(@FieldMap map: HashMap<String, String>): CheckPlayerCommitResultData {
        // Shares CheckPlayerCommitResultData with checkPlayerCommit, so both responses go through
        // the same parsing type.
        return ApiManager.createReq(EyouApiService::class.java).getCheckAccountSecurity(map)
    }

    /**
     * 角色删除
     */
    suspend fun checkPlayerCommit(map: HashMap<String, String>): CheckPlayerCommitResultData {
        return ApiManager.createReq(EyouApiService::class.java).checkPlayerCommit(map)
    }

    /**
     * 创建账号接口
     */
    suspend fun createAccount(map: HashMap<String, String>): LoginResultData {
        return ApiManager.createReq(EyouApiService::class.java).createAccount(map)
    }

    /**
     * 获取国家列表
     */
    suspend fun getCountryList(): CountrySelectResultData {
        // The only method that sends nothing supplied by the caller. The request depends entirely
        // on what the service declaration and ApiManager add.
        return ApiManager.createReq(EyouApiService::class.java).getCountryList()
    }

    /**
     * fb 分享
     */
    suspend fun getFBShare(hashMap: HashMap<String, String>): FBShareResultData {
        // The Facebook share, like-list and invite-list calls each have their own result type.
        // They follow the same map-forwarding pattern and are mirrored in JpRepository.
        return ApiManager.createReq(EyouApiService::class.java).getFBShare(hashMap)
    }

    /**
     * fb 点赞列表
     */
    suspend fun getFBLikeList(hashMap: HashMap<String, String>): FBLikeListResultData {
        return ApiManager.createReq(EyouApiService::class.java).getFBLikeList(hashMap)
    }

    /**
     * fb 邀请列表
     */
    suspend fun getFBInviteList(hashMap: HashMap<String, String>): FBInviteListResultData {
        return ApiManager.createReq(EyouApiService::class.java).getFBInviteList(hashMap)
    }

    /**
     * 上传 fb 用户信息
     */
    suspend fun uploadFBUserInfo(hashMap: HashMap<String, String>): FacebookStoreResultData {
        return ApiManager.createReq(EyouApiService::class.java).uploadFBUserInfo(hashMap)
    }

    /**
     * facebook 群组
     */
    suspend fun getFBGroup(hashMap: HashMap<String, String>): FBGroupResultData {
        return ApiManager.createReq(EyouApiService::class.java).getFBGroup(hashMap)
    }

    /**
     * eyou 账号绑定
     */
    suspend fun bindAccountForEyou(hashMap: HashMap<String, String>): BindResultData {
        // bindAccountForEyou, bindAccountForFB, bindAccountForGoogle and bindAccountForLine all
        // return BindResultData, so binding results can be handled uniformly whatever the
        // provider.
        return ApiManager.createReq(EyouApiService::class.java).bindAccountForEyou(hashMap)
    }

    /**
     * facebook 账号绑定
     */
    suspend fun bindAccountForFB(hashMap: HashMap<String, String>): BindResultData {
        return ApiManager.createReq(EyouApiService::class.java).bindAccountForFB(hashMap)
    }

    /**
     * Google 账号绑定
     */
    suspend fun bindAccountForGoogle(hashMap: HashMap<String, String>): BindResultData {
        return ApiManager.createReq(EyouApiService::class.java).bindAccountForGoogle(hashMap)
    }

    /**
     * LINE 账号绑定
     */
    suspend fun bindAccountForLine(hashMap: HashMap<String, String>): BindResultData {
        return ApiManager.createReq(EyouApiService::class.java).bindAccountForLine(hashMap)
    }

    /**
     * 上传安装埋点数据
     */
    suspend fun installInfoTrack(hashMap: HashMap<String, String>): CodeData {
        // installInfoTrack and userLoginTrack both return only CodeData, so callers get a status
        // payload rather than domain data.
        return ApiManager.createReq(EyouApiService::class.java).installInfoTrack(hashMap)
    }

    /**
     * 添加登录记录
     */
    suspend fun userLoginTrack(hashMap: HashMap<String, String>): CodeData {
        return ApiManager.createReq(EyouApiService::class.java).userLoginTrack(hashMap)
    }

    suspend fun getActiveInfo(hashMap: HashMap<String, String>): GetServiceResultData {
        // Same name and signature as JpRepository.getActiveInfo, but reached through
        // EyouApiService instead of JpApiService.
        return ApiManager.createReq(EyouApiService::class.java).getActiveInfo(hashMap)
    }

    /**
     * 获取 fb id
     */
    suspend fun getFBIdForBusiness(accessToken: String): FacebookData {
        // Concatenates graphUrl with the relative path, so graphUrl must end in a slash. Without
        // it, "me" fuses onto the last segment of graphUrl. The token is passed as a separate
        // argument rather than in a map.
        return ApiManager.createReq(EyouApiService::class.java)
            .getFBIdForBusiness(ApiManager.graphUrl + "me/ids_for_business", accessToken)
    }

    /**
     * 游客绑定
     */
    suspend fun touristBind(hashMap: HashMap<String, String>): TouristBindResultData {
        // Returns TouristBindResultData, not the BindResultData shared by the bindAccountFor
        // methods.
        return ApiManager.createReq(EyouApiService::class.java).touristBind(hashMap)
    }

    /**
     * 获取悬浮窗 fb 链接
     */
    suspend fun getFloatFBLink(hashMap: HashMap<String, String>): FloatFBResultData {
        return ApiManager.createReq(EyouApiService::class.java).getFloatFBLink(hashMap)
    }

    /**
     * 获取用户免费商品
     */
    suspend fun getFreePurchaseInfo(hashMap: HashMap<String, String>): FreePurchaseInfoResultData {
        // getFreePurchaseInfo reads the free items and getFreePurchaseAction records a claimed
        // reward. The two have separate result types.
        return ApiManager.createReq(EyouApiService::class.java).getFreePurchaseInfo(hashMap)
    }

    /**
     * 检查测试用户
     */
    suspend fun checkUserTest(@FieldMap map: HashMap<String, String>): UserTestResultData {
        // Returns UserTestResultData. The map is forwarded untouched, like the others.
        return ApiManager.createReq(EyouApiService::class.java).checkUserTest(map)
    }

    /**
     * 保存用户获取的奖励
     */
    suspend fun getFreePurchaseAction(hashMap: HashMap<String, String>): FreePurchaseActionResultData {
        return ApiManager.createReq(EyouApiService::class.java).getFreePurchaseAction(hashMap)
    }

    /**
     * 预购 google Wallet 回调信息
     */
    suspend fun getGooglePreOrderReward(hashMap: HashMap<String, String>): GoogleCallbackResultData {
        // getGoogleCallBack, getGooglePreOrderReward and getPayBackCallBack all return
        // GoogleCallbackResultData, so they share one response shape.
        return ApiManager.createReq(EyouApiService::class.java).getGooglePreOrderReward(hashMap)
    }

    /**
     * 回填商品Id
     */
    suspend fun getPayBackCallBack(hashMap: HashMap<String, String>): GoogleCallbackResultData {
        return ApiManager.createReq(EyouApiService::class.java).getPayBackCallBack(hashMap)
    }

    /**
     * 商品Id回填记录
     */
    suspend fun getPayBackList(hashMap: HashMap<String, String>): PayBackListResultData {
        // Lists the records that getPayBackCallBack submits, and returns them as
        // PayBackListResultData.
        return ApiManager.createReq(EyouApiService::class.java).getPayBackList(hashMap)
    }

    /**
     * 获取保存用户自己的币种
     */
    suspend fun getLocalCurrency(hashMap: HashMap<String, String>): LocalCurrencyResultData {
        return ApiManager.createReq(EyouApiService::class.java).getLocalCurrency(hashMap)
    }

    /**
     * 获取客服 token
     */
    suspend fun getCustomerToken(hashMap: HashMap<String, String>): CustomerTokenData {
        // Mirrors JpRepository.getCustomerToken with the same CustomerTokenData result, reached
        // through EyouApiService.
        return ApiManager.createReq(EyouApiService::class.java).getCustomerToken(hashMap)
    }
}
