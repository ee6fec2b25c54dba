package obfuscated

/**
 * 9 parameter functional interface.
 *
 * @param R the result type of the function.
 */
interface NineParamFunction<N1, N2, N3, N4, N5, N6, N7, N8, N9, R> : Outcome<R> {}
