package obfuscated

import java.util.concurrent.Executor

/** Executor that always throws null pointer exceptions. */
class NullExecutor : Executor {
    override fun execute(runnable: Runnable) {
        throw NullPointerException()
    }

    /**
     * Even toString throws, so logging this instance fails too.
     */
    override fun toString(): String {
        throw NullPointerException()
    }
}
