/*
 * Callbacks giving an update description, flag and URL, or an error.
 */
package com.zalbezo.gp.upgrade.callback

interface OnRequestUpGradeListener {
    fun onRequestUpGradeSuccess(uprDesc: String, isUpgrade: String, urlBuildid: String);
    fun onRequestUpGradeError(error: String);
}
