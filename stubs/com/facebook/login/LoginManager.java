package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Part of a stand-in for the Facebook SDK (a sign-in service, not rebuilt). A login starts Facebook's
 * login screen for a result (LOGIN_REQUEST_CODE); the run or test plays that screen: it sets account,
 * the account the user logs in with (null: the user cancels), and hands the result back to the
 * activity, which passes it to CallbackManager.onActivityResult. An OK result with an account makes
 * that token current and reaches the callback's onSuccess; anything else reaches onCancel.
 * permissions keeps what the last login asked for.
 */
public class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 64206;
    public static final String LOGIN_ACTION = "com.facebook.sdk.LOGIN";
    private static final LoginManager instance = new LoginManager();

    public static AccessToken account;
    public static final List<String> permissions = new ArrayList<String>();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> readPermissions) {
        permissions.clear();
        permissions.addAll(readPermissions);
        activity.startActivityForResult(new Intent(LOGIN_ACTION), LOGIN_REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK && account != null) {
                    AccessToken.setCurrentAccessToken(account);
                    callback.onSuccess(new LoginResult(account));
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
