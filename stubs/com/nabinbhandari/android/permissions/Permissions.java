// Stand-in for Nabin Bhandari's Android permissions library (com.nabinbhandari.android:permissions, JitPack
// only): the check the older ratings dialog calls. Granted permissions go to onGranted; asking the user (the
// library's own request activity) is left out, so permissions not yet granted are reported to onDenied.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class Permissions {

    /** The request screen's settings; this stand-in shows no request screen, so none are read. */
    public static class Options implements java.io.Serializable {
    }

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            handler.onGranted();
        } else {
            handler.onDenied(context, denied);
        }
    }
}
