/*
 * Requests read-external-storage permission along one of three paths. If the permission is already
 * held, the granted callback runs at once. If a rationale should be shown, a dialog appears whose
 * OK button is handled by PermissionRequestClickListener. Otherwise requestPermissionLauncher is
 * launched directly. Subclasses supply the context, which must be an Activity once the rationale
 * check is reached, and must initialize the launchers before any request.
 */
package obfuscated

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.selravo.R
import kotlin.Unit

abstract class StoragePermissionRequester {
    abstract fun getContext(): Context
    @JvmField var enabled: Boolean = true
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    lateinit var multiplePermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * The defaults are no-op objects, so both callbacks can be invoked safely before any request
     * sets them.
     */
    @JvmField var permissionGrantedAction: () -> Unit = EmptyPermissionGrantedAction
    @JvmField var permissionDeniedAction: () -> Unit = EmptyPermissionDeniedAction

    @JvmOverloads
    fun requestStoragePermission(
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit
    ) {
        // The callbacks are stored before the check so that they remain available after this
        // method returns.
        permissionGrantedAction = onPermissionGranted
        permissionDeniedAction = onPermissionDenied

        if (ContextCompat.checkSelfPermission(
                getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // On this path the callback runs synchronously, and no dialog or launch happens.
            permissionGrantedAction()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                getContext() as Activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            val builder = AlertDialog.Builder(
                getContext(),
                android.R.style.Theme_Material_Light_Dialog_Alert
            )
            builder.setTitle("Permission Needed")
            builder.setMessage("We need this permission to make your experience smooth")
            // Only a positive button is set, so this dialog never invokes the denied callback
            // directly.
            builder.setPositiveButton(
                getContext().getString(R.string.ok),
                PermissionRequestClickListener(this)
            )
            builder.create().show()
        } else {
            // This path needs the lateinit launcher to be initialized, or
            // UninitializedPropertyAccessException is thrown.
            requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    object EmptyPermissionGrantedAction : () -> Unit {
        override fun invoke() {

        }
    }

    object EmptyPermissionDeniedAction : () -> Unit {
        override fun invoke() {

        }
    }
}
