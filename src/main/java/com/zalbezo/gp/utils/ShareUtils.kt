package com.zalbezo.gp.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object ShareUtils {
    /**
     * Offers the image file to the share targets, through the media store so that they may read it.
     */
    fun shareImage(context: Context, picFile: String) {
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, picFile, File(picFile).name, null)
        val intent = Intent(Intent.ACTION_SEND).setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
