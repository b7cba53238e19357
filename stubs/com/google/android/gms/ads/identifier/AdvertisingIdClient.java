package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.util.UUID;

/**
 * Part of a stand-in for Google Play services (an ad service, not rebuilt): the device's advertising
 * id. advertisingId is this device's id, a random one made once per process, which a run or test may
 * set; null means Play services are missing, and the lookup throws.
 */
public class AdvertisingIdClient {
    public static String advertisingId = UUID.randomUUID().toString();

    public static Info getAdvertisingIdInfo(Context context) throws GooglePlayServicesNotAvailableException {
        if (advertisingId == null) {
            throw new GooglePlayServicesNotAvailableException(1);
        }
        return new Info(advertisingId);
    }

    public static class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
