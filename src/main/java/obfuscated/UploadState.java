package obfuscated;

/**
 * Whether the user has uploads in the queue, as the profile tab last saw it: 1 while its upload list is non-empty, 0
 * after it has emptied (UserProfilesFragment.updateUploadStatus sets it; it lives for the process).
 */
public final class UploadState {
    public static int uploadFlag = 0;

    private UploadState() {
    }
}
