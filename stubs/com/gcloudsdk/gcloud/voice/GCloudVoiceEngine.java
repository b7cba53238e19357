package com.gcloudsdk.gcloud.voice;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Tencent GCloud Voice's engine (a voice chat service, not part of this build): init
 * keeps the context and activity it is given and answers 0, success.
 */
public class GCloudVoiceEngine {
    private static GCloudVoiceEngine instance;

    private Context context;
    private Activity activity;

    public static GCloudVoiceEngine getInstance() {
        if (instance == null) {
            instance = new GCloudVoiceEngine();
        }
        return instance;
    }

    public int init(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        return 0;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }
}
