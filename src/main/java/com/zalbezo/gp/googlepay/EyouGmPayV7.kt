/*
 * Wraps the Play Billing client for three flows: a normal in-app purchase, re-delivery ("pay
 * back") of a purchase the store still holds, and a pre-registration reward claim. A normal
 * purchase runs googlePay → PayController order request → onGetOrderIdSuccess → launchBillingFlow
 * → purchasesUpdatedListener → server check through PayController → consumeAsync →
 * consumeFinishedListener → onPaySuccess or onPayFail. The server order id and the price travel
 * through the billing flow's account and profile identifier fields and come back on the Purchase.
 * Each entry point overwrites the shared request fields and the "isGoogleRefund" preference. The
 * purchase listener reads that preference to choose between the normal server call and the
 * pay-back server call.
 */
package com.zalbezo.gp.googlepay

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.googlepay.callback.OnRequestGoogleCallbackListener
import com.zalbezo.gp.googlepay.callback.OnRequestGoogleOrderListener
import com.zalbezo.gp.googlepay.callback.OnRequestGooglePreOrderCallbackListener
import com.zalbezo.gp.googlepay.callback.OnRequestPayBackCallbackListener
import com.zalbezo.gp.googlepay.controller.PayController
import com.zalbezo.gp.listener.OnGooglePayListener
import com.zalbezo.gp.listener.OnMoreSkuDetailsListener
import com.zalbezo.gp.listener.OnPayDialogListener
import com.zalbezo.gp.listener.OnSkuDetailsListener
import com.zalbezo.gp.model.PayParam
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SingletonHolder
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils

/**
 * The constructor is private, so instances come from the companion, which receives the constructor
 * reference. The activity is used for resources, toasts, the preference store, the billing client
 * and posting work to the UI thread.
 */
