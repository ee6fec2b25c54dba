package obfuscated

/**
 * A functional interface that only takes one parameter.
 *
 * @param P The parameter/input type of the function
 * @param R The result/output type of the function
 */
interface UnaryFunction<P, R> : OneParamFunction<P, R> {}
