package com.meltevik.commonsdk.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;

public class Utils {

    private Utils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static void navigation(String url) {
        ARouter.getInstance().build(url).navigation();
    }

    public static void navigation(Context context, String url) {
        ARouter.getInstance().build(url).navigation(context);
    }

    public static void navigation(Context context, String url, String title, String value) {
        ARouter.getInstance().build(url).withString(title, value).navigation(context);
    }

    public static void navigation(Context context, String url, String title, Object value, String title1, String value1) {
        ARouter.getInstance().build(url).withString(title, value.toString()).withString(title1, value1).navigation(context);
    }

    public static void navigation(Context context, String url, Bundle bundle) {
        ARouter.getInstance().build(url).with(bundle).navigation(context);
    }

    public static void setEtLength(EditText et, int maxLength){
        if (maxLength > 0) {
            InputFilter[] filter = new InputFilter[1];
            filter[0] = new InputFilter.LengthFilter(maxLength);
            et.setFilters(filter);
        }
    }
}
