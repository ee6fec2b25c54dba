/*
 * Builds the editor hub for a test by driving the gallery's real "next" handler rather than
 * starting the activity directly, so the hub gets the intent the gallery sends. It fills the
 * shared selection with one clip per file name, each 3000 ms long, and fires the handler from a
 * bare host activity. It then takes the activity that handler started, installs the module into it
 * and runs it through setup.
 */
package com.veltatix.sdkdemo.edit;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.lanravo.revamp.model.beans.LanraVo;

import com.veltatix.sdkdemo.ModuleInstalled;

import obfuscated.MultiPostNextClickListener;
import obfuscated.MultiPostSelection;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;

/** Test step shared by the editors' tests: the editor hub as the gallery's "next" opens it for one 3 s clip. */
public final class EditorHub {
    private EditorHub() {}

    public static ActivityController<VideoEditActivity> openForOneClip(String fileName) throws Exception {
        // Passes the single name through as a one-element varargs call, so one-clip callers build
        // the selection the same way as multi-clip ones.
        return openForClips(fileName);
    }

    /** The hub as the gallery's "next" opens it for the picked 3 s clips, in order. */
    public static ActivityController<VideoEditActivity> openForClips(String... fileNames) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The selection is static; replacing it drops clips left in it by an earlier test.
        MultiPostSelection.selectedChats = new ArrayList<>();
        for (String fileName : fileNames) {
            LanraVo clip = new LanraVo();
            // Only the path is set; no file is written at it here.
            clip.file = new File(app.getFilesDir(), fileName).getAbsolutePath();
            clip.setVideoDuration("3000");
            MultiPostSelection.selectedChats.add(clip);
        }
        FragmentActivity gallery = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelectMediaFragment fragment = new SelectMediaFragment();
        // With isAdvanceVlog set, the handler opens the editor hub, and it starts that hub from
        // activityHost.
        fragment.isAdvanceVlog = true;
        fragment.activityHost = gallery;
        new MultiPostNextClickListener(fragment).onClick(null);
        ActivityController<VideoEditActivity> hubController =
                Robolectric.buildActivity(VideoEditActivity.class, shadowOf(gallery).getNextStartedActivity());
        // The module is installed before setup, so onCreate already sees it.
        ModuleInstalled.into(hubController.get());
        return hubController.setup();
    }
}
