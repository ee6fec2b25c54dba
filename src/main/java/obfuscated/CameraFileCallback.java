/*
 * Turns the file returned by a camera capture into a fragment result. A null file yields an empty
 * attachment set. Otherwise the file is exposed through the chat file provider's content URI, its
 * MIME type is derived from the path extension, it is classed as image, video or file, and its
 * size is recorded. Either set is then posted under key "key_camera" in the bundle entry
 * "bundle_attachments". Exceptions thrown inside, including checked ones from the package manager
 * lookup, are rethrown unchecked.
 */
package obfuscated;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.qualerex.sdk.chat.StreamFileProvider;

import io.getstream.chat.android.ui.message.input.attachment.camera.internal.CameraAttachmentFragment;

import java.io.File;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class CameraFileCallback implements ActivityResultCallback
{
    public final CameraAttachmentFragment fragment;
    
    @Override
    public final void onFileCaptured(final Object o) {
        try {
            final CameraAttachmentFragment fragment = this.fragment;
            final File file = (File)o;
            final CameraAttachmentFragment.a_2 r = CameraAttachmentFragment.r;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            final Set attachments;
            // A null file is treated as no capture, but an empty set is still posted, so the
            // listener gets a result in both cases.
            if (file == null) {
                attachments = EmptySet.INSTANCE;
            }
            else {
                final Context requireContext;
                final Context context = requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The authority is read from the manifest entry for StreamFileProvider rather than
                // written into the code. getProviderInfo throws NameNotFoundException if that
                // provider is not declared, and that exception leaves through sneakyThrow.
                final String name = StreamFileProvider.class.getName();
                final ComponentName componentName = new ComponentName(requireContext, name);
                final ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(componentName, 0);
                Intrinsics.checkNotNullExpressionValue(providerInfo, "context.packageManager.g\u2026ProviderInfo(compName, 0)");
                final String authority = providerInfo.authority;
                Intrinsics.checkNotNullExpressionValue(authority, "providerInfo.authority");
                // FileProvider.getUriForFile only accepts files under paths the provider is
                // configured to share, and throws IllegalArgumentException for any other file.
                final Uri b = FileProvider.getUriForFile(context, authority, file);
                Intrinsics.checkNotNullExpressionValue(b, "getUriForFile(context, g\u2026Authority(context), file)");
                final AttachmentMetaData2 attachmentMetaData2 = new AttachmentMetaData2(b, null, file, 14);
                final int a = MimeTypeHelper.flags;
                // Example: a path ending in ".jpg" gives the extension "jpg", which MimeTypeMap
                // maps to "image/jpeg". A null extension sets the MIME type to an empty string,
                // and an extension the map does not know can leave it null.
                final String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file.getPath());
                String mimeTypeFromExtension;
                if (fileExtensionFromUrl != null) {
                    mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                }
                else {
                    mimeTypeFromExtension = "";
                }
                attachmentMetaData2.mimeType = mimeTypeFromExtension;
                final String mimeType = attachmentMetaData2.mimeType;
                String type;
                if (mimeType != null) {
                    // Example: "image/jpeg" gives "image" and "video/mp4" gives "video";
                    // "application/pdf", an empty string or null all give "file".
                    if (StringMatcher.startsWith(mimeType, "image", false)) {
                        type = "image";
                    }
                    else if (StringMatcher.startsWith(mimeType, "video", false)) {
                        type = "video";
                    }
                    else {
                        type = "file";
                    }
                }
                else {
                    type = "file";
                }
                attachmentMetaData2.type = type;
                // size receives the file size in bytes.
                attachmentMetaData2.setSize(file.length());
                attachments = CommonUtils2.singletonSet(attachmentMetaData2);
            }
            ResultKt.setFragmentResult(fragment, "key_camera", AnalyticsTracker3.bundleOf(new Pair2("bundle_attachments", attachments)));
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public CameraFileCallback(final CameraAttachmentFragment fragment) {
        this.fragment = fragment;
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
