/*
 * Shows the group-highlight screen from a view binding and locks it to portrait on every release
 * except API 26 (Android 8.0). Tapping the close button hands control to
 * CloseActivityClickListener, which is given this activity.
 */
package app.lanravo.scene.chat.channels

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import obfuscated.CloseActivityClickListener
import obfuscated.CreateGroupHighlightBinding

class CreateGroupHighlightActivity : AppCompatActivity() {

    private lateinit var binding: CreateGroupHighlightBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateGroupHighlightBinding.inflate(layoutInflater);
        setContentView(binding.root)
        // Only API 26 is left out, so on that release the orientation comes from the manifest or
        // the system.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding.closeButton.setOnClickListener(CloseActivityClickListener(this))
    }

}
