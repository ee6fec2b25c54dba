package app.lanravo.dump.services.ffmpeg;

import java.io.IOException;

/** Starts a command line as a process. */
public class ShellCommand {

    /** The started process, or null when it can't be started. */
    public Process runCommand(String[] commandString) {
        try {
            return Runtime.getRuntime().exec(commandString);
        } catch (IOException e) {
            return null;
        }
    }
}
