/*
 * Encoder of decoded resources that can also create a SourceKind from decode options.
 */
package obfuscated;

import androidx.annotation.NonNull;

public interface SubscriptionFactory<T> extends DataEncoder<DecodedResource<T>> {
    @NonNull
    SourceKind createSubscription(@NonNull DecodeOptions decodeOptions);
}
