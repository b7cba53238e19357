package com.u8.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.u8.sdk.utils.StringTools;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class SDKTools {

	/**
	 * The application's meta-data value under key as text, or null when it is absent.
	 */
	public static String getMetaData(Context ctx, String key) {
		try {
			ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Object value = info.metaData == null ? null : info.metaData.get(key);
			return value == null ? null : String.valueOf(value);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The text of an asset file, or "" when it can't be read.
	 */
	public static String getAssetJsonConfig(Context ctx, String fileName) {
		try (InputStream in = ctx.getAssets().open(fileName)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The string resource of that name in the app's package, or "" when there is none.
	 */
	public static String getResStringValue(Context ctx, String name) {
		int id = ctx.getResources().getIdentifier(name, "string", ctx.getPackageName());
		return id == 0 ? "" : ctx.getString(id);
	}

	public static boolean isNullOrEmpty(String str) {
		return StringTools.isEmpty(str);
	}
}
