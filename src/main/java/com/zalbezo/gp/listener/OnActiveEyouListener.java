package com.zalbezo.gp.listener;

/**
 * Reports activation and retention flags in one callback, so one call can have several flags set
 * at once.
 */
public interface OnActiveEyouListener {
    /**
     * 24小时留存 & 激活
     * @param isOneDay  当天第一次激活
     * @param isTwoDay  第二天激活
     * @param isThreeDay 第三天激活
     * @param isRegister 注册
     */
    void onSuccess(boolean isOneDay,boolean isTwoDay,
                   boolean isThreeDay,boolean isRegister);
}
