package com.ironsource.adqualitysdk.sdk.text;

/** The caller's side of an adapter call: receives the callbacks that wrapped SDK objects get. */
public interface InvocationContext {
    void onCallback(Object source, String name, Object[] args);
}
