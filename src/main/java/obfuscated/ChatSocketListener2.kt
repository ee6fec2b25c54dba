/*
 * Turns web-socket callbacks into j52.b events emitted on one ea7 stream, which events and
 * eventsAlias both reference. Closing and closed callbacks both wrap the code and reason in cb7.
 */
package obfuscated

class ChatSocketListener2 : tv4() {

    val events = wy8.b(100, 5) as ea7<j52.b>
    val eventsAlias: ea7<j52.b> = events

    override fun b(webSocket: gb9, code: Int, reason: String) {
        events.e(j52.b.b_2(cb7(code, reason)))
    }

    override fun c(webSocket: gb9, code: Int, reason: String) {
        events.e(j52.b.c(cb7(code, reason)))
    }

    override fun d(webSocket: gb9, t: Throwable) {
        events.e(j52.b.d(t))
    }

    override fun e(webSocket: gb9, text: String) {
        events.e(j52.b.f(text))
    }

    /**
     * Binary messages produce no event.
     */
    override fun f(webSocket: gb9, bytes: q70) {}

    override fun g(webSocket: gb9, response: lr6) {
        // The event carries the socket itself, not the response.
        events.e(j52.b.e(webSocket))
    }
}
