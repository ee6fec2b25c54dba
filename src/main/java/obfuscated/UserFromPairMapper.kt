/*
 * Maps a Pair<User, Int> to its User, discarding the Int.
 */
package obfuscated

import io.getstream.chat.android.client.models.User

object UserFromPairMapper : LambdaBase<User>(1), Function1<Pair<User, Int>, User> {
    override fun invoke(pair: Pair<User, Int>): User = pair.component1()
}
