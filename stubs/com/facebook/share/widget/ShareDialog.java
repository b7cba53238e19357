package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of a stand-in for the Facebook SDK (a sharing service, not rebuilt). show keeps the content
 * in shown and starts Facebook's share screen for a result (SHARE_REQUEST_CODE); the run or test plays
 * that screen and hands the result back to the activity, which passes it to
 * CallbackManager.onActivityResult: OK reaches onSuccess with a new post id, anything else onCancel.
 */
public class ShareDialog {
    public static final int SHARE_REQUEST_CODE = 64207;
    public static final String SHARE_ACTION = "com.facebook.sdk.SHARE";
    public static final List<ShareLinkContent> shown = new CopyOnWriteArrayList<ShareLinkContent>();

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public static boolean canShow(Class<?> contentType) {
        return contentType == ShareLinkContent.class;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Sharer.Result> callback) {
        callbackManager.registerCallback(SHARE_REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    callback.onSuccess(new Sharer.Result("post_" + shown.size()));
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    public void show(ShareLinkContent content) {
        shown.add(content);
        activity.startActivityForResult(new Intent(SHARE_ACTION), SHARE_REQUEST_CODE);
    }
}
