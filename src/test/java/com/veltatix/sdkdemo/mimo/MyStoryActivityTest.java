package com.veltatix.sdkdemo.mimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileWriter;

/**
 * The Mimo story demo, opened by its intent (nothing in the app routes to it). It binds its own layout and lists
 * the templates it finds (a downloaded template's info.json) under the player; unlicensed, the SDK has no streaming
 * context, and onResume, which rebuilds the template's timeline data, stops where its code first uses the context.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStoryActivityTest {
    @Test
    public void storyScreenListsTheTemplatesThenStopsUnlicensedOnResume() throws Exception {
        // Mimo story demo
        Context app = ApplicationProvider.getApplicationContext();
        File folder = new File(app.getFilesDir(), "mimo/template/travel");
        assertTrue(folder.mkdirs() || folder.isDirectory());
        try (FileWriter out = new FileWriter(new File(folder, "info.json"))) {
            out.write("{\"name\":\"Travel\",\"musicDuration\":\"15000\",\"fontName\":[\"Roboto\"],\"shotInfos\":["
                    + "{\"shot\":\"1\",\"duration\":\"3000\",\"needDuration\":3000,\"fileDuration\":-1,\"mCanPlaced\":true}]}");
        }

        ActivityController<MyStoryActivity> controller =
                Robolectric.buildActivity(MyStoryActivity.class, new Intent(app, MyStoryActivity.class));
        ModuleInstalled.into(controller.get());
        MyStoryActivity screen = controller.create().start().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup list = screen.findViewById(R.id.template_list_layout);
        assertEquals(1, list.getChildCount());
        assertEquals("Travel", ((TextView) list.getChildAt(0)).getText().toString());
        assertNotNull(((ViewGroup) screen.findViewById(R.id.videoLayout)).getChildAt(0));

        // The code's own stop: the template's font is registered with the streaming context (no guard in its lines).
        NullPointerException stop = assertThrows(NullPointerException.class, controller::resume);
        assertTrue(stop.getMessage(), stop.getMessage().contains("registerFontByFilePath"));
        controller.stop().destroy();
    }
}