class EyouGmPayV7 private constructor(val activity: Activity) : OnRequestGoogleOrderListener,
    OnRequestGoogleCallbackListener, OnRequestGooglePreOrderCallbackListener,
    OnRequestPayBackCallbackListener {
    companion object : SingletonHolder<EyouGmPayV7, Activity>(::EyouGmPayV7)


    /**
     * Built in init. Every other method reads it, and reading a lateinit property before it is set
     * throws UninitializedPropertyAccessException, so init must be the first call.
     */
    lateinit var billingClient: BillingClient
    /**
     * Set only through setOnGooglePayListener. onPaySuccess and onPayFail reach it inside a try,
     * so an unset listener is caught there.
     */
    lateinit var mOnGooglePayListener: OnGooglePayListener
    /**
     * Set only by googlePay. The other flows that close the dialog reuse whatever googlePay last
     * stored.
     */
    lateinit var mOnPayDialogListener: OnPayDialogListener
    /**
     * One controller handles order creation, server delivery checks, pay-back checks and
     * pre-registration reward requests. It answers through the listener interfaces this class
     * implements.
     */
    var mController = PayController()
    /**
     * The request fields are overwritten by each googlePay, googlePayBack or googlePrePay call,
     * and the async query callbacks read them later. A second call before the first flow's
     * callbacks run therefore changes what those callbacks see.
     */
    var coin = ""
    var product = ""
    var sku = ""
    var roleId = ""
    var sdkUid = ""
    var amount = ""
    var cpOrderId = ""
    var serverId = ""
    var gameId = ""
    var cText = ""
    var eyouOrderId = ""
    /**
     * Filled from the store's product details before a flow is launched, then joined with the
     * amount into the profile identifier. googlePayBack presets it from its currency argument.
     */
    var priceCurrencyCode = ""
    /**
     * Flag strings sent to getGoogleOrder. "0" is sent when the store holds no unfinished
     * purchases, and "1" when it holds some but none for the requested sku.
     */
    var notConsumeOrder = "0"
    var isConsumeOrder = "1"


    /**
     * 谷歌支付回调接口
     */
    var purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                // Each purchase in the update list is handled separately. A cancelled or failed
                // flow ends with onPayFail and no server call.
                LogUtil.d("正常购买成功")
                for (purchase in list) {
                    LogUtil.d("正常购买成功" + purchase.isAcknowledged)
                    // "isGoogleRefund" is written "0" by googlePay and googlePrePay and "1" by
                    // googlePayBack, and reads as "0" when never written. It therefore tells which
                    // flow launched this purchase, and being a stored preference it outlives this
                    // object.
                    val isGoogleRefund = SpUtils.getSpValue(
                        activity,
                        "isGoogleRefund", "0"
                    ).toString()
                    LogUtil.d("isGoogleRefund:$isGoogleRefund")
                    if (isGoogleRefund == "0") {
                        // Acknowledgment is asynchronous and its result is only logged.
                        // payCallBack runs right after without waiting for it.
                        if (!purchase.isAcknowledged) {
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams
                                .newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            billingClient.acknowledgePurchase(
                                acknowledgePurchaseParams
                            ) { billingResult ->
                                LogUtil.d("billingResult" + billingResult.responseCode)
                            }
                        }
                        // Sends the order id, the token and the currency/amount pair to the
                        // server. A success leads to consumption in onGetGoogleCallbackSuccess.
                        payCallBack(purchase)
                    } else {
                        // Pay-back path. The account identifier holds the server order id that
                        // googlePayBackForBilling put into the flow. The purchase is not
                        // acknowledged here, and the server answers through
                        // onGetPayBackCallbackSuccess or onGetPayBackCallbackError.
                        val orderId = purchase.accountIdentifiers!!.obfuscatedAccountId.toString()
                        val purchaseToken = purchase.purchaseToken
                        LogUtil.d("googlePayBack purchase:$purchase")
                        LogUtil.d("googlePayBack purchaseToken:$purchaseToken")
                        LogUtil.d("googlePayBack orderId:$orderId")
                        mController.getPayBackCallBack(
                            activity,
                            orderId,
                            purchase.packageName,
                            purchaseToken,
                            this@EyouGmPayV7
                        )
                    }
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                LogUtil.d("用户取消")
                onPayFail()
            } else {
                // Handle other error codes.
                LogUtil.d("其他")
                // Any code other than OK or USER_CANCELED ends here. An OK result with a null list
                // also reaches this branch.
                onPayFail()
            }
        }


    /**
     * The one completion handler for every consumeAsync call in this class, and its result alone
     * decides between onPaySuccess and onPayFail. Paths that already called onPayFail before
     * consuming therefore report a second time when consumption finishes.
     */
    var consumeFinishedListener = ConsumeResponseListener { billingResult, _ ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            LogUtil.d("消费成功")
            onPaySuccess()
        } else {
            LogUtil.d("返回")
            onPayFail()
        }
    }

    //    -----------------------------------------------Google客户端支付调用方法开始区-----------------------------------------------
    /**
     * 客户端调用谷歌支付请求接口
     * 该方法实现1.查询订单是否存在 2.请求新的订单
     */
    fun googlePay(payParam: PayParam, onPayDialogListener: OnPayDialogListener) {
        if (payParam.ctext == null) {
            cText = ""
        }
        mOnPayDialogListener = onPayDialogListener
        // gameId and coin come from app resources, not from payParam. The other fields copy the
        // caller's values, with a null ctext stored as "".
        gameId = activity.getString(R.string.zalbezo_id)
        coin = activity.getString(R.string.currency_code)
        product = payParam.product
        roleId = payParam.roleid
        sdkUid = payParam.sdkuid
        amount = payParam.amount
        cpOrderId = payParam.cpOrderId
        serverId = payParam.serverId
        cText = payParam.ctext ?: ""
        sku = payParam.googleSku
        LogUtil.d("GooglePay sku: $sku")
        LogUtil.d("GooglePay gameId: " + gameId + "roleId:" + roleId + " sdkUid:" + sdkUid + " serverId:" + serverId)
        LogUtil.d(
            "GooglePay cpOrderId:" + cpOrderId + " amount:" + amount + " product:" + product + "coin:" + coin + "cText:" + cText
        )
        // "0" counts as missing, the same as null or empty. The dialog is closed, but
        // mOnGooglePayListener is not told.
        if (StringUtils.isNullOrEmpty(sku) || sku == "0") {
            mOnPayDialogListener.onclose()
            LogUtil.d("sku" + "不能为0或空")
            activity.toastShort("sku" + "不能为0或空")
            return
        }
        // These five values must be non-empty. ctext and product may be empty.
        if (StringUtils.isNullOrEmpty(roleId) || StringUtils.isNullOrEmpty(sdkUid) || StringUtils.isNullOrEmpty(
                serverId
            ) || StringUtils.isNullOrEmpty(cpOrderId) || StringUtils.isNullOrEmpty(amount)
        ) {
            mOnPayDialogListener.onclose()
            LogUtil.d("请检查参数类型是否正确")
            activity.toastShort("请检查参数类型是否正确")
            return
        }
        // The feature check runs before the readiness check so that its code can appear in both
        // error toasts below. The literal string is passed to the billing client unchanged.
        val billingResult = billingClient.isFeatureSupported("bbb")
        if (billingClient.isReady) {
            LogUtil.d("GooglePay Begin～")
            LogUtil.d("BillingClient 准备好开始支付")
            // Marks the coming purchase as a normal one, so purchasesUpdatedListener acknowledges
            // it and calls payCallBack. The mark is written only once the client is ready.
            SpUtils.putSpValue(activity, "isGoogleRefund", "0")
            // When the client is ready but this check fails, only a toast is shown. Neither
            // listener is told.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                // Looks for in-app purchases the store still holds before creating a new order. An
                // earlier purchase of the same sku that was never consumed is sent to the server
                // instead of starting a new order.
                billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, result ->
                    if (result.size > 0) {
                        //有未消耗的订单
                        LogUtil.d("queryPurchasesAsync消耗商品数量:" + result.size)
                        // The labeled run lets return@getBlock leave both the loop and the order
                        // request that follows it. A plain return from the forEach lambda would
                        // only move on to the next purchase.
                        run getBlock@{
                            result.forEach { purchase ->
                                LogUtil.d("purchase.skus:" + purchase.products)
                                LogUtil.d(purchase.products[0])
                                // Only the first product of each purchase is compared. For
                                // example, with sku "gem_100" and held purchases for "gem_50" and
                                // "gem_100", the second one matches, payCallBack runs, and no new
                                // order is requested.
                                if (purchase.products[0] == sku) {
                                    LogUtil.d("有未消耗的订单，进行消耗")
                                    payCallBack(purchase)
                                    return@getBlock
                                }
                            }
                            LogUtil.d("有未消耗的订单，进行新的订单支付")
                            // Reached when held purchases exist but none match sku, so
                            // isConsumeOrder ("1") is sent. The controller answers through
                            // onGetOrderIdSuccess or onGetOrderIdError.
                            mController.getGoogleOrder(
                                activity,
                                sdkUid,
                                serverId,
                                roleId,
                                cpOrderId,
                                sku,
                                product,
                                amount,
                                coin,
                                cText,
                                BillingClient.ProductType.INAPP,
                                isConsumeOrder,
                                this
                            )
                        }
                        //没有未消耗的订单，请求新的订单
                    } else {
                        // No held purchases at all, so notConsumeOrder ("0") is sent.
                        LogUtil.d("没有未消耗的订单，进行新的订单支付")
                        mController.getGoogleOrder(
                            activity,
                            sdkUid,
                            serverId,
                            roleId,
                            cpOrderId,
                            sku,
                            product,
                            amount,
                            coin,
                            cText,
                            BillingClient.ProductType.INAPP,
                            notConsumeOrder, this
                        )
                    }
                }
            } else {
                LogUtil.d("BillingClient 还没有准备好支付")
                activity.toastShort(
                    "${activity.getString(R.string.google_pay_error_text)}${billingResult.responseCode}"
                )
            }
        } else {
            LogUtil.d("BillingClient 还没有准备好支付")
            activity.toastShort(
                "${activity.getString(R.string.google_pay_error_text)}${billingResult.responseCode}"
            )
        }

    }

    /**
     * Rebuilds the server callback data from the purchase. The account identifier is the server
     * order id, and the profile identifier is "<currency>$<amount>" as built when the flow was
     * launched. For example, "USD$4.99" splits on the literal dollar sign into ["USD", "4.99"].
     */
    private fun payCallBack(purchase: Purchase) {
        LogUtil.d("Google Pay CallBack purchase:$purchase")
        val orderId =
            purchase.accountIdentifiers!!.obfuscatedAccountId.toString()
        // dropLastWhile removes trailing empty pieces, so "USD$" yields only ["USD"]. With a
        // single piece, reading payAddition[1] below throws.
        val payAddition =
            purchase.accountIdentifiers!!.obfuscatedProfileId!!.split("\\$".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        val packageName = purchase.packageName
        val purchaseToken = purchase.purchaseToken
        // The region is whatever StringUtils.getCurrencyCode returns for the currency part.
        // payCurrency keeps the raw code, such as "USD".
        val payAccountRegion = StringUtils.getCurrencyCode(payAddition[0])
        // The amount part, "4.99" in the example above.
        val payAccount = payAddition[1]
        val payCurrency = payAddition[0] + ""
        LogUtil.d("Google Pay CallBack Result")
        LogUtil.d("Google Pay CallBack receiptToken:$purchaseToken")
        LogUtil.d("Google Pay CallBack orderId:$orderId")
        LogUtil.d("Google Pay CallBack payAccountRegion:$payAccountRegion")
        LogUtil.d("Google Pay CallBack payAccount:$payAccount")
        LogUtil.d("Google Pay CallBack payCurrency:$payCurrency")
        // The controller reports the server's verdict to onGetGoogleCallbackSuccess or to one of
        // the onGetGoogleCallbackError overloads.
        mController.getGoogleCallBack(
            activity,
            orderId,
            packageName, purchaseToken, payAccountRegion, payAccount, payCurrency,
            this
        )
    }


    //    下单接口回调
    override fun onGetOrderIdError(error: String) {
        // Order creation failed, so no flow was launched. The controller's message is shown
        // unchanged.
        onPayFail()
        activity.toastShort(error)
    }

    //    拉起支付流程
    override fun onGetOrderIdSuccess(
        orderId: String,
        sku: String,
        amount: String,
        skuType: String,
        isConsumeOrder: String
    ) {
        // The try covers only the synchronous setup. The query callbacks run later, and their
        // exceptions are not caught here.
        try {
            // The feature result picks the query API. FEATURE_NOT_SUPPORTED falls back to
            // SkuDetails, OK uses ProductDetails, and any other code fails the payment.
            val result = billingClient.isFeatureSupported("fff")
//        1.根据商品货币判断是否存在，如果存在，构建billingFlowParam进行支付，如果不存在，提示请联系客服
            when (result.responseCode) {
                //            -2.功能不支持，使用SkuDetails查询
                BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                    LogUtil.d("BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED")
                    // sku and amount here are the controller's parameters, which shadow the fields
                    // of the same names.
                    val skuList = ArrayList<String>()
                    skuList.add(sku)
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(skuType)
                    billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                        LogUtil.d("querySkuDetailsAsync准备开始查询商品详情")
                        if (billingResult.responseCode == BillingResponseCode.OK) {
                            if (skuDetailsList != null && skuDetailsList.size > 0) {
                                // Only the first detail is used because a single sku was queried.
                                // Its currency is kept in the field and in the
                                // "google_price_currency_code" preference.
                                priceCurrencyCode = skuDetailsList[0].priceCurrencyCode
                                LogUtil.d("priceCurrencyCode:$priceCurrencyCode")
                                SpUtils.putSpValue(
                                    activity,
                                    "google_price_currency_code",
                                    priceCurrencyCode
                                )
                                // The launch is posted to the activity's UI thread. Its result is
                                // only logged; the purchase outcome arrives later in
                                // purchasesUpdatedListener.
                                activity.runOnUiThread {
                                    LogUtil.d("orderId $orderId")
                                    // The account identifier carries the server order id, and the
                                    // profile identifier joins currency and amount with a literal
                                    // "$". For example, "USD" and "4.99" give "USD$4.99", the
                                    // string payCallBack later splits.
                                    val billingFlowParams = BillingFlowParams
                                        .newBuilder()
                                        .setSkuDetails(skuDetailsList[0])
                                        .setObfuscatedAccountId(orderId)
                                        .setObfuscatedProfileId("$priceCurrencyCode$$amount")
                                        .build()
                                    val billingResult = billingClient.launchBillingFlow(
                                        activity,
                                        billingFlowParams
                                    )
                                    LogUtil.d("billingResult responseCode:" + billingResult.responseCode)
                                    LogUtil.d("billingResult debugMessage:" + billingResult.debugMessage)
                                    LogUtil.d("billingResult priceCurrencyCode:$priceCurrencyCode")
                                }
                            } else {
                                // An empty list means the store has no such product, so the
                                // payment fails with the not-found message.
                                onPayFail()
                                LogUtil.d("未找到对应商品，请联系客服")
                                activity.toastShort(
                                    activity.getString(R.string.sku_not_found_text)
                                )
                            }
                        } else {
                            onPayFail()
                            LogUtil.d("启动支付失败")
                            activity.toastShort(
                                "BillingFlowError:${activity.getString(R.string.google_pay_error_text)}${result.responseCode}"
                            )
                        }
                    }
                }
                //            0.支持，直接构建billingFlowParam
                BillingResponseCode.OK -> {
                    LogUtil.d("BillingClient.BillingResponseCode.OK")
                    LogUtil.d("skuType:$skuType")
                    val productDetailList =
                        ArrayList<QueryProductDetailsParams.Product>()
                    // Queried with the product type the controller passed back, which is INAPP
                    // when the order came from googlePay.
                    val product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(skuType)
                        .build()
                    productDetailList.add(product)
                    val orderParams = QueryProductDetailsParams.newBuilder()
                        .setProductList(productDetailList)
                        .build()
                    billingClient.queryProductDetailsAsync(orderParams) { billingResult, skuDetailsList ->
                        LogUtil.d("querySkuDetailsAsync准备开始查询商品详情")
                        if (billingResult.responseCode == BillingResponseCode.OK) {
                            if (skuDetailsList.size > 0) {
                                // For in-app products the currency comes from the one-time offer
                                // details. The `!!` makes a product without such details throw
                                // inside this callback.
                                val offerDetails =
                                    skuDetailsList[0].oneTimePurchaseOfferDetails!!
                                priceCurrencyCode = offerDetails.priceCurrencyCode
                                LogUtil.d("priceCurrencyCode:$priceCurrencyCode")
                                SpUtils.putSpValue(
                                    activity,
                                    "google_price_currency_code",
                                    priceCurrencyCode
                                )
                                activity.runOnUiThread {
                                    LogUtil.d("orderId $orderId")
                                    // Same launch as the SkuDetails branch, but through
                                    // ProductDetailsParams. The identifiers are built the same
                                    // way, so payCallBack parses both alike.
                                    val productDetailsParamsList = java.util.ArrayList<BillingFlowParams.ProductDetailsParams>()
                                    productDetailsParamsList.add(
                                        BillingFlowParams.ProductDetailsParams.
                                        newBuilder().setProductDetails(skuDetailsList[0]).build())
                                    val billingFlowParams = BillingFlowParams
                                        .newBuilder()
                                        .setProductDetailsParamsList(productDetailsParamsList)
                                        .setObfuscatedAccountId(orderId)
                                        .setObfuscatedProfileId("$priceCurrencyCode$$amount")
                                        .build()
                                    val billingResult = billingClient.launchBillingFlow(
                                        activity,
                                        billingFlowParams
                                    )
                                    LogUtil.d("billingResult responseCode:" + billingResult.responseCode)
                                    LogUtil.d("billingResult debugMessage:" + billingResult.debugMessage)
                                    LogUtil.d("billingResult priceCurrencyCode:$priceCurrencyCode")
                                }
                            } else {
                                onPayFail()
                                LogUtil.d("未找到对应商品，请联系客服")
                                activity.toastShort(
                                    activity.getString(R.string.sku_not_found_text)
                                )
                            }
                        } else {
                            onPayFail()
                            LogUtil.d("启动支付失败")
                            activity.toastShort(
                                "BillingFlowError:${activity.getString(R.string.google_pay_error_text)}${result.responseCode}"
                            )
                        }
                    }
                }
                else -> {
                    // Any other feature code fails the payment before any query is made.
                    onPayFail()
                    LogUtil.d("启动支付失败")
                    activity.toastShort(
                        "BillingFlowError:${activity.getString(R.string.google_pay_error_text)}${result.responseCode}"
                    )
                }
            }
        } catch (e:Exception){
            // Setup exceptions are only printed, and no listener is told.
            e.printStackTrace()
        }
    }

    //    服务端奖励发放回调
    override fun onGetGoogleCallbackError(receiptToken: String, code: String) {
        // onPayFail runs first for every code. For "409" and "466" the token is then consumed, and
        // consumeFinishedListener reports again, calling onPaySuccess if consumption succeeds.
        // Other codes leave the purchase held, so the next googlePay for that sku finds it and
        // retries delivery through payCallBack.
        onPayFail()
        if (code == "409") {
            LogUtil.d("服务端已加过元宝")
            activity.toastShort(activity.getString(R.string.payment_fail_text) + ":" + 409)
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(receiptToken)
                .build()
            billingClient.consumeAsync(consumeParams, consumeFinishedListener)
        } else if (code == "466") {
            LogUtil.d("黑名单支付失败")
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(receiptToken)
                .build()
            activity.toastShort(activity.getString(R.string.payment_fail_text) + ":" + 466)
            billingClient.consumeAsync(consumeParams, consumeFinishedListener)
        } else {
            activity.toastShort(activity.getString(R.string.payment_fail_text) + ":" + code)
        }
    }

    /**
     * No token is given, so nothing is consumed. The purchase stays held and is retried by a later
     * googlePay for the same sku.
     */
    override fun onGetGoogleCallbackError(error: String) {
        onPayFail()
        activity.toastShort(error)
    }

    /**
     * Tracking runs first; payAfTrack runs only when the "af_report_topup" preference is "1". Its
     * exceptions are caught below, and then the rest is skipped.
     */
    override fun onGetGoogleCallbackSuccess(receiptToken: String, payAccount: String) {
        try {
            if (SpUtils.getSpValue(activity, "af_report_topup", "0") == "1") {
                LogUtil.d("开启客户端AF打点")
                LaunchMonitor.getInstance(activity).payAfTrack(payAccount)
            }
            // Tracking, the toast and consumption are posted to the UI thread together.
            // onPaySuccess follows only when consumption succeeds.
            activity.runOnUiThread {
                // 加元宝成功,消耗消耗品
                LaunchMonitor.getInstance(activity).payTrack(
                    activity.getString(R.string.currency_code),
                    payAccount
                )
                activity.toastShort(
                    activity.getString(R.string.payment_successful_text)
                )
                LogUtil.d("开始消费谷歌支付")
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(receiptToken)
                    .build()
                billingClient.consumeAsync(consumeParams, consumeFinishedListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Consumes the given token after a reward has been granted. The outcome goes through
     * consumeFinishedListener, which also calls the pay listeners.
     */
    override fun onGetGoogleCallbackSuccess(receiptToken: String) {

        LogUtil.d("开始消费预注册奖励")
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(receiptToken)
            .build()
        billingClient.consumeAsync(consumeParams, consumeFinishedListener)
    }

    //    -----------------------------------------------Google客户端支付调用方法结束区-----------------------------------------------
    //    -----------------------------------------------Google支付返回补发方法开始区-----------------------------------------------
    /**
     * 支付返回补发接口
     */
    fun googlePayBack(
        serverId: String,
        roleId: String,
        sdkUid: String,
        sku: String,
        orderId: String,
        amount: String,
        currency: String
    ) {
        // Unlike googlePay, this checks only sku for emptiness and leaves product, coin, cpOrderId
        // and cText unchanged, so the log below shows values from earlier calls.
        gameId = activity.getString(R.string.zalbezo_id)
        this.roleId = roleId
        this.sdkUid = sdkUid
        this.serverId = serverId
        this.sku = sku
        // The server's existing order that is to be re-delivered. It becomes the account
        // identifier if a new flow has to be launched.
        eyouOrderId = orderId
        this.amount = amount
        // Preset so that a flow launched through the SkuDetails branch of googlePayBackForBilling,
        // which reads no currency from the store, still builds "<currency>$<amount>".
        this.priceCurrencyCode = currency
        LogUtil.d("GooglePayBack sku: $sku")
        LogUtil.d("GooglePayBack gameId: " + gameId + "roleId:" + roleId + " sdkUid:" + sdkUid + " serverId:" + serverId)
        LogUtil.d(
            "GooglePayBack cpOrderId:" + cpOrderId + " amount:" + amount + " product:" + product + "coin:" + coin + "cText:" + cText
        )
        // onclose is called here outside any try, so mOnPayDialogListener must already have been
        // set by an earlier googlePay call.
        if (StringUtils.isNullOrEmpty(sku) || sku == "0") {
            mOnPayDialogListener.onclose()
            LogUtil.d("sku" + "不能为0或空")
            activity.toastShort("sku" + "不能为0或空")
            return
        }
        val resultState = billingClient.isFeatureSupported("bbb")
        if (billingClient.isReady) {
            LogUtil.d("GooglePay Begin～")
            LogUtil.d("BillingClient 准备好开始支付")
            // Marks the purchase as a pay-back. purchasesUpdatedListener then sends a newly
            // completed purchase to getPayBackCallBack and does not acknowledge it.
            SpUtils.putSpValue(activity, "isGoogleRefund", "1")
            // When the client is ready but this check fails, nothing further happens.
            if (resultState.responseCode == BillingClient.BillingResponseCode.OK) {
                val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                // isNeedPurchase ends true only when no held purchase has sku as its first
                // product. A non-match sets it, and a match clears it and leaves the loop through
                // return@forEach, which names the enclosing run. With no held purchases it is set
                // true directly.
                billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, result ->
                    var isNeedPurchase = false
                    if (result.size > 0) {
                        //有未消耗的订单
                        LogUtil.d("queryPurchasesAsync消耗商品数量:" + result.size)
                        run forEach@{
                            result.forEach {
                                LogUtil.d("purchase.skus:" + it.products)
                                LogUtil.d(it.products[0])
                                if (it.products[0] == sku) {
                                    // This orderId comes from the held purchase and shadows the
                                    // parameter.
                                    val orderId =
                                        it.accountIdentifiers!!.obfuscatedAccountId.toString()
                                    val purchaseToken = it.purchaseToken
                                    LogUtil.d("googlePayBack purchase:$it")
                                    LogUtil.d("googlePayBack purchaseToken:$purchaseToken")
                                    LogUtil.d("googlePayBack orderId:$orderId")
                                    mController.getPayBackCallBack(
                                        activity,
                                        orderId,
                                        it.packageName,
                                        purchaseToken,
                                        this@EyouGmPayV7
                                    )
                                    isNeedPurchase = false
                                    return@forEach
                                } else {
                                    //未发现订单
                                    isNeedPurchase = true
                                }
                            }
                        }
                    } else {
                        //未发现订单
                        isNeedPurchase = true
                    }
                    if (isNeedPurchase) {
                        // Outside the loop, so orderId here is the method parameter, and the new
                        // flow carries the server's existing order id.
                        googlePayBackForBilling(sku, BillingClient.ProductType.INAPP, orderId)
                    }
                }
            }
        } else {
            LogUtil.d("BillingClient 还没有准备好支付")
            activity.toastShort(
                "${activity.getString(R.string.google_pay_error_text)}${resultState.responseCode}"
            )
        }
    }

    /**
     * Same feature switch as onGetOrderIdSuccess, but it uses the caller's order id. The amount in
     * the profile identifier is the field set by googlePayBack.
     */
    fun googlePayBackForBilling(productId: String, skuType: String, orderId: String) {
        val featureResult = billingClient.isFeatureSupported("fff")
        when (featureResult.responseCode) {
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                LogUtil.d("BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED")
                val skuList = ArrayList<String>()
                skuList.add(productId)
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(skuType)
                billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                    LogUtil.d("querySkuDetailsAsync准备开始查询商品详情")
                    if (billingResult.responseCode == BillingResponseCode.OK &&
                        skuDetailsList != null
                    ) {
                        if (skuDetailsList.size > 0) {
                            LogUtil.d("orderId $orderId")
                            val billingFlowParams = BillingFlowParams
                                .newBuilder()
                                .setSkuDetails(skuDetailsList[0])
                                .setObfuscatedAccountId(orderId)
                                .setObfuscatedProfileId("$priceCurrencyCode$$amount")
                                .build()
                            // Launched directly from the query callback, without posting to the UI
                            // thread. The outcome arrives in purchasesUpdatedListener under the
                            // pay-back mark.
                            val result = billingClient.launchBillingFlow(activity, billingFlowParams)
                            LogUtil.d("billingResult responseCode:" + result.responseCode)
                            LogUtil.d("billingResult debugMessage:" + result.debugMessage)
                            LogUtil.d("billingResult priceCurrencyCode:$priceCurrencyCode")
                        } else {
                            onPayFail()
                            LogUtil.d("未找到对应商品，请联系客服")
                            activity.toastShort(
                                activity.getString(R.string.sku_not_found_text)
                            )
                        }
                    } else {
                        onPayFail()
                        LogUtil.d("启动支付失败")
                        activity.toastShort(
                            "BillingFlowError:${activity.getString(R.string.google_pay_error_text)}${billingResult.responseCode}"
                        )
                    }
                }
            }
            BillingResponseCode.OK -> {
                LogUtil.d("BillingClient.BillingResponseCode.OK")
                LogUtil.d("skuType:$skuType")
                val productDetailList =
                    ArrayList<QueryProductDetailsParams.Product>()
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(skuType)
                    .build()
                productDetailList.add(product)
                val orderParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(productDetailList)
                    .build()
                billingClient.queryProductDetailsAsync(orderParams) { billingResult, skuDetailsList ->
                    LogUtil.d("querySkuDetailsAsync准备开始查询商品详情")
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        if (skuDetailsList.size > 0) {
                            val offerDetails =
                                skuDetailsList[0].oneTimePurchaseOfferDetails!!
                            // Replaces the currency preset by googlePayBack with the store's
                            // currency and saves it under the same preference key as the normal
                            // flow.
                            priceCurrencyCode = offerDetails.priceCurrencyCode
                            LogUtil.d("priceCurrencyCode:$priceCurrencyCode")
                            SpUtils.putSpValue(
                                activity,
                                "google_price_currency_code",
                                priceCurrencyCode
                            )
                            activity.runOnUiThread {
                                LogUtil.d("orderId $orderId")
                                val productDetailsParamsList = java.util.ArrayList<BillingFlowParams.ProductDetailsParams>()
                                productDetailsParamsList.add(
                                    BillingFlowParams.ProductDetailsParams.
                                    newBuilder().setProductDetails(skuDetailsList[0]).build())
                                val billingFlowParams = BillingFlowParams
                                    .newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .setObfuscatedAccountId(orderId)
                                    .setObfuscatedProfileId("$priceCurrencyCode$$amount")
                                    .build()
                                val result = billingClient.launchBillingFlow(activity, billingFlowParams)
                                LogUtil.d("billingResult responseCode:" + result.responseCode)
                                LogUtil.d("billingResult debugMessage:" + result.debugMessage)
                                LogUtil.d("billingResult priceCurrencyCode:$priceCurrencyCode")
                            }
                        } else {
                            onPayFail()
                            LogUtil.d("未找到对应商品，请联系客服")
                            activity.toastShort(
                                activity.getString(R.string.sku_not_found_text)
                            )
                        }
                    } else {
                        onPayFail()
                        LogUtil.d("启动支付失败")
                        activity.toastShort(
                            "BillingFlowError:${activity.getString(R.string.google_pay_error_text)}${billingResult.responseCode}"
                        )
                    }
                }
            }
            else -> {
                // Any other feature code fails before a query is made.
                onPayFail()
                LogUtil.d("启动支付失败")
                activity.toastShort(
                    "BillingFlowError:${activity.getString(R.string.google_pay_error_text)}${featureResult.responseCode}"
                )
            }
        }
    }


    //    -----------------------------------------------Google支付返回补发方法结束区-----------------------------------------------
    //    -----------------------------------------------Google预注册奖励调用方法开始区-----------------------------------------------
    fun googlePrePay(payParam: PayParam) {
        // Only the ids and the sku are taken from payParam. Amount, product and the other fields
        // keep earlier values and are not sent with the reward request.
        if (payParam.ctext == null) {
            cText = ""
        }
        gameId = activity.getString(R.string.zalbezo_id)
        roleId = payParam.roleid
        sdkUid = payParam.sdkuid
        serverId = payParam.serverId
        sku = payParam.googleSku
        LogUtil.d("GooglePrePay sku: $sku")
        LogUtil.d("GooglePrePay gameId: " + gameId + "roleId:" + roleId + " sdkUid:" + sdkUid + " serverId:" + serverId)
        // Unlike googlePay, an invalid sku only shows a toast; the dialog listener is not touched.
        if (StringUtils.isNullOrEmpty(sku) || sku == "0") {
            LogUtil.d("sku" + "不能为0或空")
            activity.toastShort("sku" + "不能为0或空")
            return
        }
        if (billingClient.isReady) {
            LogUtil.d("GooglePrePay Begin～")
            LogUtil.d("BillingClient 准备好开始支付")
            // Uses the normal-flow mark "0", so a purchase completed meanwhile goes through
            // payCallBack.
            SpUtils.putSpValue(activity, "isGoogleRefund", "0")
            val resultState = billingClient.isFeatureSupported("bbb")
            if (resultState.responseCode == BillingClient.BillingResponseCode.OK) {
                val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                // No order is created and no flow is launched; only held purchases are examined.
                // When none match sku, nothing is reported.
                billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, result ->
                    LogUtil.d("queryPurchasesAsync消耗商品数量:" + result.size)
                    if (result.size > 0) {
                        //有未消耗的订单
                        result.forEach {
                            LogUtil.d("purchase.skus:" + it.products[0])
                            // There is no break, so each held purchase whose first product is sku
                            // triggers its own reward request.
                            if (it.products[0] == sku) {
                                val packageName = it.packageName
                                val payGoogleSkuId = it.products[0]
                                val payReceiptToken = it.purchaseToken
                                mController.getGooglePreOrderReward(
                                    activity,
                                    sdkUid,
                                    serverId,
                                    roleId,
                                    packageName,
                                    payGoogleSkuId,
                                    payReceiptToken,
                                    this@EyouGmPayV7
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // When the client is not ready, this is only logged; the caller gets no toast and no
            // callback.
            LogUtil.d("BillingClient 还没有准备好支付")


        }
    }






    //    -----------------------------------------------Google预注册奖励调用方法结束区-----------------------------------------------
    fun init() {
        // Must run before any other method, since all of them read billingClient. This is the only
        // place purchasesUpdatedListener is attached to a client.
        LogUtil.d("GooglePay init")
        billingClient = BillingClient.newBuilder(activity)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()
        // A newly built client is not connected yet, so the connection starts here. The setup
        // result is only logged, so a payment tried before setup finishes is turned away by the
        // isReady checks.
        if (!billingClient.isReady) {
            //客户端连接Google Play
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    LogUtil.d("onBillingSetupFinished:" + billingResult.responseCode)
                }

                // A disconnect is only logged and no reconnection is started here, so later calls
                // find isReady false.
                override fun onBillingServiceDisconnected() {
                    LogUtil.d("onBillingServiceDisconnected")
                }
            })
        }
    }

    fun setOnGooglePayListener(onGooglePayListener: OnGooglePayListener) {
        mOnGooglePayListener = onGooglePayListener
    }

    /**
     * Ends the connection only while it is ready. Calling this before init throws, because
     * billingClient is lateinit.
     */
    fun onDestroy() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }


    /**
     * The try also catches the exception from an unset lateinit listener. If mOnGooglePayListener
     * is unset, onclose is skipped and the dialog stays open.
     */
    private fun onPaySuccess() {
        try {
            mOnGooglePayListener.onSuccess()
            mOnPayDialogListener.onclose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same ordering and catch as onPaySuccess: the failure listener first, then closing the
     * dialog.
     */
    private fun onPayFail() {
        try {
            mOnGooglePayListener.onFaile()
            mOnPayDialogListener.onclose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 查询更多商品详情
     */
    fun queryMoreSkuDetailsAsync(
        skuList: ArrayList<String>,
        onMoreSkuDetailsListener: OnMoreSkuDetailsListener
    ) {
        // The result code is ignored, and the list, which may be null, goes to the listener
        // unchanged.
        try {
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
                LogUtil.d("queryMoreSkuDetailsAsync:$skuDetailsList")
                onMoreSkuDetailsListener.querySuccess(skuDetailsList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the first detail's currency is compared with CurrencyCode. A match passes the whole
     * list and a mismatch passes null. An empty list never calls the listener, and a null list
     * throws at the `!!` inside the callback, outside this try.
     */
    fun queryMoreSkuDetailsAsync(
        skuList: ArrayList<String>,
        CurrencyCode: String,
        onMoreSkuDetailsListener: OnMoreSkuDetailsListener
    ) {
        try {
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
                LogUtil.d("queryMoreSkuDetailsAsync:$skuDetailsList")
                if (skuDetailsList!!.size > 0) {
                    val priceCurrencyCodeForward = skuDetailsList[0].priceCurrencyCode
                    if (priceCurrencyCodeForward == CurrencyCode) {
                        onMoreSkuDetailsListener.querySuccess(skuDetailsList)
                    } else {
                        onMoreSkuDetailsListener.querySuccess(null)
                    }
                } else {
                    LogUtil.d("queryMoreSkuDetailsAsync: sku is null")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 查询商品详情
     */
    fun querySkuDetailsAsync(
        sku: String,
        onSkuDetailsListener: OnSkuDetailsListener
    ) {
        try {
            // Same feature switch as the purchase flow. The listener receives a display price
            // string, not a number.
            val result = billingClient.isFeatureSupported("fff")
            when (result.responseCode) {
//            -2.功能不支持，使用SkuDetails查询
                BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                    LogUtil.d("BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED")
                    val skuList = ArrayList<String>()
                    skuList.add(sku)
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                    billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                        LogUtil.d("querySkuDetailsAsync准备开始查询商品详情")
                        if (billingResult.responseCode == BillingResponseCode.OK) {
                            // With a null list, detail is null and the listener receives the text
                            // "null". An empty list throws at get(0).
                            val detail = skuDetailsList?.get(0)?.price
                            LogUtil.d("querySkuDetailsAsync price$detail")
                            onSkuDetailsListener.onSuccess(detail.toString())
                        } else {
                            activity.toastShort(
                                "querySkuDetailsAsyncError:${result.responseCode}"
                            )
                        }
                    }
                }
//            0.支持，使用ProductDetails查询
                BillingResponseCode.OK -> {
                    val productDetailList =
                        ArrayList<QueryProductDetailsParams.Product>()
                    val product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                    productDetailList.add(product)
                    val orderParams = QueryProductDetailsParams.newBuilder()
                        .setProductList(productDetailList)
                        .build()
                    billingClient.queryProductDetailsAsync(orderParams) { billingResult, skuDetailsList ->
                        LogUtil.d("querySkuDetailsAsync准备开始查询商品详情")
                        if (billingResult.responseCode == BillingResponseCode.OK) {
                            LogUtil.d("BillingClient.BillingResponseCode.OK")
                            // The store's formatted price for the one queried product. The `!!`
                            // throws when the product has no one-time offer details.
                            val offerDetails = skuDetailsList[0].oneTimePurchaseOfferDetails!!
                            val amount = offerDetails.formattedPrice
                            LogUtil.d("querySkuDetailsAsync price$amount")
                            onSkuDetailsListener.onSuccess(amount)
                        } else {
                            activity.toastShort(
                                "querySkuDetailsAsyncError:${result.responseCode}"
                            )
                        }
                    }
                }
                else -> {
                    // Any other feature code shows only a toast, and the listener is never called.
                    activity.toastShort(
                        "querySkuDetailsAsyncError:${result.responseCode}"
                    )
                }
            }
        } catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * The server accepted the pay-back, so the held purchase is consumed and
     * consumeFinishedListener reports the outcome.
     */
    override fun onGetPayBackCallbackSuccess(receiptToken: String) {
        LogUtil.d("开始消费")
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(receiptToken)
            .build()
        billingClient.consumeAsync(consumeParams, consumeFinishedListener)

    }

    /**
     * onPayFail and a toast of the raw code run for every code, and only "409" also consumes the
     * token, after which consumeFinishedListener reports again. Other codes leave the purchase
     * held, so a later googlePayBack for the same sku finds it again.
     */
    override fun onGetPayBackCallbackError(receiptToken: String, code: String) {
        onPayFail()
        activity.toastShort(code)
        if (code == "409") {
            LogUtil.d("服务端已加过元宝")
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(receiptToken)
                .build()
            billingClient.consumeAsync(consumeParams, consumeFinishedListener)
        }
    }


}
