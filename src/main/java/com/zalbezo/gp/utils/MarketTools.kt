/*
 * Both intents carry FLAG_ACTIVITY_NEW_TASK, so a non-Activity context, such as the application,
 * can open the store page.
 */
package com.zalbezo.gp.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an app's store page: in the given market app when it is installed, else in the browser.
 */
object MarketTools {
    fun startMarket(context: Context, packageName: String?, marketPackage: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .setPackage(marketPackage).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    fun startGooglePlay(context: Context, packageName: String) = startMarket(context, packageName, "com.android.vending")
}
