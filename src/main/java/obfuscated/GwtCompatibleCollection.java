/*
 * Abstract subclass marked @GwtCompatible that adds no members to its parent.
 */
package obfuscated;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class GwtCompatibleCollection<E> extends com.google.common.collect.g<E>
{
}
