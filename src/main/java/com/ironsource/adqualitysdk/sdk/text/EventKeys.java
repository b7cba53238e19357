package com.ironsource.adqualitysdk.sdk.text;

/** The keys of an ad event's JSON. */
final class EventKeys {
    static final String URL = "url";
    static final String DETAIL = "detail";
    static final String NAME = "name";
    static final String TYPE = "type";
    static final String TAGS = "tags";
    static final String EXTRAS = "extras";
}
