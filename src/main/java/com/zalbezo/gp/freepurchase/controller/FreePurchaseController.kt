/*
 * Fetches free-purchase state and sends free-purchase actions through one model inside coroutines
 * launched from the activity, then reports the outcome to listener callbacks inside onMainThread
 * blocks. The info path saves the returned flags to shared preferences, then picks a callback from
 * purchaseStatus and isPurchasable. The action path wraps the request between showLoading and
 * dismissLoading. Both count a response as successful only when status is "1" and code is "100".
 */
package com.zalbezo.gp.freepurchase.controller

import android.app.Activity
import com.zalbezo.gp.freepurchase.callback.OnRequestFreePurchaseActionListener
import com.zalbezo.gp.freepurchase.callback.OnRequestFreePurchaseInfoListener
import com.zalbezo.gp.freepurchase.model.FreePurchaseModelImpl
import com.zalbezo.gp.network.launchCoroutine
import com.zalbezo.gp.network.onMainThread
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils

/**
 * 免费购数据控制器
 */
class FreePurchaseController {
    /**
     * Created on first use and shared by both request methods.
     */
    val mModelImpl: FreePurchaseModelImpl by lazy { FreePurchaseModelImpl() }

    /**
     * 查询免费购信息
     */
    fun getFreePurchaseInfo(
        activity: Activity,
        serverId: String,
        roleId: String,
        sdkUid: String,
        sku: String,
        onRequestFreePurchaseInfoListener: OnRequestFreePurchaseInfoListener
    ) {
        activity.launchCoroutine({
            val resultEntity =
                mModelImpl.getFreePurchaseInfo(
                    activity,
                    serverId,
                    roleId,
                    sdkUid,
                    sku
                )
            // The log, the preference writes and every listener callback run inside this block.
            onMainThread {
                LogUtil.d("getFreePurchaseInfo onResult:$resultEntity")
                // Both checks must pass; any other pair, such as status "1" with code "200", goes
                // to onError with the response message.
                if (resultEntity.status == "1" && resultEntity.code == "100") {
                    // String templates turn a null field into the text "null", so a null
                    // purchaseStatus matches neither "0" nor "1" and no info callback fires.
                    val pic = "${resultEntity.data.bannerUrl}"
                    val isPurchasable = "${resultEntity.data.isPurchasable}"
                    val purchaseStatus = "${resultEntity.data.purchaseStatus}"
                    val refundStatus = "${resultEntity.data.refundStatus}"
                    val giftPackStatus = "${resultEntity.data.giftPackStatus}"
                    val googleOrderId = "${resultEntity.data.googleOrderId}"
                    // The flags are saved before any callback, so the preferences hold the latest
                    // response even when no branch below matches.
                    SpUtils.putSpValue(activity,"isPurchasable",isPurchasable)
                    SpUtils.putSpValue(activity,"purchaseStatus",purchaseStatus)
                    SpUtils.putSpValue(activity,"refundStatus",refundStatus)
                    SpUtils.putSpValue(activity,"giftPackStatus",giftPackStatus)
                    SpUtils.putSpValue(activity,"googleOrderId",googleOrderId)
                    //判断购买状态
                    if(purchaseStatus == "0") {
                        //未购买
                        if (isPurchasable == "0"){
                            //已过期
                            onRequestFreePurchaseInfoListener.onExpired()
                        }else{
                            //未过期，可购买
                            onRequestFreePurchaseInfoListener.onPurchase(purchaseStatus,pic)
                        }
                    }else if(purchaseStatus == "1"){
                        //已购买
                        onRequestFreePurchaseInfoListener.onPurchased(purchaseStatus,pic)
                    }
                } else {
                    onRequestFreePurchaseInfoListener.onError(resultEntity.message.toString())
                }
            }
        }, {
        }, true)
    }

    /**
     * 免费购发奖
     */
    fun getFreePurchaseAction(activity: Activity,serverId: String,
                              roleId: String,
                              sdkUid: String,
                              orderId: String,action:String,
                              onRequestFreePurchaseActionListener: OnRequestFreePurchaseActionListener) {
        // Called before the coroutine starts; dismissLoading is called in both the result block
        // and the second block, so the indicator is closed either way.
        onRequestFreePurchaseActionListener.showLoading()
        activity.launchCoroutine(
            {
                val resultEntity = mModelImpl.getFreePurchaseAction(activity,serverId,
                    roleId,
                    sdkUid,
                    orderId,action)
                onMainThread {
                    LogUtil.d("getFreePurchaseAction onResult:$resultEntity")
                    onRequestFreePurchaseActionListener.dismissLoading()
                    if (resultEntity.status == "1" && resultEntity.code == "100") {
                        // The same action string goes back to the listener, so the caller can tell
                        // which request finished.
                        onRequestFreePurchaseActionListener.onSuccess(action)
                    }else{
                        onRequestFreePurchaseActionListener.onError(action,resultEntity.message.toString())
                    }
                }
            },
            {
                onRequestFreePurchaseActionListener.dismissLoading()
            },
            true
        )
    }
}
