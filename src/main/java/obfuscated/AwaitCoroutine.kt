/*
 * Calls EmitBridge.a with the EmitPayload object from an internal suspend function.
 */
package obfuscated

internal suspend fun awaitCoroutine() {
    EmitBridge.a(EmitPayload)
}
