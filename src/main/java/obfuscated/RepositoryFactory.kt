/*
 * Builds a members query handler from the configured repository provider. It uses the ChatState
 * coroutine scope, a shared GetMembers instance and the provider's MemberRepository service.
 */
package obfuscated

public class RepositoryFactory : ChatClientFactory {

    override
    fun create(): Orderable {
        val repositoryProvider: RepositoryProvider? = RepositoryProvider.instance
        // An unset provider throws IllegalStateException.
        val provider = repositoryProvider ?: error("RepositoryProvider is not correctly configured")
        val coroutineScope = ChatState.Companion.get().scope
        // GetMembers is created once and stored, so later calls reuse it.
        val getMembers = GetMembers.instance ?: GetMembers().also { GetMembers.instance = it }
        val memoryCacheJob = provider.getService(MemberRepository::class.java)
        return MembersQueryHandler(
            coroutineScope,
            getMembers,
            memoryCacheJob,
        )
    }
}
