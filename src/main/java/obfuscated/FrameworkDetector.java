/*
 * Works out which cross-platform framework hosts the app when a FrameworkInfo is built from the
 * detector's context. A string resource found by its name wins and supplies the version. Failing
 * that, a readable asset at a fixed path sets the second name with no version. Otherwise both
 * fields stay null.
 */
package obfuscated;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public final class FrameworkDetector {
    public final Context context;
    @Nullable
    public FrameworkInfo info = null;

    public final class FrameworkInfo {
        @Nullable
        public final String name;
        @Nullable
        public final String version;

        public FrameworkInfo() {
            FrameworkDetector frameworkDetector = FrameworkDetector.this;
            int resourceId = CommonUtils.getResourcesIdentifier(frameworkDetector.context, "com.google.firebase.crashlytics.unity_version", "string");
            // An identifier of 0 means the resource is absent, which moves on to the asset check.
            if (resourceId != 0) {
                this.name = "Unity";
                this.version = frameworkDetector.context.getResources().getString(resourceId);
                return;
            }
            AssetManager assets = FrameworkDetector.this.context.getAssets();
            boolean hasFlutterAssets = false;
            if (assets != null) {
                // Only whether the asset opens matters. The stream is closed at once, and an
                // IOException such as a missing file leaves the flag false.
                try {
                    InputStream open = FrameworkDetector.this.context.getAssets().open("flutter_assets/NOTICES.Z");
                    if (open != null) {
                        open.close();
                    }
                    hasFlutterAssets = true;
                } catch (IOException e) {
                }
            }
            if (hasFlutterAssets) {
                this.name = "Flutter";
                this.version = null;
                return;
            }
            this.name = null;
            this.version = null;
        }
    }

    public FrameworkDetector(Context context) {
        this.context = context;
    }
}
