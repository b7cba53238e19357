/*
 * Looks up resources written as "R.type.name". getIdentifier asks Resources by name, while
 * getResource and getResouceArray read the static field of the matching nested class of the
 * package's R class by reflection. The array form serves int[] fields such as styleables.
 */
package com.u8.sdk.utils;

import android.content.Context;

import java.lang.reflect.Field;

public class ResourceHelper {

	public static int getIdentifier(Context ctx, String resWithType) {

		if (resWithType == null)
			return 0;
		// Splits into at most three parts, e.g. "R.layout.main" gives type "layout" and name
		// "main". The first part is not checked, and null input or fewer than three parts returns
		// 0.
		String[] tl = resWithType.split("\\.", 3);// 分三段
		// 1 值为R. , 2 值为res的类型， 3 值为资源名称
		if (tl.length != 3) {
			return 0;
		}

		return ctx.getResources().getIdentifier(tl[2], tl[1], ctx.getPackageName());
	}

	public static int[] getResouceArray(Context ctx, String resWithType) {
		String[] tl = resWithType.split("\\.", 3);// 分三段
		// 1 值为R. , 2 值为res的类型， 3 值为资源名称
		if (tl.length != 3) {
			return new int[0];
		}
		// The field must hold an int[]; a field that is not found gives an empty array.
		int[] res = (int[]) getResourceId(ctx, tl[2], tl[1]);

		if (res == null)
			res = new int[0];

		return res;
	}

	public static int getResource(Context ctx, String resWithType) {

		String[] tl = resWithType.split("\\.", 3);// 分三段
		// 1 值为R. , 2 值为res的类型， 3 值为资源名称
		if (tl.length != 3) {
			return 0;
		}
		Object res = getResourceId(ctx, tl[2], tl[1]);

		return res != null ? (Integer) res : 0;
	}

	private static Object getResourceId(Context ctx, String resName,
			String resType) {
		String className = ctx.getPackageName() + ".R";
		try {
			Class cls = Class.forName(className);
			for (Class childClass : cls.getClasses()) {
				if (childClass.getSimpleName().equals(resType)) {
					for (Field field : childClass.getFields()) {
						if (field.getName().equals(resName)) {
							return field.get(null);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
