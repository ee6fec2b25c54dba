/*
 * On cancellation, writes i47.e into slot offerIndex of semaphore.e and increments t17.d for the
 * semaphore. When the count reaches i47.f and semaphore.d() is false, it calls semaphore.e().
 */
package obfuscated

class CancelSemaphoreAcquisitionHandler(
    private val semaphore: j47,
    private val offerIndex: Int
) : mb0() {
    override fun invoke(cause: Throwable?) {
        semaphore.e.set(offerIndex, i47.e)
        if (t17.d.incrementAndGet(semaphore) == i47.f) {
            if (!semaphore.d()) {
                semaphore.e()
            }
        }
    }

    override fun toString(): String = "CancelSemaphoreAcquisitionHandler[$semaphore, $offerIndex]"
}
