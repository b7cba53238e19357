package com.ironsource.adqualitysdk.sdk.text;

import java.util.List;

/** An object whose methods are called by name. */
interface Invokable {
    Object invokeMethod(String name, List<Object> args, InvocationContext context);
}
