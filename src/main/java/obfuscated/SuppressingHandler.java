/*
 * Overrides handleError with an empty body, so any reported errors are dropped.
 */
package obfuscated;

public final class SuppressingHandler extends BaseMetadataDecoder {
    @Override
    public final void handleError(Throwable resumeHandler, Throwable RuntimeException) {

    }
}
