/*
 * Carries a purchase request as public string fields, so callers may set them directly or through
 * the accessors. checkParam uses isNullOrEmpty to require that the server, role, user, product,
 * amount and Google sku are all non-blank. toString renders all nine fields.
 */
package com.zalbezo.gp.model;

import com.u8.sdk.utils.LogUtil;

public class PayParam {
    public String serverId;
    public String roleid;
    public String sdkuid;
    public String product;
    public String amount;
    public String cpOrderId;
    public String googleSku;//Google商品sku
    public String cpNotifyUrl;
    public String ctext;

    /**
     * ctext starts as an empty string while every other field starts null, so toString shows
     * ctext='' by default.
     */
    public PayParam() {
        this.ctext="";
    }


    /**
     * Null and whitespace-only text both count as empty, since trim strips the spaces before the
     * comparison, while text with any other character counts as filled.
     */
    public boolean isNullOrEmpty(String param) {
        if (null == param || "".equals(param.trim())) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * Returns false when any listed field is blank; it returns true only if every one of them has a
     * value. cpOrderId, which a pre-registration reward has none of, cpNotifyUrl and ctext are never
     * checked.
     */
    public boolean checkParam(){
        // The || chain stops at the first blank field, and the log line does not name which field
        // it was.
        if(isNullOrEmpty(serverId)||isNullOrEmpty(roleid)||isNullOrEmpty(sdkuid)||isNullOrEmpty(product)
            ||isNullOrEmpty(amount)||isNullOrEmpty(googleSku)){
            LogUtil.d("参数不能为null");
            return false;
        }else {
            return true;
        }
    }

    @Override
    public String toString() {
        // Each field is quoted, and a field that is still null prints as 'null' because string
        // concatenation renders it that way.
        return "PayParam{" +
                "serverId='" + serverId + '\'' +
                ", roleid='" + roleid + '\'' +
                ", sdkuid='" + sdkuid + '\'' +
                ", product='" + product + '\'' +
                ", amount='" + amount + '\'' +
                ", cpOrderId='" + cpOrderId + '\'' +
                ", googleSku='" + googleSku + '\'' +
                ", cpNotifyUrl='" + cpNotifyUrl + '\'' +
                ", ctext='" + ctext + '\'' +
                '}';
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getSdkuid() {
        return sdkuid;
    }

    public void setSdkuid(String sdkuid) {
        this.sdkuid = sdkuid;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * These accessors read and write the cpOrderId field.
     */
    public String getCoOrderId() {
        return cpOrderId;
    }

    public void setCoOrderId(String coOrderId) {
        this.cpOrderId = coOrderId;
    }

    public String getGoogleSku() {
        return googleSku;
    }

    public void setGoogleSku(String googleSku) {
        this.googleSku = googleSku;
    }

    public String getCpNotifyUrl() {
        return cpNotifyUrl;
    }

    public void setCpNotifyUrl(String cpNotifyUrl) {
        this.cpNotifyUrl = cpNotifyUrl;
    }

    public String getCtext() {
        return ctext;
    }

    public void setCtext(String ctext) {
        this.ctext = ctext;
    }
}
