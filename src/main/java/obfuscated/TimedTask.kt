package obfuscated

import kotlin.jvm.JvmField

/**
 * A [Runnable] that carries a time in milliseconds and the [TaskOwner] it belongs to.
 */
abstract class TimedTask(@JvmField var timeMillis: Long,
                         @JvmField var owner: TaskOwner) : Runnable {
    /**
     * The no-argument form starts at time 0 with the default owner.
     */
    constructor() : this(0, TaskOwnerDefaults.DEFAULT_OWNER)
}
