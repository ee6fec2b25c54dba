/*
 * Gathers device build fields and emulator hints into one JSON string. getDisplayName builds the
 * string once and keeps it in cachedInfo. The helpers check known emulator packages, known
 * emulator files and device-admin profile ownership. Any failure while building gives an empty
 * string instead of JSON.
 */
package obfuscated

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import org.json.JSONObject

/**
 * Collects device details and emulator hints into a JSON string, cached after the first successful build.
 */
class EmulatorDetector @Inject constructor(@ApplicationContext val context: Context) : Labeled {
    /**
     * Null or empty both count as not built yet. After a failure the empty value makes the next
     * call try the build again.
     */
    var cachedInfo: String? = null

    override fun getDisplayName(): String {
            if (cachedInfo.isNullOrEmpty()) {
                try {
                    cachedInfo = JSONObject().apply {
                        put("brand", Build.BRAND)
                        put("manufacturer", Build.MANUFACTURER)
                        put("model", Build.MODEL)
                        put("hardware", Build.HARDWARE)
                        put("product", Build.PRODUCT)
                        put("device", Build.DEVICE)
                        put("fingerprint", Build.FINGERPRINT)
                        put("isEmulatorPackage", hasEmulatorPackage())
                        put(
                            "isEmulatorFilesPresent",
                            anyFileExists(GENY_PATHS) || anyFileExists(ANDY_FILES) || anyFileExists(NOX_FILES) ||
                                anyFileExists(X86_FILES) || anyFileExists(QEMU_PATHS)
                        )
                        put("isInstalledOnWorkProfile", hasWorkProfileOwner())
                        // The number of active device admins. A null list or any exception counts
                        // as 0, so one failing lookup does not drop the whole JSON.
                        put("activeAdmins", try {
                            (context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager).activeAdmins?.size ?: 0
                        } catch (e: Exception) {
                            e.message
                            0
                        })
                    }.toString()
                } catch (e: Exception) {
                    e.message
                    // The empty string keeps the return value non-null and leaves the cache open
                    // for a later retry.
                    cachedInfo = ""
                }
            }
            return cachedInfo!!
        }

    /**
     * Stops at the first path that exists. An empty array returns false.
     */
    fun anyFileExists(paths: Array<String>): Boolean {
        for (path in paths) {
            if (File(path).exists()) {
                return true
            }
        }
        return false
    }

    fun hasEmulatorPackage(): Boolean {
        val appList = context.packageManager.getInstalledApplications(0 or PackageManager.GET_META_DATA)
        val packages = listOf(
            "com.android.systemui.emulation",
            "com.bluestacks",
            "com.google.android.launcher.layouts.genymotion",
            "com.vphone.launcher",
            "com.bignox.app",
        )
        // Uses a prefix match, so for example "com.bignox.app.launcher" matches "com.bignox.app".
        return appList.isNotEmpty() && appList.any { app -> packages.any { app.packageName.startsWith(it) } }
    }

    /**
     * Returns true when any active admin package is a profile owner. It returns false for a null
     * admin list or when the service call throws.
     */
    fun hasWorkProfileOwner(): Boolean {
        return try {
            (context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager).let { devicePolicyManager ->
                devicePolicyManager.activeAdmins?.let { adminList ->
                    adminList.any {
                        devicePolicyManager.isProfileOwnerApp(it.packageName)
                    }
                } ?: false
            }
        } catch (e: Exception) {
            e.message
            false
        }
    }

    /**
     * Path lists grouped by emulator family. getDisplayName ORs them all into one
     * isEmulatorFilesPresent flag.
     */
    companion object {
        val QEMU_PATHS = arrayOf("/dev/socket/qemud", "/dev/qemu_pipe")
        val X86_FILES = arrayOf(
            "ueventd.android_x86.rc",
            "x86.prop",
            "ueventd.ttVM_x86.rc",
            "init.ttVM_x86.rc",
            "fstab.ttVM_x86",
            "fstab.vbox86",
            "init.vbox86.rc",
            "ueventd.vbox86.rc"
        )
        val ANDY_FILES = arrayOf("fstab.andy", "ueventd.andy.rc")
        val NOX_FILES = arrayOf("fstab.nox", "init.nox.rc", "ueventd.nox.rc")
        val GENY_PATHS = arrayOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")
    }
}
