/*
 * A single-instance Executor: execute returns only after the command has run, so anything the
 * command throws reaches the caller.
 */
package obfuscated

import androidx.annotation.RestrictTo
import java.util.concurrent.Executor

/**
 * Executes runnables immediately on the calling Thread.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String = "DirectExecutor"
}
