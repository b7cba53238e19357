/*
 * isEmpty accepts null or "", while isEmptyEvent accepts null or "-" but not "".
 */
package com.u8.sdk.utils;

public class StringTools {
	public static boolean isEmpty(String str) {
        return (str == null) || str.isEmpty();
    }
	public static boolean isEmptyEvent(String str) {
        return (str == null) || str.equals("-");
    }
}
