/*
 * Handles a permission request made for a SelectMediaFragment: on grant it opens RecordedActivity
 * with the selected gallery file, and on denial it shows a toast about video recording
 * permissions.
 */
package app.lanravo.revamp.fragment;

import android.content.Context;
import android.content.Intent;

import app.lanravo.R;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.selravo.vlogging.activity.RecordedActivity;
import app.lanravo.ui.fragments.GalleryFragment;

import com.nabinbhandari.android.permissions.PermissionHandler;

import java.util.ArrayList;

public class SelectMediaFragment$2 extends PermissionHandler {
    public final SelectMediaFragment selectMediaFragment;

    public SelectMediaFragment$2(SelectMediaFragment selectMediaFragment) {
        this.selectMediaFragment = selectMediaFragment;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(this.selectMediaFragment.getActivity(), RecordedActivity.class);
        // The path comes from a static field read at grant time, so it is whatever GalleryFragment
        // last stored.
        intent.putExtra("media_url", GalleryFragment.selectedFilePath);
        // The fragment's own result handler gets request code 206 when RecordedActivity finishes.
        this.selectMediaFragment.startActivityForResult(intent, 206);
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Utils.showToast(this.selectMediaFragment.getActivity(), this.selectMediaFragment.getString(R.string.record_video_permissions), true, false);
    }
}
