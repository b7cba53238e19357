package com.ironsource.adqualitysdk.sdk.text;

/** A step that the SDK runs on its main or background thread (TaskRunner). */
abstract class Task implements Runnable {
}
