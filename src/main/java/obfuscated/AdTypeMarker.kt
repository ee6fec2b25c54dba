/*
 * Marker interface that narrows TypeArgumentMarker without adding members.
 */
package obfuscated

import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker

interface IrInplaceArgumentMarker : TypeArgumentMarker
