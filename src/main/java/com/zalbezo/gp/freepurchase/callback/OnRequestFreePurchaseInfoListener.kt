/*
 * Callbacks for a free-purchase info request, one per outcome: can buy for free, already bought,
 * expired, or failed.
 */
package com.zalbezo.gp.freepurchase.callback

interface OnRequestFreePurchaseInfoListener {
    /**
     * 可以免费购买
     */
    fun onPurchase(status: String, bannerUrl: String)

    /**
     * 已经购买
     */
    fun onPurchased(status: String, bannerUrl: String)

    /**
     * 活动已经过期
     */
    fun onExpired()

    /**
     * 请求失败
     */
    fun onError(error: String)
}
