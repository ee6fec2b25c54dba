/*
 * RxJava error consumer that ignores every throwable it receives.
 */
package app.lanravo.util.handshake

import io.reactivex.functions.Consumer

object HandshakeErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
