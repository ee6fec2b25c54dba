/*
 * Shows short Android toasts, from a string or a string resource id, with one variant centred on
 * screen.
 */
package com.veltatix.sdkdemo.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts of the editor module.
 */
public class ToastUtil {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int msgId) {
        Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastCenter(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Set before show so the centred placement, with zero offsets, applies to this toast.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
