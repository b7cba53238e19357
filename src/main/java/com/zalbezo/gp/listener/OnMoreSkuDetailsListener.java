/*
 * Hands back the queried Billing SkuDetails list on success, and passes nothing on failure.
 */
package com.zalbezo.gp.listener;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

//查询所有sku详情
public interface OnMoreSkuDetailsListener {

    void querySuccess(List<SkuDetails> list);

    void queryFaile();
}
