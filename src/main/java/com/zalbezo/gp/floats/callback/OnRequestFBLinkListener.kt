/*
 * On success it receives url, fid and token strings; on failure, an error string. It has no
 * loading hooks.
 */
package com.zalbezo.gp.floats.callback

interface OnRequestFBLinkListener {

    fun onGetFBLinkSuccess(url:String,fid:String,token:String)

    fun onGetFBLinkError(error:String)
}
