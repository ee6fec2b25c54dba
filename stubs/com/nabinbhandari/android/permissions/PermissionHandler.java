// Stand-in for Nabin Bhandari's Android permissions library (com.nabinbhandari.android:permissions, JitPack
// only): the callback of Permissions.check. As in the library, a denial shows "Permission Denied." unless
// overridden.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }
}
