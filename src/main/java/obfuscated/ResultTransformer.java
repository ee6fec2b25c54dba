/*
 * Maps one upload state to another, returning the transformed state.
 */
package obfuscated;

public interface ResultTransformer {
    UploadState transform(UploadState uploadState);
}
