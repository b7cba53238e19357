package com.ironsource.adqualitysdk.sdk.text;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts the ad networks: the settings for the app key, then each network through its adapter
 * (the steps are its tasks, InitTask first). A network whose SDK is newer than the settings
 * allow is reported to the init listener. There is no settings server here: the settings that
 * SettingsHolder holds stand.
 */
final class AdNetworkManager {
    private static final String KEY_APP_KEY = "appKey";
    private static final String KEY_NAME = "name";
    private static final String KEY_SDK_VERSION = "sdkVersion";

    private final ISAdQualityInitListener initListener;
    private final Map<String, JSONObject> cachedConfigs = new HashMap<>();
    private final Map<String, String> initFailures = new HashMap<>();
    private final Set<String> started = new HashSet<>();
    final Map<String, BaseCampaignData> networks = new HashMap<>();
    private Context context;
    private ConfigItem config = new ConfigItem();
    private String appKey;
    private String userId;
    private String defaultKey;
    private boolean sdkReady;

    AdNetworkManager(ISAdQualityInitListener initListener) {
        this.initListener = initListener;
    }

    /** Starts the SDK for an app key and its networks, by name. */
    void init(Context context, String appKey, String userId, Map<String, BaseCampaignData> networks) {
        this.appKey = appKey;
        this.userId = userId;
        this.networks.putAll(networks);
        List<String> names = new ArrayList<>(networks.keySet());
        TaskRunner.post(new InitTask(this, new RequestSettingsTask(this, appKey, context, userId, names, networks,
                new ApplySettingsTask(this, context, networks)), context));
    }

    ISAdQualityInitListener getInitListener() {
        return initListener;
    }

    static void setupContext(AdNetworkManager owner, Context context) {
        owner.context = context;
    }

    static ConfigStore getConfigStore(AdNetworkManager owner) {
        return SdkRegistry.getInstance().getConfigStore();
    }

    static void setConfig(AdNetworkManager owner, ConfigItem config) {
        owner.config = config;
    }

    static Map<String, JSONObject> getCachedConfigs(AdNetworkManager owner) {
        return owner.cachedConfigs;
    }

    static Map<String, String> getInitFailures(AdNetworkManager owner) {
        return owner.initFailures;
    }

    static String getDefaultKey(AdNetworkManager owner) {
        return owner.defaultKey;
    }

    static boolean isSdkReady(AdNetworkManager owner) {
        return owner.sdkReady;
    }

    /** Takes the settings for the app key (those held here), then runs done. */
    static void requestSettings(AdNetworkManager owner, Context context, String userId, String appKey, List networks, Task done) {
        JSONObject settings = IronSourceNetworkBridge.jsonObjectInit();
        fillSettings(owner, appKey, settings);
        owner.cachedConfigs.put(appKey, settings);
        owner.defaultKey = appKey;
        owner.sdkReady = true;
        TaskRunner.post(done);
    }

    static void fillSettings(AdNetworkManager owner, String appKey, JSONObject settings) {
        try {
            settings.put(KEY_APP_KEY, appKey);
        } catch (JSONException e) {
            Logger.warn(AdNetworkManager.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Runs done first (init's ApplySettingsTask sets the settings there), then starts each
     * network not yet started, so that each loads against those settings.
     */
    static void initNetworks(AdNetworkManager owner, Context context, Map networks, Runnable done) {
        if (done != null) {
            done.run();
        }
        for (Object name : networks.keySet()) {
            if (owner.started.add((String) name)) {
                TaskRunner.execute(new RegisterNetworkTask(owner, (String) name, context, owner.config, null));
            }
        }
    }

    /** Loads a network, or reports it when its SDK is newer than the settings allow. */
    static void loadNetwork(AdNetworkManager owner, String key, BaseCampaignData network, Context context, Task callback) {
        network.requiredVersion = owner.config.requiredVersions.get(key);
        if (network.requiredVersion != null && isNewer(network.getParsedVersion(), network.requiredVersion)) {
            new UnsupportedNetworkTask(owner, network).run();
            return;
        }
        TaskRunner.execute(new NetworkResponseTask(owner, context, context.getPackageName(), network, owner.appKey, owner.userId,
                owner.config, callback));
    }

    static NetworkResponse fetchNetworkResponse(AdNetworkManager owner, Context context, String packageName, BaseCampaignData network) {
        return new NetworkResponse(network.getSdkVersion());
    }

    static void processNetworkResponse(AdNetworkManager owner, Context context, String appKey, String userId, ConfigItem config,
            NetworkResponse response, boolean loaded, BaseCampaignData network, Task callback) {
        owner.cachedConfigs.put(network.getKey(), buildNetworkJson(owner, network));
        TaskRunner.post(new SetStatusTask(getConfigStore(owner), network.getKey(), AdNetworkState.Status.LOADED));
        if (callback != null) {
            TaskRunner.post(callback);
        }
    }

    static JSONObject buildNetworkJson(AdNetworkManager owner, BaseCampaignData network) {
        JSONObject json = IronSourceNetworkBridge.jsonObjectInit();
        try {
            json.put(KEY_NAME, network.getName());
            json.put(KEY_SDK_VERSION, network.getSdkVersion());
        } catch (JSONException e) {
            Logger.warn(AdNetworkManager.class.getSimpleName(), e.getMessage());
        }
        return json;
    }

    /** Starts again the networks that have not loaded. */
    static void retryInit(AdNetworkManager owner) {
        owner.started.clear();
        Map<String, BaseCampaignData> pending = new HashMap<>();
        for (Map.Entry<String, BaseCampaignData> network : owner.networks.entrySet()) {
            if (!owner.cachedConfigs.containsKey(network.getValue().getKey())) {
                pending.put(network.getKey(), network.getValue());
            }
        }
        initNetworks(owner, owner.context, pending, null);
    }

    /** The settings changed: the networks are tried again. */
    static void finishInit(AdNetworkManager owner) {
        TaskRunner.post(new SettingsChangedTask(owner));
    }

    /** Whether the dotted version is newer than the other one, part by part. */
    private static boolean isNewer(String version, String other) {
        String[] a = version.split("\\D+");
        String[] b = other.split("\\D+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length && !a[i].isEmpty() ? Long.parseLong(a[i]) : 0;
            long y = i < b.length && !b[i].isEmpty() ? Long.parseLong(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
