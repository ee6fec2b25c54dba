/*
 * On resume, stores the result, sets the sign bit of label and re-enters
 * DelayedStateController.runDelayedDisable with itself as continuation, returning its result.
 */
package obfuscated

import kotlin.coroutines.Continuation

class RunDelayedDisableContinuation(val controller: DelayedStateController, completion: Continuation<Any?>?) :
    BaseContinuation(completion) {

    var result: Any? = null
    var label: Int = 0
    var savedValue: Any? = null

    override fun invokeSuspend(obj: Any): Any? {
        this.result = obj
        this.label = label or Integer.MIN_VALUE
        return DelayedStateController.runDelayedDisable(controller, this)
    }
}
