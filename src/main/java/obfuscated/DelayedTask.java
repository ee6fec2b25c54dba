/*
 * Runs one of two actions, chosen by the type given at construction. Type 0 shows a short toast
 * with a generic error message on the given context. Any other type releases a DRM session
 * reference held by an ExoPlayer DefaultDrmSessionManager. The target is cast to match the type.
 */
package obfuscated;

import android.content.Context;
import android.widget.Toast;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedTask implements Runnable {
    public final int type;
    public final Object target;

    public DelayedTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.type != 0) {
            DefaultDrmSessionManager.d reference = (DefaultDrmSessionManager.d) this.target;
            // The p flag lets the release run at most once; later runs find it set and do nothing.
            if (!reference.p) {
                DrmSession session = reference.o;
                if (session != null) {
                    session.b(reference.a);
                }
                reference.this$0.n.remove(reference);
                reference.p = true;
            }
            return;
        }
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        Toast.makeText(context, "Some error occurred, please try again!", Toast.LENGTH_SHORT).show();
    }
}
