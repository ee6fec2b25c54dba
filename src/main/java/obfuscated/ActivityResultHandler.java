/*
 * Handles an activity result for a share call. It finds the pending call that matches the result's
 * call id and this request code, deletes that call's attachment directory, and reports cancel,
 * error or success to a ShareResultProcessor's callback. Every step is guarded by ExceptionShield:
 * once a class has a recorded failure, the guarded code for it is skipped, and any throw is
 * recorded instead of propagating. The method returns true only when a matching pending call was
 * found.
 */
package obfuscated;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;

import java.io.File;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements FacebookCallbackManager.ResultCallback {
    /**
     * The request code the pending call must match; it is passed to the registry lookup together
     * with the call id.
     */
    public final int requestCode;

    public ActivityResultHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final boolean onActivityResult(int resultCode, Intent intent) {
        int requestCode = this.requestCode;
        ShareResultProcessor resultProcessor = null;
        // The processor is built only while PhotoAttachments has no recorded failure; a throw
        // during construction is recorded, and the next check can then return false.
        if (!ExceptionShield.isReported(PhotoAttachments.class)) {
            try {
                resultProcessor = new ShareResultProcessor();
            } catch (Throwable creationError) {
                ExceptionShield.recordException(creationError, PhotoAttachments.class);
            }
        }
        if (ExceptionShield.isReported(PhotoAttachments.class)) {
            return false;
        }
        try {
            PendingCall pendingCall = null;
            if (!ExceptionShield.isReported(PhotoAttachments.class)) {
                try {
                    UUID resultCallId = NativeResultParser.getCallId(intent);
                    if (resultCallId != null) {
                        // Lookups in the shared registry are serialized on the PendingCall class.
                        synchronized (PendingCall.class) {
                            if (!ExceptionShield.isReported(PendingCall.class)) {
                                try {
                                    pendingCall = PendingCall.registry.finish(resultCallId, requestCode);
                                } catch (Throwable lookupError) {
                                    ExceptionShield.recordException(lookupError, PendingCall.class);
                                }
                            }
                        }
                    }
                } catch (Throwable parseError) {
                    ExceptionShield.recordException(parseError, PhotoAttachments.class);
                }
            }
            // A missing call id, no matching call, or a recorded failure all end here with false.
            if (pendingCall == null) {
                return false;
            }
            UUID callId = pendingCall.getCallId();
            Intrinsics.checkNotNullParameter(callId, "callId");
            // The call's attachment directory is removed once any result arrives, whether it is
            // success, error or cancel.
            File callDirectory = AttachmentStore.getCallDirectory(callId, false);
            if (callDirectory != null) {
                FileHelper.deleteRecursively(callDirectory);
            }
            if (resultProcessor != null) {
                FacebookException exception = NativeResultParser.toException(NativeResultParser.getErrorData(intent));
                if (exception != null) {
                    // A cancelled-operation exception goes to notifyCancel; every other exception
                    // goes to notifyError.
                    if (exception instanceof FacebookOperationCanceledException) {
                        PhotoAttachments.notifyCancel(resultProcessor.callback);
                    } else {
                        PhotoAttachments.notifyError(resultProcessor.callback, exception);
                    }
                } else {
                    Bundle bundle = null;
                    // bundle stays null if NativeResultParser is flagged or reading the result
                    // throws; onSuccess still runs, receiving null.
                    if (!ExceptionShield.isReported(NativeResultParser.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(intent, "resultIntent");
                            int version = NativeResultParser.getProtocolVersion(intent);
                            Bundle extras = intent.getExtras();
                            // For protocol versions that bucket their results, the payload is the
                            // nested RESULT_ARGS bundle; otherwise the whole extras bundle is
                            // used, and null extras give a null bundle.
                            if (NativeResultParser.hasBucketedResult(version) && extras != null) {
                                extras = extras.getBundle("com.facebook.platform.protocol.RESULT_ARGS");
                            }
                            bundle = extras;
                        } catch (Throwable resultError) {
                            ExceptionShield.recordException(resultError, NativeResultParser.class);
                        }
                    }
                    resultProcessor.onSuccess(bundle);
                }
            }
            return true;
        } catch (Throwable error) {
            ExceptionShield.recordException(error, PhotoAttachments.class);
            return false;
        }
    }
}
