/*
 * Formats and parses dates with SimpleDateFormat and checks the current wall-clock time in the
 * GMT+7 zone. Only stringToDate uses the shared TIMEZONE setting, while getTime and timedate
 * format in the device's default zone.
 */
package com.zalbezo.gp.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 时间工具类
 *
 */
object TimeUtils {

    /**
     * Mutable and shared by every caller, and getDefTimeZone reads it on each call, so changing it
     * affects all later parses.
     */
    var TIMEZONE = "Asia/Shanghai"

    fun getDefTimeZone(): TimeZone = TimeZone.getTimeZone(TIMEZONE)

    fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    fun isMidnightInGMT7(): Boolean {
        val nowCalendar = Calendar.getInstance()
        val gmt7Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+7"))
        // Copies the current instant so the hour, minute and second fields are read in GMT+7
        // rather than the device zone.
        gmt7Calendar.timeInMillis = nowCalendar.timeInMillis
        // True only during the first second of the GMT+7 day, so a caller that checks less than
        // once a second can miss it.
        return gmt7Calendar.get(Calendar.HOUR_OF_DAY) == 0 &&
                gmt7Calendar.get(Calendar.MINUTE) == 0 &&
                gmt7Calendar.get(Calendar.SECOND) == 0
    }
    fun isMidnightOrLaterInGMT7(): Boolean {
        // 获得当前时间
        val nowCalendar = Calendar.getInstance()

        // 获得GMT+7的时区
        val gmt7Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+7"))
        gmt7Calendar.timeInMillis = nowCalendar.timeInMillis

        // 获取小时、分钟和秒
        val hour = gmt7Calendar.get(Calendar.HOUR_OF_DAY)
        val minute = gmt7Calendar.get(Calendar.MINUTE)
        val second = gmt7Calendar.get(Calendar.SECOND)

        // 检查是否是午夜12:00或更晚
        return hour >= 0 && minute >= 0 && second >= 0
    }
    @Throws(ParseException::class)
    fun stringToDate(strTime: String, formatType: String): Date {
        val formatter = SimpleDateFormat(formatType)
        formatter.timeZone = getDefTimeZone()
        // Throws ParseException when the start of strTime does not match formatType.
        val result = formatter.parse(strTime)
        return result!!
    }

    fun timedate(time: String): String {
        val sdr = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // Expects epoch seconds as text, with whitespace trimmed; non-numeric input throws
        // NumberFormatException, and "60" becomes 60000 ms.
        val i = java.lang.Long.valueOf(time.trim())
        return sdr.format(Date(i * 1000L))
    }

}
