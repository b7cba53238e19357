package com.facebook.gamingservices;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of a stand-in for the Facebook SDK (a game request service, not rebuilt). show keeps the
 * content in shown and starts Facebook's friend picker for a result (REQUEST_CODE); the run or test
 * plays that screen: it sets recipients, the friends the user invites (empty: the user cancels), and
 * hands the result back to the activity, which passes it to CallbackManager.onActivityResult. An OK
 * result with recipients reaches onSuccess with a new request id and those recipients; anything else
 * onCancel.
 */
public class GameRequestDialog {
    public static final int REQUEST_CODE = 64213;
    public static final String REQUEST_ACTION = "com.facebook.sdk.GAME_REQUEST";
    public static final List<String> recipients = new ArrayList<String>();
    public static final List<GameRequestContent> shown = new CopyOnWriteArrayList<GameRequestContent>();

    private final Activity activity;

    public GameRequestDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Result> callback) {
        callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK && !recipients.isEmpty()) {
                    callback.onSuccess(new Result("request_" + shown.size(), new ArrayList<String>(recipients)));
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    public void show(GameRequestContent content) {
        shown.add(content);
        activity.startActivityForResult(new Intent(REQUEST_ACTION), REQUEST_CODE);
    }

    public static class Result {
        private final String requestId;
        private final List<String> requestRecipients;

        public Result(String requestId, List<String> requestRecipients) {
            this.requestId = requestId;
            this.requestRecipients = requestRecipients;
        }

        public String getRequestId() {
            return requestId;
        }

        public List<String> getRequestRecipients() {
            return requestRecipients;
        }
    }
}
