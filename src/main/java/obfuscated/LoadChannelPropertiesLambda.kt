/*
 * Syncs the view model's channel properties through its group chat repository and publishes the
 * outcome to the view model's resource. invokeSuspend is a two-state machine. Label 0 reads the
 * properties and calls syncContacts, and label 1 resumes after that call suspended. Either way,
 * the sync result becomes Resource2.Success with an empty string or Resource2.Failure carrying the
 * error.
 */
package obfuscated

import app.lanravo.scene.chat.createchannel.channelproperty.ChannelPropertyViewModel

class LoadChannelPropertiesLambda(
    @JvmField val viewModel: ChannelPropertyViewModel,
    completion: Continuation2<LoadChannelPropertiesLambda>?
) : SuspendLambda(2, completion), TwoArgFunction<CoroutineScope, Continuation2<Unit>, Any?> {
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome: Any? = result
        when(label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val groupChatRepository = viewModel.groupChatRepository
                val contacts = (viewModel.channelPropertySource as ChannelPropertyReader).properties()
                // This is set before the call so that a resume after suspension lands in branch 1.
                label = 1
                val syncResult = groupChatRepository.syncContacts(contacts, this)
                if(syncResult == coroutine_suspended) return coroutine_suspended
                outcome = syncResult
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Here outcome holds the sync result, whether it was returned directly or delivered on
        // resume; any other type leaves resource unchanged.
        when(outcome){
            is SyncResult.Success ->{
                viewModel.resource.value = Resource2.Success("")
            }
            is SyncResult.Failure -> {
                viewModel.resource.value = Resource2.Failure(outcome.error)
            }
        }
        return Unit
    }

    /**
     * The scope argument is not kept, and each invoke starts a fresh instance at label 0.
     */
    override fun create(result: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        return LoadChannelPropertiesLambda(
            viewModel, completion as Continuation2<LoadChannelPropertiesLambda>
        ) as Continuation2<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation2<Unit>): Any? {
        return (create(
            scope,
            completion
        ) as LoadChannelPropertiesLambda).invokeSuspend(Unit)
    }
}
