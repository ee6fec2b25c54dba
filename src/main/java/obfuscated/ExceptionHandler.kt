/*
 * On any uncaught coroutine exception, tells the game core listener Payload.ERROR with its
 * session; the exception itself goes unused.
 */
package obfuscated

class ExceptionHandler(val gameController: GameController) : AbstractContextElement(ExceptionHandlerKey.KEY), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext2, exception: Throwable) {
        val gameCoreHandler = gameController.coreHandler
        gameCoreHandler.listener.onStateChanged(Payload.ERROR, gameCoreHandler.session)
    }
}
