/*
 * Streams a downloaded response body into a temporary file in the app's files directory, then
 * moves it over the final licence file. Only when the copy and both stream closes succeed does it
 * record sdkPath in preferences. A failed write returns before the delete and rename, so the
 * existing final file is left untouched.
 */
package obfuscated;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a downloaded Veltatix SDK licence into the app's files directory and,
 * once it is in place, stores the path it was downloaded for.
 */
public final class LicenseDownloader implements ValueConsumer, io.reactivex.functions.Consumer<Object> {
    public final HandshakeConfig handshakeConfig;
    public final String sdkPath;

    public LicenseDownloader(HandshakeConfig handshakeConfig, String str) {
        this.handshakeConfig = handshakeConfig;
        this.sdkPath = str;
    }

    @Override
    public final void accept(Object obj) {
        HandshakeConfig handshakeConfig = this.handshakeConfig;
        String str = this.sdkPath;
        okhttp3.ResponseBody responseBody = (okhttp3.ResponseBody) obj;
        Intrinsics.checkNotNullParameter(handshakeConfig, "this$0");
        Intrinsics.checkNotNullExpressionValue(responseBody, "it");
        boolean z = false;
        try {
            // The temporary file sits in the same directory as the target, so the later rename
            // stays within one directory.
            File fileCreateTempFile = new File(handshakeConfig.context.getFilesDir(), "meishesdk.lic_temp");
            FileOutputStream fileOutputStream = null;
            InputStream inputStreamByteStream = null;
            try {
                // Copies in 4096-byte chunks until read returns -1.
                byte[] bArr = new byte[4096];
                responseBody.contentLength();
                inputStreamByteStream = responseBody.byteStream();
                fileOutputStream = new FileOutputStream(fileCreateTempFile);
                while (true) {
                    int i = inputStreamByteStream.read(bArr);
                    if (i != -1) {
                        fileOutputStream.write(bArr, 0, i);
                    } else {
                        fileOutputStream.flush();
                        File file = new File(handshakeConfig.context.getFilesDir(), "meishesdk.lic");
                        // Deletes the old file first, then renames the temporary file to the final
                        // name.
                        file.delete();
                        fileCreateTempFile.renameTo(file);
                        break;
                    }
                }
            } catch (IOException e) {
                // A read or write error closes whichever streams were opened and returns early, so
                // the path is not stored.
                e.getMessage();
                if (inputStreamByteStream != null) {
                    inputStreamByteStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                return;
            } catch (Throwable th) {
                if (inputStreamByteStream != null) {
                    inputStreamByteStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                throw th;
            }
            inputStreamByteStream.close();
            fileOutputStream.close();
            // Reached only after copying and both closes complete; an IOException from a close is
            // caught below and leaves z false.
            z = true;
        } catch (IOException e) {
            e.getMessage();
        }
        if (z) {
            SpUtils pathStore = handshakeConfig.spUtils;
            Objects.requireNonNull(pathStore);
            Intrinsics.checkNotNullParameter(str, "data");
            // Records the path the licence was fetched for, given at construction.
            PrefsUtil.putValueAsync(pathStore.context, "LAST_DOWNLOADED_VELTATIX_SDK_PATH", str);
        }
    }
}
