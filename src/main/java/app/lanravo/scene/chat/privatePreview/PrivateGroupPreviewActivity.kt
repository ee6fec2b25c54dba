/*
 * Shows a preview of a private group identified by the channelId intent extra. onCreate inflates
 * the layout and attaches observer objects to two LiveData results from the auth view model and
 * two from the preview view model. It then installs the join button handler and starts loading the
 * group details in lifecycleScope, so the observers react to what the view models publish.
 */
package app.lanravo.scene.chat.privatePreview

import android.os.Bundle
import androidx.activity.viewModels
import app.lanravo.scene.chat.UserAuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import obfuscated.ActivityLauncher
import obfuscated.ActivityPrivateGroupPreviewBinding
import androidx.lifecycle.lifecycleScope
import obfuscated.GifLoaderDialog
import obfuscated.GroupEventTracker
import obfuscated.GroupPreviewObserver
import obfuscated.HiltComponentActivity3
import obfuscated.JoinResultObserver
import obfuscated.JoinStateObserver
import obfuscated.PreviewClickHandler
import obfuscated.PrivateGroupPreviewObserver

@AndroidEntryPoint
class PrivateGroupPreviewActivity : HiltComponentActivity3() {

    @Inject
    lateinit var dependency: GroupEventTracker

    lateinit var binding: ActivityPrivateGroupPreviewBinding
    /**
     * Both view models are scoped to this activity and outlive configuration changes.
     */
    val previewViewModel: PrivateGroupPreviewVM by viewModels()
    val authViewModel: UserAuthViewModel by viewModels()
    val previewAdapter: GifLoaderDialog by lazy {
        GifLoaderDialog(this, true)
    }
    val channelId: String by lazy {
        // A missing extra becomes an empty string, which is still passed to loadGroupDetails.
        intent.getStringExtra("channelId") ?: ""
    }
    val activityLauncher = ActivityLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivateGroupPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // LiveData delivers to these observers only while this activity is at least started, and
        // removes them when it is destroyed.
        authViewModel.joinResult.observe(this, JoinResultObserver(this))
        authViewModel.authResult.observe(this, PrivateGroupPreviewObserver(this))
        previewViewModel.groupDetails.observe(this, GroupPreviewObserver(this))
        previewViewModel.joinState.observe(this, JoinStateObserver(this))

        binding.joinButton.setOnClickListener(PreviewClickHandler(this, 1))

        // The coroutine is cancelled with the activity's lifecycle, and a recreated activity loads
        // the details again.
        lifecycleScope.launch {
            previewViewModel.loadGroupDetails(channelId)
        }
    }

    companion object
}
