package com.facebook;

import org.json.JSONObject;

/**
 * Part of a stand-in for the Facebook SDK (a sign-in service, not rebuilt): the answer to a Graph
 * request, its object or an error.
 */
public class GraphResponse {
    private final JSONObject jsonObject;
    private final String error;

    public GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public String getError() {
        return error;
    }
}
