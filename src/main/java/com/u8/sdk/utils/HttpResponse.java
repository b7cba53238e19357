/*
 * Declares a public class with no fields or methods.
 */
package com.u8.sdk.utils;

public class HttpResponse {

}
