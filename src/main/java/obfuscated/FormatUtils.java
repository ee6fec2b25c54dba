package obfuscated;

/**
 * File size text of the chat's attachments (the audio attachment's size line, the admin section's
 * file list): written from its callers, KB below 1024 KB, MB from there, as the upload service
 * shows sizes.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String formatFileSize(long bytes) {
        float fileSize = bytes / 1024f;
        if (fileSize >= 1024) {
            return (fileSize / 1024f) + " MB";
        }
        return fileSize + " KB";
    }
}
