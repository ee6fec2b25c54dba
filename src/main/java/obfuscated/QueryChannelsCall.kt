/*
 * Builds a fresh lm0 from the client and scope on each invoke, logs at DEBUG, passes
 * controller.a.x(request) and controller.c to q90.e, then returns controller.b's result.
 */
package obfuscated

class QueryChannelsCall(
    private val chatClient: sl0,
    private val coroutineScope: y71,
    private val request: bf6,
) : () -> df6 {

    override operator fun invoke(): df6 {
        val controller: lm0 = qk.n(chatClient, coroutineScope)

        val logger: av7 = controller.d
        logger.c.c(u86.DEBUG, logger.a)
        q90.e(controller.a.x(request), controller.c)
        return controller.b.c(request.a, request.d)
    }
}
