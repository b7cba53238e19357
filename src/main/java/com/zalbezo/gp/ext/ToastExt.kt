/*
 * Short and long toast helpers on Context, plus plain functions that take the context as a
 * parameter.
 */
package com.zalbezo.gp.ext

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.toastShort(text: CharSequence) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Context.toastShort(@StringRes resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()

fun Context.toastLong(text: CharSequence) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()

/**
 * Without JvmName this would compile to the same JVM signature as the Context.toastShort extension
 * above.
 */
@JvmName("toastShortOf")
fun toastShort(context: Context, text: CharSequence) = context.toastShort(text)

@JvmName("toastShortOf")
fun toastShort(context: Context, @StringRes resId: Int) = context.toastShort(resId)
