package obfuscated

/**
 * A function from [P] to [R].
 */
fun interface ResultFunction<P, R> : Function1<P, R>
