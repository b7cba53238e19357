/*
 * Applies the language saved under "lang" to a Context. wrap maps the saved value to a Locale, and
 * getLanContext builds a configuration context for it, which wrap then returns wrapped.
 * getLanguage and getCountry read the current locale from the application resources. restartAPP
 * starts killSelfService and then kills the current process.
 */
package com.zalbezo.gp.lang;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.zalbezo.gp.lang.service.killSelfService;
import com.zalbezo.gp.utils.SpUtils;

import java.util.Locale;

public class LanContextWrapper extends ContextWrapper {
    public LanContextWrapper(Context base) {
        super(base);
    }

    private static Context getLanContext(Context context, Locale locale) {
        Resources res = context.getApplicationContext().getResources();
        Configuration config = res.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            config.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            // On API 24 and above this also replaces the process-wide default locale list, not
            // just this context's locale.
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            // Returns a new context, so only the context returned by wrap carries the locale.
            context = context.createConfigurationContext(config);

        } else {

            config.setLocale(locale);
            context = context.createConfigurationContext(config);

        }
        return context;
    }


    public static ContextWrapper wrap(Context context) {
        Locale locale;
        String lang = SpUtils.INSTANCE.getSpValue(context, "lang", "def");
        // For example, "es-MX" maps to es_ES. "en-US", any unknown value and an unstored "def"
        // with a non-English, non-Spanish system language all map to English.
        switch (lang) {
            case "def":
                String languageDef = Locale.getDefault().getLanguage();
                // contains, not equals, so a system language such as "en" matches. Language codes
                // that merely include these letters would also match.
                if (languageDef.contains("en")) locale = Locale.ENGLISH;
                else if (languageDef.contains("es")) locale = new Locale("es", "ES");
                else locale = Locale.ENGLISH;
                break;
            case "es-MX":
                locale = new Locale("es", "ES");
                break;
            case "en-US":
            default:
                locale = Locale.ENGLISH;
                break;
        }
        context = getLanContext(context, locale);
        return new ContextWrapper(context);
    }

    public static String getLanguage(Context context) {
        Resources res = context.getApplicationContext().getResources();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Gives lowercase country, then a dash, then language: en_US becomes "us-en", and
            // Locale.ENGLISH, which has no country, becomes "-en". Below API 24 only the language
            // is returned.
            return res.getConfiguration().getLocales().get(0).getCountry().toLowerCase() + "-" + res.getConfiguration().getLocales().get(0).getLanguage();
        } else {
            return res.getConfiguration().locale.getLanguage();
        }
    }

    public static String getCountry(Context context) {
        Resources res = context.getApplicationContext().getResources();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Returns the language code of the first locale on every API level, not a country
            // code.
            return res.getConfiguration().getLocales().get(0).getLanguage();
        } else {
            return res.getConfiguration().locale.getLanguage();
        }
    }


    public static void restartAPP(Context context, long Delayed) {
        Intent service = new Intent(context, killSelfService.class);
        service.putExtra("PackageName", context.getPackageName());
        service.putExtra("Delayed", Delayed);
        context.startService(service);
        // Kills the process right after the start request, so the service must bring the app back
        // up by itself, using the stored package name and the Delayed value.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
