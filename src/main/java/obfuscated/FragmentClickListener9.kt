/*
 * Handles clicks for two fragments, and classId chooses which. With 0, the
 * VlogCoverChooserFragment player's current position selects a video frame, which becomes the
 * SelectNewTrailActivity thumbnail; the player is then released and the back stack popped. Any
 * other value opens EditProfileActivity from the UserProfilesCloneFragment's host.
 */
package obfuscated

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View

import androidx.fragment.app.Fragment

import app.lanravo.creationRevamp.Fragments.VlogCoverChooserFragment
import app.lanravo.revamp.activity.SelectNewTrailActivity
import app.lanravo.revamp.fragment.UserProfilesCloneFragment
import app.lanravo.ui.activities.EditProfileActivity

import java.io.FileInputStream

class FragmentClickListener9(private val fragment: Fragment, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val vlogCoverChooserFragment: VlogCoverChooserFragment =
                    fragment as VlogCoverChooserFragment
                val currentPosition = (vlogCoverChooserFragment.player.currentPosition / 1000).toLong()
                val mediaMetadataRetriever = MediaMetadataRetriever()
                try {
                    // Only the first file of lanraVoList is used as the frame source.
                    FileInputStream(
                        vlogCoverChooserFragment.mLanraVoList[0].file
                    ).use { mediaMetadataRetriever.setDataSource(it.fd) }
                    // getFrameAtTime takes microseconds, so the position is multiplied by 1000;
                    // for example, 2500 becomes 2,500,000. A null frame clears the image view and
                    // stores null as the bitmap.
                    val frameAtTime: Bitmap? = mediaMetadataRetriever.getFrameAtTime(
                        vlogCoverChooserFragment.player.currentPosition * 1000
                    )
                    (vlogCoverChooserFragment.context as SelectNewTrailActivity).thumbnailImage.setImageBitmap(
                        frameAtTime
                    )
                    (vlogCoverChooserFragment.context as SelectNewTrailActivity).thumbnailBitmap = frameAtTime
                    vlogCoverChooserFragment.thumbNailTypeEvents("video_screenshot")
                } catch (e: Exception) {
                    // If any step throws, the exception is swallowed and the thumbnail stays as it
                    // was; a throw after setImageBitmap leaves the image changed but the bitmap
                    // field unset.
                    e.message
                } finally {
                    // The retriever is released whether or not a frame was read.
                    mediaMetadataRetriever.release()
                }
                // These steps are outside the try, so the player is released and the fragment
                // popped even when frame extraction failed.
                vlogCoverChooserFragment.player.release()
                (vlogCoverChooserFragment.context as SelectNewTrailActivity).supportFragmentManager.popBackStack()
            }

            else -> {
                // Every classId other than 0 lands here; the cast throws if the fragment is not a
                // UserProfilesCloneFragment.
                val userProfilesCloneFragment: UserProfilesCloneFragment =
                    fragment as UserProfilesCloneFragment
                val intent = Intent(userProfilesCloneFragment.activityHost, EditProfileActivity::class.java)
                userProfilesCloneFragment.activityHost.startActivity(intent)
            }
        }
    }
}
