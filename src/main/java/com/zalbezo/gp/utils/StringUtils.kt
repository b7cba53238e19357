/*
 * Provides stateless text checks and conversions: regex tests for email and mobile strings, a
 * whitespace-aware empty check, a leading-digits test, a currency code lookup, query-string
 * building passed to AESEncode, and cutting a URL after ".com/". The methods do not call one
 * another, so each can be used on its own.
 */
package com.zalbezo.gp.utils

import android.util.Log
import java.util.regex.Pattern

object StringUtils {

    const val REGEX_EMAIL = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$"

    fun isEmail(email: String): Boolean {
        return Pattern.matches(REGEX_EMAIL, email)
    }

    fun isMobile(mobile: String): Boolean {
        // Accepts exactly eleven digits with no sign or spaces. "13800000000" passes;
        // "+8613800000000" fails.
        return mobile.matches("^\\d{11}$".toRegex())
    }


    /**
     * Treats a string as empty when only characters at or below ' ' remain after trimming both
     * ends. For "  \t", st passes end and the result is "" (true). For " a ", st stops at 1 and
     * end at 1, leaving "a" (false).
     */
    fun isNullOrEmpty(str: String?): Boolean {
        if (str != null) {
            str.let {
                var st = 0
                var end = str.length - 1
                var startStr: Boolean = true
                while (st <= end) {
                    val index = if (startStr) st else end
                    val match = str[index] <= ' '
                    if (startStr) {
                        if (!match) startStr = false
                        else st++
                    } else {
                        if (!match) break
                        else end--
                    }
                }
                val cs: CharSequence = str.subSequence(st, end + 1)
                return cs == ""
            }
        } else {
            return true
        }
    }


    fun isNumber(str: String): Boolean {
        val pattern = Pattern.compile("[0-9]*")
        // Tests only the first three characters and expects at least three. A shorter string
        // throws StringIndexOutOfBoundsException. "123abc" gives true; "12a" gives false.
        val strSub = str.substring(0, 3)
        val isNum = pattern.matcher(strSub)
        return isNum.matches()
    }

    fun getCurrencyCode(coin: String): String {
        // Case-sensitive: only "TWD" gives "2", so "twd" gives "0".
        return if (coin == "TWD") "2" else "0"
    }

    fun spliceParam(map: Map<String, String>?): String {
        if (map == null) {
            return ""
        }

        var buf = StringBuilder()
        for (key in map.keys) {
            // Pairs follow the map's iteration order. {a=1, b=2} builds "a=1&b=2&", and the
            // trailing '&' is cut below.
            buf.append(key + "=" + map[key] + "&")
        }
        var url = buf.toString()
        if (url.isEmpty()) {
            return ""
        }
        url = url.substring(0, url.length - 1)

        // Any exception from encryption is logged and turned into "", the same result as a null or
        // empty map.
        return try {
            AESEncode().encrypt(url)
        } catch (exception: Exception) {
            exception.printStackTrace()
            ""
        }

    }

    fun splitUrl(url: String): String {
        var url = url
        Log.d("Split string: ", url + " ");
        try {
            var stringSplit = url.split(".com/".toRegex())

            Log.d("Split string: ", stringSplit[1] + " ");
            if (stringSplit.size == 2) {
                url = stringSplit[1]
            }
        } catch (exception: Exception) {

        }
        return url
    }
}
