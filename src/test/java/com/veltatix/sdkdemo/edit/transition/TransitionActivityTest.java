package com.veltatix.sdkdemo.edit.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selravo.standin.Backend;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.EditorHub;
import com.veltatix.sdkdemo.edit.VideoEditActivity;
import com.veltatix.sdkdemo.edit.data.FilterItem;
import com.veltatix.sdkdemo.utils.asset.NvAssetManager;
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;

/**
 * The editor hub's transition button opens the transition screen (by class name) with the two clips' strip, a
 * "+" between them; the "+" opens the sheet with "none" marked and the transition package on the device; picking it
 * puts it in the slot, and done saves it to TimelineData and returns RESULT_OK. The refused Meishe licence builds no
 * timeline, so the preview shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TransitionActivityTest {
    @Test
    public void hubOpensTheTransitionScreenWhereASlotTakesAPickedTransition() throws Exception {
        // clip transitions (unlicensed SDK)
        Backend.start();
        // The asset manager is process-wide: a new one for this test's app, so it searches this app's files.
        Field shared = NvAssetManager.class.getDeclaredField("sInstance");
        shared.setAccessible(true);
        shared.set(null, null);
        ActivityController<VideoEditActivity> hubController = EditorHub.openForClips("a.mp4", "b.mp4");
        VideoEditActivity hub = hubController.get();
        File packages = new File(hub.getFilesDir(), "asset/5");
        packages.mkdirs();
        new File(packages, "fade.videotransition").createNewFile();

        hub.findViewById(R.id.transitionView).performClick();
        Intent transition = shadowOf(hub).getNextStartedActivity();
        assertEquals(TransitionActivity.class.getName(), transition.getComponent().getClassName());
        ActivityController<TransitionActivity> controller = Robolectric.buildActivity(TransitionActivity.class, transition);
        ModuleInstalled.into(controller.get());
        TransitionActivity screen = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, screen.videoRv.getAdapter().getItemCount());
        View plus = screen.videoRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageTransition);
        assertEquals(View.VISIBLE, plus.getVisibility());

        plus.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TransitionBottomSheetDialog sheet = (TransitionBottomSheetDialog) screen.getSupportFragmentManager()
                .findFragmentByTag(TransitionBottomSheetDialog.Companion.getFRAGMENT_TAG());
        RecyclerView list = sheet.getView().findViewById(R.id.transitionRecyclerView);
        TransitionBottomSheetAdapter adapter = (TransitionBottomSheetAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(0, adapter.getSelectedPosition());
        View fade = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("fade", ((TextView) fade.findViewById(R.id.txtTransitionName)).getText().toString());

        fade.findViewById(R.id.viewTransition).performClick();
        assertEquals("fade", screen.getTransitions().get(0).transitionId);
        assertEquals(FilterItem.FILTERMODE_PACKAGE, screen.getTransitions().get(0).transitionMode);
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.done_btn).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("fade", TimelineData.instance().getTransitionInfoArray().get(0).transitionId);
        controller.pause().stop().destroy();
        hubController.pause().stop().destroy();
        TimelineData.instance().clear();
    }
}
