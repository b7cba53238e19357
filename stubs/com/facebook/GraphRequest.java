package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of a stand-in for the Facebook SDK (a sign-in service, not rebuilt): the Graph "me" request.
 * It answers, on the main thread, with the token's user ({"id": its user id}); with no token, or an
 * expired one, with no object and an error. Each executed request is kept in executed.
 */
public class GraphRequest {
    public static final List<GraphRequest> executed = new CopyOnWriteArrayList<GraphRequest>();

    /** The answer to a "me" request. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        executed.add(this);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GraphResponse response;
                if (accessToken == null || accessToken.isExpired()) {
                    response = new GraphResponse(null, "An active access token must be used");
                } else {
                    JSONObject me = new JSONObject();
                    try {
                        me.put("id", accessToken.getUserId());
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    response = new GraphResponse(me, null);
                }
                if (callback != null) {
                    callback.onCompleted(response.getJSONObject(), response);
                }
            }
        });
    }
}
