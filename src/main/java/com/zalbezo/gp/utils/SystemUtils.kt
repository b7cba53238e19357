/*
 * Reports facts about the running app and device: app name, package, version, manifest meta-data,
 * resources, model, brand and whether another package is installed. Most methods use the lazily
 * taken BaseApplication.instance, so the first call must come after that instance exists.
 * getDataInfo alone works on the Context passed to it.
 */
package com.zalbezo.gp.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.zalbezo.gp.application.BaseApplication
import java.util.Locale

object SystemUtils {
    /**
     * Resolved once, on first use, and kept. A later change to BaseApplication.instance is not
     * seen here.
     */
    val context by lazy {
        BaseApplication.instance
    }

    fun getAppName(): String {
        // Assumes the label is a string resource. If the manifest gives a literal label, labelRes
        // is 0 and getString throws Resources.NotFoundException.
        val applicationInfo = context.getApplicationInfo()
        val labelRes = applicationInfo.labelRes
        return context.getResources().getString(labelRes)
    }

    fun getAppPackage(): String {
        return context.getPackageName()
    }

    @get:Throws(PackageManager.NameNotFoundException::class)
    val appVersionName: String
        get() {
            val packageManager: PackageManager = context.getPackageManager()
            val packageInfo: PackageInfo = packageManager.getPackageInfo(getAppPackage(), 0)
            return packageInfo.versionName.toString()
        }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersionCode(): Long {
        val packageManager: PackageManager = context.getPackageManager()
        val packageInfo: PackageInfo
        // From API 28, longVersionCode puts versionCodeMajor in the high 32 bits above
        // versionCode. Earlier versions only have the int versionCode, so 42 becomes 42L.
        if (Build.VERSION.SDK_INT >= 28) { // Android P 9.0
            packageInfo = packageManager.getPackageInfo(getAppPackage(), 0)
            return packageInfo.longVersionCode
        } else {
            packageInfo = packageManager.getPackageInfo(getAppPackage(), 0)
            return packageInfo.versionCode.toLong()
        }
    }

    // 获取application中指定的meta-data
    fun getApplicationMetaData(key: String): String? {
        var applicationInfo: ApplicationInfo
        try {
            val packageManager: PackageManager = context.getPackageManager()
            applicationInfo = packageManager.getApplicationInfo(
                getAppPackage(),
                PackageManager.GET_META_DATA
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // A failed lookup gives "", while a key absent from the meta-data gives null, so
            // callers must handle both.
            return ""
        }
        if (null == applicationInfo) {
            return ""
        }
        return applicationInfo.metaData.getString(key)
    }

    // 获取资源ID
    fun getResourceId(name: String, type: String): Int {
        // getIdentifier returns 0 when no resource of that name and type exists.
        return context.getResources().getIdentifier(name, type, getAppPackage())
    }

    // 获取string.xml中的字符串信息
    fun getString(resId: Int): String {
        return context.getResources().getString(resId)
    }

    // 获取dimen.xml中尺寸信息
    fun getDimension(resId: Int): Int {
        // Converts the dimension to pixels and truncates the result to an int.
        return context.getResources().getDimensionPixelOffset(resId)
    }

    fun getDeviceModel(): String {
        var model: String? = Build.MODEL
        if (TextUtils.isEmpty(model)) {
            model = "unknown"
        }
        return model!!
    }

    fun getDeviceBrand(): String {
        var brand: String? = Build.BRAND
        if (TextUtils.isEmpty(brand)) brand = "unknown"
        // Lowercases using the device's default locale, so the result can vary with locale.
        return brand!!.lowercase(Locale.getDefault())
    }

    fun getDataInfo(context: Context, name: String): String {
        try {
            val appInfo: ApplicationInfo =
                context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
                )
            // Prefixing "" turns a missing key into the text "null" instead of a null reference.
            return "" + appInfo.metaData.getString(name)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Reached only when the package lookup fails.
        return "egoogle"
    }

    fun isInstalled(packageName: String): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            // A package that is not found leaves packageInfo null. From Android 11, packages
            // hidden by package-visibility rules are also reported as not installed.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return packageInfo != null
    }


}
