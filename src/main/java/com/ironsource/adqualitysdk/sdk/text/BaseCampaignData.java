package com.ironsource.adqualitysdk.sdk.text;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Base of the ad-network adapters: the network's name, the handlers that read fields of its SDK
 * objects by name, its SDK classes by key, and its SDK version.
 */
public abstract class BaseCampaignData {
    private final String name;
    /** The SDK version that this network's settings ask for; set when the network is loaded. */
    String requiredVersion;

    BaseCampaignData(String name) {
        this.name = name;
    }

    /** Reads a field of an SDK object, or acts on one, for a call by name. */
    interface MethodHandler {
        Object invoke(List<Object> args, InvocationContext context);
    }

    abstract Map<String, MethodHandler> methodHandlers();

    abstract Class resolveClass(String name);

    public abstract String getSdkVersion();

    /** The numeric part of the SDK version; adapters whose version carries more override this. */
    public String getParsedVersion() {
        return getSdkVersion();
    }

    String getName() {
        return name;
    }

    String getKey() {
        return name.toLowerCase(Locale.ROOT);
    }

    String getRequiredVersion() {
        return requiredVersion;
    }

    /** Hands a callback that a wrapped SDK object received on to the caller's context. */
    final void dispatch(Object source, InvocationContext context, String name, Object... args) {
        if (context != null) {
            context.onCallback(source, name, args);
        }
    }
}
