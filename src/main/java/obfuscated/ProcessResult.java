/*
 * Captures a finished process as a success flag, true when the exit code is 0, together with the
 * text of its stdout on success or its stderr otherwise.
 */
package obfuscated;

public final class ProcessResult {

    public final boolean success;
    public final String output;

    public ProcessResult(boolean success, String output) {
        this.success = success;
        this.output = output;
    }

    public static ProcessResult fromProcess(Process process) {
        // exitValue throws IllegalThreadStateException if the process is still running, so callers
        // must wait for it to exit first.
        int exitCode = process.exitValue();
        String output = exitCode == 0 ?
                ImageBindings.readToString(process.getInputStream()) :
                ImageBindings.readToString(process.getErrorStream());
        return new ProcessResult(process.exitValue() == 0, output);
    }

}
