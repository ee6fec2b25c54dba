/*
 * An abstract base whose constructor takes a nullable DefaultConstructorMarker and does not keep
 * it.
 */
package obfuscated

import kotlin.jvm.internal.DefaultConstructorMarker

abstract class DefaultConstructorHolder(marker: DefaultConstructorMarker?)
