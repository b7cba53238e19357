/*
 * Holds twelve boolean flags that switch optional features on or off, set in the constructor and
 * changeable later through setters. The class holds no logic beyond storing and returning these
 * values, so callers decide what each flag controls.
 */
package com.zalbezo.gp.config;

public class ActiveInfoConfig {

    /**
     * Each field is read only by its matching getter and written only by the constructor and its
     * matching setter.
     */
    private boolean isFbShow;
    private boolean isEvalShow;
    private boolean isFbEffectShow;
    private boolean isMorePayShow;
    private boolean isShowTvShow;
    private boolean isShowQuesShow;
    private boolean isShowInvite;
    private boolean isShowFbGroup;
    private boolean isRecallShow;
    private boolean isDeleteAccountShow;
    private boolean isOfflineFlagShow;
    private boolean isRegPlayerInfo;

    /**
     * The arguments are positional booleans in an order that differs from the field order:
     * isFbShow, isMorePayShow, isFbEffectShow, isEvalShow, then the rest as declared. Swapping two
     * arguments still compiles but silently changes which feature is shown.
     */
    public ActiveInfoConfig(boolean isFbShow, boolean isMorePayShow, boolean isFbEffectShow,
                            boolean isEvalShow, boolean isShowTvShow, boolean isShowQuesShow,
                            boolean isShowInvite, boolean isShowFbGroup, boolean isRecallShow, boolean isDeleteAccountShow,
                            boolean isOfflineFlagShow, boolean isRegPlayerInfo) {
        // Each argument is assigned by name, so the constructor order and the field order can
        // differ without mixing values up.
        this.isFbShow = isFbShow;
        this.isEvalShow = isEvalShow;
        this.isFbEffectShow = isFbEffectShow;
        this.isMorePayShow = isMorePayShow;
        this.isShowTvShow = isShowTvShow;
        this.isShowQuesShow = isShowQuesShow;
        this.isShowInvite = isShowInvite;
        this.isShowFbGroup = isShowFbGroup;
        this.isRecallShow = isRecallShow;
        this.isDeleteAccountShow = isDeleteAccountShow;
        this.isOfflineFlagShow = isOfflineFlagShow;
        this.isRegPlayerInfo = isRegPlayerInfo;
    }

    /**
     * Every getter returns its stored flag unchanged, with no defaults or derived logic.
     */
    public boolean isDeleteAccountShow() {
        return isDeleteAccountShow;
    }

    public boolean isEvalShow() {
        return isEvalShow;
    }

    public boolean isFbEffectShow() {
        return isFbEffectShow;
    }

    public boolean isFbShow() {
        return isFbShow;
    }

    public boolean isMorePayShow() {
        return isMorePayShow;
    }

    public boolean isOfflineFlagShow() {
        return isOfflineFlagShow;
    }

    public boolean isRecallShow() {
        return isRecallShow;
    }

    public boolean isRegPlayerInfo() {
        return isRegPlayerInfo;
    }

    public boolean isShowFbGroup() {
        return isShowFbGroup;
    }

    public boolean isShowInvite() {
        return isShowInvite;
    }

    public boolean isShowQuesShow() {
        return isShowQuesShow;
    }

    public boolean isShowTvShow() {
        return isShowTvShow;
    }

    /**
     * The setters make an instance mutable after construction, so code holding a shared reference
     * sees every later change.
     */
    public void setDeleteAccountShow(boolean deleteAccountShow) {
        isDeleteAccountShow = deleteAccountShow;
    }

    public void setEvalShow(boolean evalShow) {
        isEvalShow = evalShow;
    }

    public void setFbEffectShow(boolean fbEffectShow) {
        isFbEffectShow = fbEffectShow;
    }

    public void setFbShow(boolean fbShow) {
        isFbShow = fbShow;
    }

    public void setMorePayShow(boolean morePayShow) {
        isMorePayShow = morePayShow;
    }

    public void setOfflineFlagShow(boolean offlineFlagShow) {
        isOfflineFlagShow = offlineFlagShow;
    }

    public void setRecallShow(boolean recallShow) {
        isRecallShow = recallShow;
    }

    public void setRegPlayerInfo(boolean regPlayerInfo) {
        isRegPlayerInfo = regPlayerInfo;
    }

    public void setShowFbGroup(boolean showFbGroup) {
        isShowFbGroup = showFbGroup;
    }

    public void setShowInvite(boolean showInvite) {
        isShowInvite = showInvite;
    }

    public void setShowQuesShow(boolean showQuesShow) {
        isShowQuesShow = showQuesShow;
    }

    public void setShowTvShow(boolean showTvShow) {
        isShowTvShow = showTvShow;
    }
}
