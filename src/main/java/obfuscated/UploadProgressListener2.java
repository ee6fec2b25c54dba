/*
 * Turns byte progress from an upload's multipart body into percentage broadcasts through
 * UploadIntentService. onProgress reads the total from a shared LongRef on every call, so a length
 * filled in after construction is used. Nothing is sent while the total is zero or negative or the
 * count exceeds it. It is also skipped when the service's model has thumbnailPath equal to
 * SUCCESS.
 */
package obfuscated;

import app.lanravo.revamp.services.UploadIntentService;
import app.selravo.R;

import co.selravo.video.model.UploadModel;
import kotlin.jvm.internal.Intrinsics;

public final class UploadProgressListener2 implements ProgressMultipartEntity.ProgressListener {

    public final LongRef totalLength;

    public final UploadIntentService service;

    public final String uploadTag;

    public UploadProgressListener2(LongRef totalLength, UploadIntentService service, String uploadTag) {
        this.totalLength = totalLength;
        this.service = service;
        this.uploadTag = uploadTag;
    }

    public final void onProgress(long j) {
        long j2 = this.totalLength.element;
        if (j2 > 0) {
            if (j <= j2) {
                UploadModel uploadModel = this.service.uploadModel;
                String thumbnailPath = uploadModel != null ? uploadModel.thumbnailPath : null;
                if (!Intrinsics.areEqual((Object) thumbnailPath, (Object) "SUCCESS")) {
                    // Scaled by 99, not 100, so these broadcasts top out at 99; 500 of 1000 bytes
                    // gives 49 after integer division.
                    this.service.sendProgressBroadcast((int) ((j * 99) / this.totalLength.element), this.service.getResources().getString(R.string.uploading_video), this.uploadTag, null);
                }
            }
        }
    }
}
