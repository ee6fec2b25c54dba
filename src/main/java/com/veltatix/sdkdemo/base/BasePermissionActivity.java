/*
 * Adds a runtime-permission step to BaseActivity: a subclass supplies the permission list and the
 * three outcome callbacks, then calls checkPermissions when it needs access. The missing set is
 * recomputed from the system on each check, and only answers tagged with this class's request code
 * reach the callbacks.
 */
package com.veltatix.sdkdemo.base;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that needs the permissions initPermissions names. checkPermissions asks for the missing ones once
 * (alreadyRequested is then set); the answer goes to hasPermission (all granted), noPromptPermission (one was
 * denied with "don't ask again") or nonePermission (denied).
 */
public abstract class BasePermissionActivity extends BaseActivity {
    /**
     * Lets onRequestPermissionsResult tell this class's request apart from others the screen
     * makes.
     */
    private static final int PERMISSION_REQUEST_CODE = 110;
    protected boolean alreadyRequested = false;

    protected abstract List<String> initPermissions();

    protected abstract void hasPermission();

    protected abstract void nonePermission();

    protected abstract void noPromptPermission();

    /**
     * Keeps the not-yet-granted entries of initPermissions in list order; a null list means
     * nothing is missing, so checkPermissions goes straight to hasPermission.
     */
    private List<String> missingPermissions() {
        List<String> missing = new ArrayList<>();
        List<String> permissions = initPermissions();
        if (permissions == null) {
            return missing;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    protected boolean hasAllPermission() {
        return missingPermissions().isEmpty();
    }

    protected void checkPermissions() {
        List<String> missing = missingPermissions();
        if (missing.isEmpty()) {
            hasPermission();
            return;
        }
        alreadyRequested = true;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // An empty result, which Android returns when the request is interrupted, counts as a
        // denial.
        boolean denied = grantResults.length == 0;
        boolean noPrompt = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                // A denied permission whose rationale flag is false can no longer be asked for;
                // one such permission sends the whole answer to noPromptPermission, even if the
                // others were only denied.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    noPrompt = true;
                }
            }
        }
        if (!denied) {
            hasPermission();
        } else if (noPrompt) {
            noPromptPermission();
        } else {
            nonePermission();
        }
    }
}
