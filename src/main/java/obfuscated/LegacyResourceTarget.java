/*
 * Deprecated abstract base that adds nothing to GlideRequestListener for its resource type.
 */
package obfuscated;

@Deprecated
public abstract class LegacyResourceTarget<ResourceT> implements GlideRequestListener<ResourceT> {
}
