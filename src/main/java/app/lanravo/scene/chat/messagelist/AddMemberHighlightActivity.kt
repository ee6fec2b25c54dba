/*
 * Shows a highlight screen from a bound layout, locked to portrait except on API 26 (O), and
 * closes when its container is tapped.
 */
package app.lanravo.scene.chat.messagelist

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import obfuscated.ConstraintLayoutDataBinding

class AddMemberHighlightActivity : AppCompatActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * This silences lint's warning about fixing the screen orientation in code.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binder: ConstraintLayoutDataBinding =
            ConstraintLayoutDataBinding.inflate(layoutInflater)
        setContentView(binder.root)

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        // A tap anywhere on the container closes the screen.
        binder.container.setOnClickListener {
            finish()
        }
    }
}
