/*
 * Describes a class-like declaration: its members, an optional object instance, its names, its
 * type parameters and its modifier flags, plus a check for whether a value is an instance.
 */
package obfuscated

import kotlin.SinceKotlin

public interface JavaStylePropertyRef<T> : KPropertyReference, KDeclarationMarker, PlaceholderMarker {
  public val members: Collection<CallableFunction<*>>

  public val objectInstance: T?

  public val qualifiedName: String?

  public val simpleName: String?

  public val typeParameters: List<TypeParameterRef>

  public val isAbstract: Boolean

  public val isInner: Boolean

  /**
   * Annotated as available from Kotlin 1.3 on.
   */
  @SinceKotlin(version = "1.3")
  public abstract fun isInstance(value: Any?): Boolean

  public val isSealed: Boolean

  public val isValue: Boolean
}
