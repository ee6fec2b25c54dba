package obfuscated

object LambdaConstants {
  // Initializes the remaining function singletons along with this object.
  init {
    IdentityFunction
  }
  @JvmField
  val ALWAYS_TRUE: TrueReturningFunction = TrueReturningFunction
  /**
   * This runs after ALWAYS_TRUE is set, because object initializers run in textual order.
   */
  init {
    NullReturningFunction
    NoOpFunction1
    NoOpFunction2
  }
  @JvmField
  val NO_OP_3: NoOpFunction3  = NoOpFunction3
}
