/*
 * Three constraint kinds: for subtyping, for incorporation, and from an expression.
 */
package obfuscated

enum class ConstraintKind {
  FOR_SUBTYPING,
  FOR_INCORPORATION,
  FROM_EXPRESSION;
}
