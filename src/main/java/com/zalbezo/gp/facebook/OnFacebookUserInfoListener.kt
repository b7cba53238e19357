/*
 * Receives the Graph profile JSON from getUserInfo. It has no failure callback.
 */
package com.zalbezo.gp.facebook

import org.json.JSONObject

interface OnFacebookUserInfoListener {
    fun onSuccess(user: JSONObject)
}
