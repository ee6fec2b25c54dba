package com.veltatix.sdkdemo.mimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.mimo.utils.NvTemplateContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileWriter;

/**
 * The Mimo trim screen opens for the shot the intent names in the selected template (a downloaded template's
 * info.json, read as the story screen reads it) and shows that shot's length as its trim-out time; "done" reports
 * operate code 102 to its caller and closes. The SDK is unlicensed here, so no timeline is built or played.
 */
@RunWith(RobolectricTestRunner.class)
public class TrimEditActivityTest {
    @Test
    public void trimsTheNamedShotAndConfirms() throws Exception {
        // Mimo story demo (trim screen)
        Context app = ApplicationProvider.getApplicationContext();
        File folder = new File(app.getFilesDir(), "mimo/template/travel");
        assertTrue(folder.mkdirs() || folder.isDirectory());
        try (FileWriter out = new FileWriter(new File(folder, "info.json"))) {
            out.write("{\"name\":\"Travel\",\"musicDuration\":\"15000\",\"fontName\":[],\"shotInfos\":["
                    + "{\"shot\":\"1\",\"duration\":\"3000\",\"needDuration\":3000,\"fileDuration\":-1,\"mCanPlaced\":true},"
                    + "{\"shot\":\"2\",\"duration\":\"12000\",\"needDuration\":12000,\"fileDuration\":-1,\"mCanPlaced\":true}]}");
        }
        NvTemplateContext.init(app);
        NvTemplateContext.getInstance().setSelectListIndex(0);

        Intent intent = new Intent(app, TrimEditActivity.class).putExtra("shot_id", 2)
                .putExtra(TrimEditActivity.INTENT_KEY_FROM_WHAT, true);
        ActivityController<TrimEditActivity> controller = Robolectric.buildActivity(TrimEditActivity.class, intent);
        ModuleInstalled.into(controller.get());
        TrimEditActivity activity = controller.setup().get();

        assertEquals("00:12", ((TextView) activity.findViewById(R.id.tv_trim_out)).getText().toString());
        assertEquals(12_000_000L, activity.getVideoDuration());

        activity.findViewById(R.id.iv_confirm).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(102, shadow.getResultIntent().getIntExtra("operate_code", 0));
        assertTrue(activity.isFinishing());
        controller.close();
    }
}
