/*
 * Ten-parameter function type over Outcome, adding no members of its own.
 */
package obfuscated

interface TenParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> : Outcome<R>
