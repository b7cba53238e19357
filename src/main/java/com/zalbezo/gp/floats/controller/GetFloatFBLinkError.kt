/*
 * The error handler for the link request, which takes only the exception and no listener.
 */
package com.zalbezo.gp.floats.controller

fun getFloatFBLinkError(e: Exception) {

}
