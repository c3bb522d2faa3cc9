package com.fwlst.lib_base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import java.util.Random;

/**
 * Stand-in for the utilities of the maker's base library (com.fwlst.lib_base): status bar colours and
 * random filler characters.
 */
public class BaseUtils {
    private static final Random RANDOM = new Random();

    public static void setStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** Lays the content out under a transparent status bar. */
    public static void setStatusBarLucency(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setStatusBar(activity, Color.TRANSPARENT);
    }

    /** One random character from the common Chinese characters (GB2312 level 1). */
    public static String getRandomChar() {
        byte[] gb2312 = {(byte) (0xB0 + RANDOM.nextInt(0xD7 - 0xB0 + 1)), (byte) (0xA1 + RANDOM.nextInt(0xF9 - 0xA1 + 1))};
        return new String(gb2312, java.nio.charset.Charset.forName("GB2312"));
    }
}
