/*
 * Generic interface with eleven type parameters plus a result type R, extending dy2<R>.
 */
package obfuscated

interface nx2<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> : dy2<R>
