/*
 * Runs after a process is started. fromProcess drains standard output on the calling thread and
 * the error stream on a helper thread, then waits for the exit code. It keeps only the text of the
 * stream that matches the outcome. A null process, an interruption or a read error all become a
 * failure with empty output.
 */
package app.lanravo.dump.services.ffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/** How a finished command ended: success (exit code 0) and what it printed. */
public class CommandResult {
    public final boolean success;
    public final String output;

    public CommandResult(boolean success, String output) {
        this.success = success;
        this.output = output;
    }

    /** Waits for the process and reads its output (its error stream when it failed); no process is a failure. */
    public static CommandResult fromProcess(Process process) {
        if (process == null) {
            return new CommandResult(false, "");
        }
        try {
            StringBuilder errorOutput = new StringBuilder();
            // The error stream is drained in parallel, so a process that fills its error pipe
            // cannot stall while this thread is still reading standard output.
            Thread errorReader = new Thread(() -> {
                try {
                    readLines(process.getErrorStream(), errorOutput);
                } catch (IOException ignored) {
                }
            });
            errorReader.start();
            StringBuilder output = new StringBuilder();
            readLines(process.getInputStream(), output);
            boolean success = process.waitFor() == 0;
            // Joining before the error text is read makes the helper's appends complete and
            // visible here.
            errorReader.join();
            return new CommandResult(success, (success ? output : errorOutput).toString());
        } catch (InterruptedException | IOException e) {
            return new CommandResult(false, "");
        }
    }

    private static void readLines(InputStream stream, StringBuilder output) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets a trailing newline, so any non-empty output ends with one.
                output.append(line).append("\n");
            }
        }
    }
}
