package com.bytedance.sdk.openadsdk.core.model;

/** Stand-in for the Pangle ad SDK class of this name; an ad SDK is not rebuilt here. */
public class AdInfo {
    private final int templateType;

    public AdInfo(int templateType) {
        this.templateType = templateType;
    }

    public int getTemplateType() {
        return templateType;
    }
}
