/*
 * Wraps a DisposableResource so it can be passed where a PreviewRequest is expected.
 */
package obfuscated

class DisposableHolder(val disposable: DisposableResource) : PreviewRequest
