package com.ironsource.adqualitysdk.sdk.text;

import java.util.List;

/** Base of the objects called by name: reads their arguments. */
abstract class BaseInvokable {
    /** The argument at index as the given type, or null when there is none. */
    <T> T getArgument(List<Object> args, int index, Class<T> type) {
        if (args == null || index >= args.size()) {
            return null;
        }
        return type.cast(args.get(index));
    }
}
