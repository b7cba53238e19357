package com.zalbezo.gp.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtils {
    private fun activeNetwork(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    fun isNetWorkAvailable(context: Context): Boolean = activeNetwork(context)?.isConnected == true

    /** The connected network's type, such as "WIFI" or "MOBILE", or "NONE". */
    fun getNetworkStateName(context: Context): String =
        activeNetwork(context)?.takeIf { it.isConnected }?.typeName ?: "NONE"
}
