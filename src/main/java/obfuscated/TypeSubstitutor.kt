/*
 * Base class for replacing one type marker with its substituted type marker.
 */
package obfuscated

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

public abstract class TypeSubstitutor {

    public abstract fun substitute(type: KotlinTypeMarker): KotlinTypeMarker
}
