/*
 * Function type with six contravariant parameters and a covariant result R, extending Outcome of
 * R.
 */
package obfuscated

interface Function6<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Outcome<R>
