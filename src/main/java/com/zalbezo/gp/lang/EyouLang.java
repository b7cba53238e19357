/*
 * Runs the first-launch language choice. A lazily created singleton checks the saved "lang"
 * preference and shows LangSelectionDialog only while it still reads "def". Otherwise it reports
 * success at once.
 */
package com.zalbezo.gp.lang;

import android.app.Activity;

import com.zalbezo.gp.lang.ui.LangSelectionDialog;
import com.zalbezo.gp.listener.OnLangListener;
import com.u8.sdk.utils.LogUtil;
import com.zalbezo.gp.utils.SpUtils;

public class EyouLang {


    private static volatile EyouLang instance = null;

    private EyouLang() {

    }

    /**
     * Double-checked locking on the volatile field creates exactly one instance, even when several
     * threads call init at once.
     */
    public static EyouLang init() {
        if (instance == null) {
            synchronized (EyouLang.class) {
                if (instance == null)
                    instance = new EyouLang();
            }
        }
        return instance;
    }


    /**
     * 匹配语言展示语言弹窗
     */
    public void showLangDialog(Activity activity, OnLangListener callBack) {

        // "def" is both the default when no value is stored and the value meaning no choice yet.
        // Any other stored value skips the dialog and calls onSuccess directly.
        String lang = SpUtils.INSTANCE.getSpValue(activity, "lang", "def");
        LogUtil.d("showLangDialog lang:" + lang);
        if (lang.equals("def"))
            new LangSelectionDialog(activity, callBack);
        else
            callBack.onSuccess();
    }


}
