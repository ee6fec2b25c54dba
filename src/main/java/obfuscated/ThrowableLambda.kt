/*
 * Error callback that ignores the throwable and only null-checks the repository.
 */
package obfuscated

import java.util.Objects

class ThrowableLambda(val repository: TrailStreamRepository) : Function1<Throwable, Unit> {
  override fun invoke(it: Throwable) {
    Objects.requireNonNull(repository)
  }
}
