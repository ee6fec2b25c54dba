package obfuscated;

import android.os.Build;

import app.lanravo.revamp.model.AppManagerShareDetailsModel;
import app.lanravo.ui.activities.PostShareActivity;

import org.json.JSONObject;

/**
 * Share-details response handler. Every failure path ends by hiding the download progress.
 */
public final class PostShareCallback2 implements aa0<AppManagerShareDetailsModel> {
    public final TrailShareHelper.ShareEventListener listener;

    @Override
    public final void a(n90<AppManagerShareDetailsModel> call, mr6<AppManagerShareDetailsModel> response) {
        // A response counts as usable only when a() is true and the body b is non-null.
        if (response.a() && response.b != null) {
            try {
                AppUtils2.trace();
                response.b.toString();
                JsonEncoder2 jsonEncoder = JsonEncoder2.INSTANCE;
                String postString = jsonEncoder.encode(response.b.getPost());
                JSONObject postJson = new JSONObject(postString);
                String trailString = jsonEncoder.encode(response.b.getTrail());
                JSONObject trailJson = new JSONObject(trailString);
                if (this.listener != null) {
                    // The listener is treated as a PostShareActivity on every path.
                    PostShareActivity act = (PostShareActivity) this.listener;
                    // Both JSON fields are set before parseShareJson runs.
                    act.postJson = postJson;
                    act.trailJson = trailJson;
                    act.parseShareJson();
                    if (Build.VERSION.SDK_INT >= 23) {
                        act.startDownload();
                    } else {
                        act.startDownload();
                    }
                }
            } catch (Exception ex) {
                if (this.listener != null) {
                    ((PostShareActivity) this.listener).hideDownloadProgress();
                }
            }

        } else {
            if (this.listener != null) {
                ((PostShareActivity) this.listener).hideDownloadProgress();
            }

        }
    }

    @Override
    public final void e(n90<AppManagerShareDetailsModel> call, Throwable t) {
        if (this.listener != null) {
            ((PostShareActivity) this.listener).hideDownloadProgress();
        }
    }

    public PostShareCallback2(TrailShareHelper.ShareEventListener shareEventListener) {
        this.listener = shareEventListener;
    }
}
