/*
 * Stand-in for the maker's common SDK module, which can't be had here. It shows no page: it only
 * logs each call that reaches it.
 */
package com.wonder.common;

import android.util.Log;

public class CommonSdk {

    private static final String TAG = "CommonSdk";

    private static final CommonSdk INSTANCE = new CommonSdk();

    public static CommonSdk getInstance() {
        return INSTANCE;
    }

    public void showPrivacyContent() {
        Log.i(TAG, "showPrivacyContent");
    }
}
