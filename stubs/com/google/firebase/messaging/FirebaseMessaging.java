package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * Part of a stand-in for Firebase Cloud Messaging (a messaging service, not rebuilt): this app's
 * registration token, made once per process. Before FirebaseApp is initialised the token task fails.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<String> getToken() {
        if (!FirebaseApp.isInitialized()) {
            return new Task<String>(null, new IllegalStateException("FirebaseApp is not initialized"));
        }
        return new Task<String>(token, null);
    }
}
