/*
 * A two-argument suspend lambda that, when invoked with a FlowCollector, passes it to
 * flowBuilder.collectTo and finishes with Unit. invoke builds a fresh instance through create,
 * which stores the collector, and then runs that instance's state machine in invokeSuspend.
 */
package obfuscated

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

/**
 * Suspend lambda that hands its collector to [FlowBuilder.collectTo].
 */
class CollectSuspendLambda(
  @JvmField val flowBuilder: FlowBuilder<Any?, Any?>,
  completion: Continuation2<CollectSuspendLambda>?
) : SuspendLambda(2, completion), TwoArgFunction<FlowCollector<Any>,
    Continuation2<Unit>, Any?> {

  @JvmField
  var collector: Any? = null

  /**
   * This is 0 before the first run and 1 once collectTo has been called; any other value is
   * rejected as a resume before invoke.
   */
  @JvmField
  var label: Int = 0

  @Nullable
  override fun invokeSuspend(@NotNull result: Any): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val label = this.label
    if (label != 0) {
      if (label == 1) {
        // This is the resume after collectTo suspended, so a failure is rethrown and otherwise
        // collection is finished.
        ResultKt.throwOnFailure(result)
      } else {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
    } else {
      ResultKt.throwOnFailure(result)
      val flowCollector = this.collector as FlowCollector<Any>
      // This is set before the call so that a resume after suspension enters the label 1 branch.
      this.label = 1
      if (flowBuilder.collectTo(flowCollector, this) == suspended) {
        return suspended
      }
    }
    return Unit
  }

  @NotNull
  override fun create(@Nullable value: Any?, @NotNull completion: Continuation2<*>): Continuation2<Unit> {
    val lambda = CollectSuspendLambda(flowBuilder, completion as Continuation2<CollectSuspendLambda>)
    lambda.collector = value
    return lambda as Continuation2<Unit>
  }

  @Nullable
  override fun invoke(@NotNull flowCollector: FlowCollector<Any>, completion: Continuation2<Unit>): Any? {
    return (this.create(flowCollector, completion) as CollectSuspendLambda).invokeSuspend(Unit)
  }
}
