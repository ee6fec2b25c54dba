package com.veltatix.sdkdemo.douvideo.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.CameraStartActivity;
import app.lanravo.testing.Device;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo;
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData;

import obfuscated.PrefetchManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The creation gate, once Play lists the module, opens the capture screen by class name with the trending
 * hashtags it was given. Unlicensed, the SDK has no streaming context: the capture screen's set-up (initData) clears
 * the last video's timeline data and then stops where its own code first uses the context.
 */
@RunWith(RobolectricTestRunner.class)
public class SelravoVideoCaptureActivityTest {

    @Test
    public void creationGateOpensCaptureWhichStopsUnlicensedInItsSetUp() throws Exception {
        // camera capture
        Device.start("capture-u41");
        Application app = ApplicationProvider.getApplicationContext();
        PrefetchManager.INSTANCE.setPrefetchState(PrefetchManager.PREFETCH_INIT);
        Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        meta.putString("com.android.dynamic.apk.fused.modules", "base,meishesdk");
        ArrayList<String> hashtags = new ArrayList<>(List.of("#dance"));
        Intent gate = new Intent(app, CameraStartActivity.class)
                .putExtra("source", "camera_icon_click")
                .putExtra("TRENDS_HASHTAG", false)
                .putStringArrayListExtra("HASHTAG_LIST", hashtags);
        ActivityController<CameraStartActivity> gateScreen = Robolectric.buildActivity(CameraStartActivity.class, gate).setup();
        CameraStartActivity screen = gateScreen.get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent capture = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelravoVideoCaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The gate forwards a trends hashtag as true whatever its value, with the hashtag list.
        assertTrue(capture.getBooleanExtra("TRENDS_HASHTAG", false));
        assertEquals(hashtags, capture.getStringArrayListExtra("HASHTAG_LIST"));

        // A clip of an earlier video is still in the shared timeline data.
        ArrayList<ClipInfo> clips = new ArrayList<>();
        clips.add(new ClipInfo());
        TimelineData.instance().setClipInfoData(clips);

        ActivityController<SelravoVideoCaptureActivity> controller =
                Robolectric.buildActivity(SelravoVideoCaptureActivity.class, capture);
        ModuleInstalled.into(controller.get());
        NullPointerException stopped = null;
        try {
            controller.create();
        } catch (NullPointerException e) {
            stopped = e;
        }
        assertNotNull(stopped);
        boolean inSetUp = false;
        for (StackTraceElement at : stopped.getStackTrace()) {
            inSetUp |= at.getClassName().equals(SelravoVideoCaptureActivity.class.getName())
                    && at.getMethodName().equals("initData");
        }
        assertTrue(inSetUp);
        assertTrue(TimelineData.instance().getClipInfoData().isEmpty());
        gateScreen.close();
    }
}
