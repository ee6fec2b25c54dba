/*
 * Describes a type by classifier, name, nullability, display name and arguments.
 */
package obfuscated

interface TypeDescriptor2 : ChatRepository5 {
  val classifier: CombinedListener?

  val name: String

  val isMarkedNullable: Boolean

  val displayName: String

  val arguments: List<ChatRepository5>
}
