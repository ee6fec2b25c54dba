/*
 * Waits 100 ms, then calls g() on the lottie animation and then on the progress bar root.
 */
package obfuscated

suspend fun delayedRefresh(binding: HealthTasksBinding) {
    kotlinx.coroutines.delay(100L)
    binding.lottieAnimation.g()
    binding.progressBar.root.g()
}
