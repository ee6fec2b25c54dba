package com.veltatix.sdkdemo.edit.clipEdit.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selravo.standin.Backend;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.EditorHub;
import com.veltatix.sdkdemo.edit.VideoEditActivity;
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The editor hub's speed button opens the clip speed screen (by class name) with its own layout: the five speeds,
 * the clip's unset speed marked as normal. A tap marks the speed and shows the speed toast; finish returns RESULT_OK.
 * The refused Meishe licence builds no timeline, so there are no clip thumbnails and the clip keeps its speed.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedActivityTest {
    @Test
    public void hubOpensTheSpeedScreenWhichMarksAPickedSpeedAndFinishes() throws Exception {
        // clip speed (unlicensed SDK)
        Backend.start();
        ActivityController<VideoEditActivity> hubController = EditorHub.openForOneClip("a.mp4");
        VideoEditActivity hub = hubController.get();

        hub.findViewById(R.id.speed_img).performClick();
        Intent speed = shadowOf(hub).getNextStartedActivity();
        assertEquals(SpeedActivity.class.getName(), speed.getComponent().getClassName());
        ActivityController<SpeedActivity> controller = Robolectric.buildActivity(SpeedActivity.class, speed);
        ModuleInstalled.into(controller.get());
        SpeedActivity screen = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView speeds = screen.speedBinding.speedRecyclerView;
        assertEquals(5, speeds.getAdapter().getItemCount());
        assertEquals(2, screen.speedAdapter.getSelectedSpeed());
        assertEquals(0, screen.speedBinding.clipThumbRecyclerView.getAdapter().getItemCount());

        TextView fastest = speeds.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.speedText);
        assertEquals("2x", fastest.getText().toString());
        fastest.performClick();
        assertEquals(4, screen.speedAdapter.getSelectedSpeed());
        assertNotNull(ShadowToast.getLatestToast().getView().findViewById(R.id.speedRv));

        screen.speedBinding.spiltFinishButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(-1f, TimelineData.instance().getClipInfoData().get(0).getSpeed(), 0f);
        controller.pause().stop().destroy();
        hubController.pause().stop().destroy();
        TimelineData.instance().clear();
    }
}
