/*
 * Handles Next on the media selection screen. Outside advance-vlog mode it logs analytics and
 * passes the selected files on. In advance-vlog mode it gives clips without a duration a default,
 * loads and initializes an editor module by reflection, and then takes one of three exits. It
 * returns the first file to a caller asking for a thumbnail, opens the video edit activity with
 * the selection, or returns the selection as the result when editing. Any exception on that path
 * is only printed, and the screen stays open.
 */
package obfuscated;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.lanravo.revamp.model.beans.LanraVo;

public final class MultiPostNextClickListener implements View.OnClickListener {
    public final SelectMediaFragment fragment;

    @Override
    public final void onClick(View view) {
        SelectMediaFragment fragment = this.fragment;
        if (!fragment.isAdvanceVlog) {
            AnalyticsLogger.logEvent("Create Post", "MULTI_POST_GALLERY_NEXT");
            fragment.passSelectedFiles(Boolean.TRUE);
            Selravo.getInstance().getAppComponent().trackEvent("edit_screen", "", "gallery_screen", "", AnalyticsCommonParams.getCommonParams(), "", "", "creation", "");
        } else {
            try {
                // Clips with no duration get the string "4000" before the selection is handed on.
                for (LanraVo chat : MultiPostSelection.selectedChats) {
                    if (chat.getVideoDuration() == null) {
                        chat.setVideoDuration(String.valueOf(4000));
                    }
                }

                ((AppLoader) Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl").newInstance()).initMSApplication(Selravo.getInstance());
                fragment.logVlogEditorNextEvent();
                if (!fragment.isEditActivity) {
                    // With an "activity" extra present, only the value "Thumbnail" leads anywhere.
                    // Any other value does nothing further.
                    if (fragment.activityHost.getIntent().hasExtra("activity")) {
                        if (fragment.activityHost.getIntent().getStringExtra("activity").equals("Thumbnail")) {
                            // Only the first selected item is returned. Intent.getIntent parses
                            // its file string as an intent URI.
                            fragment.activityHost.setResult(Activity.RESULT_OK, Intent.getIntent(MultiPostSelection.selectedChats.get(0).file));
                            fragment.activityHost.finish();
                        }
                    } else {
                        // Fresh selection: the editor gets the gallery flag, the hashtag and the
                        // whole list, and then the host finishes.
                        Intent editIntent = new Intent(fragment.activityHost, Class.forName("com.veltatix.sdkdemo.edit.VideoEditActivity"));
                        editIntent.putExtra("selectGallery", true);
                        editIntent.putExtra("hashtagName", fragment.hashtagName);
                        Bundle extras = new Bundle();
                        extras.putBoolean("start_activity_from_capture", true);
                        extras.putSerializable("lanraVoList", MultiPostSelection.selectedChats);
                        editIntent.putExtras(extras);
                        fragment.activityHost.startActivityForResult(editIntent, 1);
                        fragment.activityHost.finish();
                    }
                } else {
                    // Edit mode returns the selection to the caller with the capture flag false,
                    // instead of starting a new editor.
                    Intent resultIntent = new Intent();
                    Bundle extras = new Bundle();
                    extras.putBoolean("start_activity_from_capture", false);
                    extras.putSerializable("lanraVoList", MultiPostSelection.selectedChats);
                    resultIntent.putExtras(extras);
                    fragment.activityHost.setResult(Activity.RESULT_OK, resultIntent);
                    fragment.activityHost.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public MultiPostNextClickListener(SelectMediaFragment fragment) {
        this.fragment = fragment;
    }
}
