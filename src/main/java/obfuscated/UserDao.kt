/*
 * Room DAO for UserEntity: suspend functions that insert one or many users, plus two queries
 * returning a nullable entity or a list.
 */
package obfuscated

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface UserDao {

    @Insert
    suspend fun insert(user: UserEntity)

    @Insert
    suspend fun insertAll(users: List<UserEntity>)

    @Query("")
    suspend fun findByKey(key: String): UserEntity?

    @Query("")
    suspend fun findAllByIds(ids: List<String>): List<UserEntity>
}
