/*
 * Keeps users in an LRU cache backed by a DAO. It publishes the cache as a StateFlow map keyed by
 * user id. Each write path first goes through cacheUsers, which refreshes the flow, and then
 * inserts the converted entities. Reads check the cache first and fall back to the DAO, caching
 * what they find.
 */
package obfuscated

import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * UserCacheRepository is a UserRepository implementation.
 *
 * @param userDao - Provides access to DAO for [User] operations.
 * @property entitiesLruCache - LRU cache storing [User] entities.
 * @property usersFlow - StateFlow of map with users ids as keys and [User] as values.
 */
internal class UserCacheRepository(private val userDao: UserDao) : UserRepository {
    private val entitiesLruCache: LruCache2<String, User> = LruCache2(100)
    /**
     * This is created as a MutableStateFlow so that cacheUsers can cast it and emit snapshots.
     */
    override val usersFlow: StateFlow<Map<String, User>> = MutableStateFlow(emptyMap())

    override suspend fun insertUser(user: User) {
        updateUser(user)
        // The copy is stored under the id "me", but originalId keeps the real id, so toUser on it
        // rebuilds a User with the real id.
        val me = user.toUserEntity().copy(id = "me")
        userDao.insert(userEntity = me)
    }

    /**
     * Every insert goes into the cache before one snapshot is emitted, so collectors see the whole
     * batch at once.
     */
    fun cacheUsers(users: Collection<User>) {
        users.forEach {
            entitiesLruCache.put(it.id, it)
        }
        (usersFlow as MutableStateFlow).value = entitiesLruCache.snapshot()
    }

    fun User.toUserEntity() = UserEntity(
        id = id,
        originalId = id,
        name = name,
        image = image,
        role = role,
        createdAt = createdAt,
        updatedAt = updatedAt,
        lastActive = lastActive,
        invisible = invisible,
        banned = banned,
        mutes = mutes.map { it.target.id },
        extraData = extraData,
    )

    fun UserEntity.toUser() = User(id = originalId).apply {
        name = this@toUser.name
        image = this@toUser.image
        role = this@toUser.role
        createdAt = this@toUser.createdAt
        updatedAt = this@toUser.updatedAt
        lastActive = this@toUser.lastActive
        invisible = this@toUser.invisible
        extraData = this@toUser.extraData.toMutableMap()
        banned = this@toUser.banned
    }

    override suspend fun getUserById(userId: String): User? {
        // The cache is checked first. On a miss, a DAO hit is converted and cached. The result is
        // null if neither has the user.
        return entitiesLruCache[userId] ?: userDao.findByKey(userId = userId)?.toUser()?.also { user ->
            cacheUsers(listOf(user))
        }
    }

    override suspend fun updateUser(user: User) {
        // The cache and flow update before the DAO write.
        cacheUsers(listOf(user))
        userDao.insert(user.toUserEntity())
    }

    override suspend fun getUsersByIds(ids: List<String>): List<User> {
        val usersFromCache: List<User> = ids.mapNotNull { entitiesLruCache[it] }
        // Ids found in the cache are removed: with ids [a, b, c] and b cached, it fetches [a, c].
        val idsToFetch = ids - usersFromCache.map { it.id }
        val usersFromDb: List<User> = userDao.findAllByIds(idsToFetch = idsToFetch).map { it.toUser() }.also {
            cacheUsers(it)
        }

        // Cache hits come first, then DB results, not in the input order. Ids found in neither are
        // left out.
        return (usersFromCache + usersFromDb)
    }

    override suspend fun upsertUsers(users: Collection<User>) {
        // An empty collection skips both the flow emission and the DAO call.
        if (users.isNotEmpty()) {
            cacheUsers(users)
            userDao.insertAll(users.map { it.toUserEntity() })
        }
    }
}
