/*
 * Handles the result of an activity started from AddAudioThumbnailFragment. On RESULT_OK with a
 * data URI, the fragment shows that URI as its thumbnail and caches it as the attachment.
 */
package obfuscated;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment;

public final class AudioThumbnailResultCallback implements ActivityResultCallback<ActivityResult>
{
    public final AddAudioThumbnailFragment fragment;
    
    public AudioThumbnailResultCallback(final AddAudioThumbnailFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onActivityResult(final ActivityResult result) {
        final AddAudioThumbnailFragment fragment = this.fragment;
        final ActivityResult activityResult = result;
        final AddAudioThumbnailFragment.Companion companion = AddAudioThumbnailFragment.Companion;
        // A non-OK result code, a missing result intent or a missing URI all fall through with no
        // effect on the fragment.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            final Intent resultIntent = activityResult.getData();
            if (resultIntent != null) {
                final Uri data = resultIntent.getData();
                if (data != null) {
                    // Display comes before caching, and both use the same URI.
                    fragment.showThumbnail(data);
                    fragment.cacheAttachment(data);
                }
            }
        }
    }
}
