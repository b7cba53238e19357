/*
 * Builds the request bodies for four payment server calls and hands each one to a shared
 * repository, returning whatever the repository gives back. The pre-order reward and pay-back
 * calls put their fields in a JSON object, encrypt its text with AESEncode and send it under the
 * single key payload. The order and purchase-callback calls collect their fields in a string map,
 * turn it into one string with StringUtils.spliceParam and send that under order_info. The
 * repository is the only state shared between calls, and every method is suspend, so each must run
 * inside a coroutine.
 */
package com.zalbezo.gp.googlepay.model

import android.app.Activity
import com.appsflyer.AppsFlyerLib
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.GoogleCallbackResultData
import com.zalbezo.gp.bean.GoogleOrderResultData
import com.zalbezo.gp.repository.EyouRepository
import com.zalbezo.gp.utils.AESEncode
import com.zalbezo.gp.utils.DeviceUtils
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import org.json.JSONObject

class PayModelImpl {

    /**
     * Created on the first request and then reused by all four methods.
     */
    private val mApiRepository : EyouRepository by lazy { EyouRepository()}

    suspend fun getGooglePreOrderReward(
        activity: Activity,
        gameUserId:String,
        gameUserZone:String,
        roleId:String,
        packagename:String,
        productid:String,
        token:String
    ): GoogleCallbackResultData {

        val jsonObject = JSONObject()
        // The game id comes from a string resource, so it is the same on every call.
        jsonObject.put("game_id", activity.getString(R.string.zalbezo_id))
        jsonObject.put("user_id", gameUserId)
        jsonObject.put("server_id", gameUserZone)
        jsonObject.put("role_id", roleId)
        jsonObject.put("sku", productid)
        jsonObject.put("package_name", packagename)
        jsonObject.put("receipt_token", token)

        // The log shows the fields before encryption.
        LogUtil.d( "getGooglePreOrderReward params:${jsonObject}")

        val map = HashMap<String, String>()
        val aesEncode = AESEncode()
        // The JSON text is trimmed before encryption, and the encrypted string is the only entry
        // in the body.
        map["payload"] = aesEncode.encrypt(jsonObject.toString().trim())

        return mApiRepository.getGooglePreOrderReward(map)
    }

    suspend fun getPayBackCallBack(
        activity: Activity,
        eyouPayInfoId:String,
        packagename:String,
        token:String
    ): GoogleCallbackResultData {

        val jsonObject = JSONObject()

        jsonObject.put("ey_order_id", eyouPayInfoId)
        jsonObject.put("package_name", packagename)
        jsonObject.put("receipt_token", token)

        LogUtil.d( "getPayBackCallBack params:${jsonObject}")

        val map = HashMap<String, String>()
        val aesEncode = AESEncode()
        // Same pattern as the pre-order reward, but the JSON text is encrypted without trimming.
        map["payload"] = aesEncode.encrypt(jsonObject.toString())

        return mApiRepository.getPayBackCallBack(map)
    }

    suspend fun getGoogleOrder(
        activity: Activity,
        gameUserId:String,
        gameUserZone:String,
        roleId:String,
        orderSn:String,
        productId:String,
        productName:String,
        amountStr:String,
        priceCurrencyCode:String,
        ctext:String,
        skuType:String,
        isConsumeOrder:String
    ): GoogleOrderResultData {

        val paramsInfo = HashMap<String, String>()

        paramsInfo.put("game_id", activity.getString(R.string.zalbezo_id))
        paramsInfo.put("user_id", gameUserId)
        paramsInfo.put("server_id", gameUserZone)
        paramsInfo.put("role_id", roleId)
        paramsInfo.put("cp_order_id", orderSn)
        paramsInfo.put("sku", productId)
        paramsInfo.put("product_name", productName)
        paramsInfo.put("amount", amountStr)
        paramsInfo.put("currency", priceCurrencyCode)
        // versionName can be null, and the string template below would then send the text "null"
        // as the version.
        val eyourVersion = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        paramsInfo.put("version", "$eyourVersion")
        // Stored device id, with an empty string when none has been saved.
        val hdid = SpUtils.getSpValue(activity, "android_device_id", "")
        paramsInfo.put("Ctext", "$ctext")
        paramsInfo.put("hdid", "$hdid")
        // Wrapping a call in a string template turns a null result into the text "null" rather
        // than dropping the field.
        paramsInfo.put("advertiserid", "${DeviceUtils.getAdvertId(activity)}" )
        paramsInfo.put("appsflyer_id", "${AppsFlyerLib.getInstance().getAppsFlyerUID(activity)}")
        paramsInfo.put("adjust_id", SpUtils.getSpValue(activity, "adjust_id", ""))
        // Falls back to "en-US" when no language has been saved, while adjust_id falls back to an
        // empty string.
        paramsInfo.put("host_lang", SpUtils.getSpValue(activity, "lang", "en-US"))
        // The spliced string is not encrypted here; calling toString on a null payload would send
        // the text "null".
        var payload: String? = StringUtils.spliceParam(paramsInfo)

        var body = HashMap<String, String>()
        body.put( "order_info",
            payload.toString()
        )

        LogUtil.d( "getGoogleOrder params:${paramsInfo}")
        // The second log shows the exact body handed to the repository.
        LogUtil.d( "getGoogleOrder params encrypt:${body}")

        return mApiRepository.getGoogleOrder(body)
    }

    suspend fun getGoogleCallBack(
        activity: Activity,
        orderId:String, packagename:String,
        token:String, region:String,
        payAccount:String,
        priceCurrencyCode:String
    ): GoogleCallbackResultData {

        val paramsInfo = HashMap<String, String>()

        paramsInfo.put("package_name", packagename)
        paramsInfo.put("receipt_token", token)
        paramsInfo.put("pay_account_region", region?:"")
        // payAccount is accepted but never sent; only priceCurrencyCode goes out as
        // pay_currency.
        paramsInfo.put("ey_order_id", orderId)
        // The currency is sent as given, with no conversion, alongside the order id and receipt
        // token.
        paramsInfo.put("pay_currency", priceCurrencyCode?:"")

        paramsInfo.put("advertiserid",  "${DeviceUtils.getAdvertId(activity)}")
        paramsInfo.put("appsflyer_id", "${AppsFlyerLib.getInstance().getAppsFlyerUID(activity)}")
        paramsInfo.put("adjust_id", SpUtils.getSpValue(activity, "adjust_id", ""))
        paramsInfo.put("host_lang", SpUtils.getSpValue(activity, "lang", "en-US"))

        // Spliced from the same kind of map as the order request, so both calls send a single
        // order_info entry.
        var payload: String? = StringUtils.spliceParam(paramsInfo)

        val hashMap = HashMap<String, String>()
        hashMap["order_info"] = payload.toString()

        //需要传递：
        //订单号及购买凭证token、商品所属地区，商品流通的币种
        LogUtil.d( "getGoogleCallBack params:${paramsInfo}")

        return mApiRepository.getGoogleCallBack(hashMap)
    }

}
