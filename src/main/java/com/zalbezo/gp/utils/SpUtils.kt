/*
 * Wraps reads, writes and removals on the one private preferences file named by
 * SpConstants.SP_NAME, reopening it by name on each call. putSpValue and getSpValue pick the typed
 * SharedPreferences method from the runtime type of the value or default. The remaining methods
 * are fixed-key shortcuts for the floating view's side and position. Every write goes through
 * apply, so it is visible in memory at once and reaches disk in the background.
 */
package com.zalbezo.gp.utils

import android.content.Context

object SpUtils {
    /**
     * A null value matches no branch and throws UnsupportedOperationException, as does any other
     * type. For example, 1.5 (a Double) throws, while 1.5F is stored as a float.
     */
    fun <T> putSpValue(context: Context, key: String, value: T) {
        val sp = context.getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        if (value is Boolean) {
            editor.putBoolean(key, value)
        } else if (value is String) {
            editor.putString(key, value)
        } else if (value is Int) {
            editor.putInt(key, value)
        } else if (value is Long) {
            editor.putLong(key, value)
        } else if (value is Float) {
            editor.putFloat(key, value)
        } else if (value is Set<*>) {
            editor.putStringSet(key, value as Set<String>?)
        } else {
            throw UnsupportedOperationException("Unrecognized value " + value)
        }
        editor.apply()
    }

    /**
     * The default's type decides which getter runs, so it must match the type stored under the
     * key. getSpValue(ctx, k, 0) after putSpValue(ctx, k, 0L) calls getInt on a long entry, which
     * SharedPreferences rejects with ClassCastException. A null default throws
     * IllegalArgumentException.
     */
    fun <T> getSpValue(context: Context, key: String, defaultVal: T): T {
        val sp = context.getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE)
        return when (defaultVal) {
            is Boolean -> sp.getBoolean(key, defaultVal) as T
            is String -> sp.getString(key, defaultVal) as T
            is Int -> sp.getInt(key, defaultVal) as T
            is Long -> sp.getLong(key, defaultVal) as T
            is Float -> sp.getFloat(key, defaultVal) as T
            is Set<*> -> sp.getStringSet(key, defaultVal as Set<String>?) as T
            else -> throw IllegalArgumentException("Unrecognized default value $defaultVal")
        }
    }


    fun removeSpValue(context: Context, key: String) {
        val sp = context.getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.remove(key).apply()
    }


    /**
     * Removes every key in the file, including the side and position saved by the methods below.
     */
    fun clearSpValue(context: Context) {
        val sp = context.getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.clear().apply()
    }

    fun setDisplayRight(context: Context, isRight: Boolean) {
        val sp = context.getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean(SpConstants.PREF_KEY_IS_RIGHT, isRight)
        editor.apply()
    }

    /**
     * Returns false until setDisplayRight has saved a value.
     */
    fun isDisplayRight(context: Context): Boolean {
        val sp = context.getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE)
        return sp.getBoolean(SpConstants.PREF_KEY_IS_RIGHT, false)
    }

    fun setFloatX(context: Context, x: Float) {
        val sp = context.getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putFloat(SpConstants.PREF_KEY_FLOAT_X, x)
        editor.apply()
    }

    fun setFloatY(context: Context, y: Float) {
        val sp = context.getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putFloat(SpConstants.PREF_KEY_FLOAT_Y, y)
        editor.apply()
    }

    /**
     * Returns 0F until setFloatX has run. X and y are saved by separate calls, so one can exist
     * without the other.
     */
    fun getFloatX(context: Context): Float {
        return context.getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE)
            .getFloat(SpConstants.PREF_KEY_FLOAT_X, 0F)
    }

    fun getFloatY(context: Context): Float {
        return context.getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE)
            .getFloat(SpConstants.PREF_KEY_FLOAT_Y, 0F)
    }


}
