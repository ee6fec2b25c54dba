package app.lanravo.dump.services.ffmpeg;

import android.content.Context;

import java.io.File;

/**
 * Where the ffmpeg binary lives and whether a run of it has ended, for the upload services that run it as a
 * process.
 */
public class FFmpegUtil {

    /** The binary that FFmpeg.loadBinary (com.github.hiteshsondhi88.libffmpeg) copies into the app's files dir. */
    public static String getFfmpegPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "ffmpeg";
    }

    /** True once the process has exited (or there is none); false while it still runs. */
    public static boolean waitForProcess(Process process) {
        if (process == null) {
            return true;
        }
        try {
            process.exitValue();
            return true;
        } catch (IllegalThreadStateException e) {
            return false;
        }
    }
}
