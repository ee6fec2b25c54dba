/*
 * Sealed, abstract base over PrivateConstructorBase with no public constructor.
 */
package obfuscated

sealed class ChatSealedBase private constructor() : PrivateConstructorBase()
