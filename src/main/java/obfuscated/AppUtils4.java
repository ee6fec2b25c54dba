package obfuscated;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Sharing helpers of the profile screens.
 */
public final class AppUtils4 {
    private AppUtils4() {
    }

    /**
     * Shares the profile card image saved at imagePath (Utils.captureViewToFile) together with the link that opens the
     * profile of userId in the app (selravo://USER?userId=...), through the system chooser titled title.
     */
    public static void shareLink(String userId, Activity activity, String title, String imagePath) {
        Uri image = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", new File(imagePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, image);
        intent.putExtra(Intent.EXTRA_TEXT, "selravo://USER?userId=" + userId);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /** Loads a remote image into view at the given Glide priority (the profile-link icons load at IMMEDIATE). */
    public static void loadImageWithTransform(ImageView view, String url, com.bumptech.glide.Priority priority) {
        com.bumptech.glide.Glide.with(view).load(url).priority(priority).into(view);
    }

    /** Hides a loader or message layout of the picker screens (takes no room). */
    public static void hideLayout(View view) {
        view.setVisibility(View.GONE);
    }
}
