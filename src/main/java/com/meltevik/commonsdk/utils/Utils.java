/*
 * Starts ARouter navigation from a path string, with or without a Context, string extras or a
 * Bundle, and caps an EditText's input length.
 */
package com.meltevik.commonsdk.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;

public class Utils {

    /**
     * Throwing here blocks instantiation even through reflection, so the class is used only
     * through its static methods.
     */
    private Utils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static void navigation(String url) {
        // With no Context passed, ARouter picks the context it starts from.
        ARouter.getInstance().build(url).navigation();
    }

    public static void navigation(Context context, String url) {
        ARouter.getInstance().build(url).navigation(context);
    }

    public static void navigation(Context context, String url, String key, String value) {
        ARouter.getInstance().build(url).withString(key, value).navigation(context);
    }

    public static void navigation(Context context, String url, String key, Object value, String secondKey, String secondValue) {
        // value is turned into text with toString, so a null value throws NullPointerException
        // before any navigation.
        ARouter.getInstance().build(url).withString(key, value.toString()).withString(secondKey, secondValue).navigation(context);
    }

    public static void navigation(Context context, String url, Bundle bundle) {
        ARouter.getInstance().build(url).with(bundle).navigation(context);
    }

    public static void setEtLength(EditText et, int maxLength){
        // A positive maxLength replaces every existing filter on the field with one length filter.
        // Zero or a negative value leaves the field unchanged.
        if (maxLength > 0) {
            InputFilter[] filter = new InputFilter[1];
            filter[0] = new InputFilter.LengthFilter(maxLength);
            et.setFilters(filter);
        }
    }
}
