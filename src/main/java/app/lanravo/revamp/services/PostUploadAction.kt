/*
 * Serializable pair of Timer and RewardImage settings, each defaulting to an all-null instance.
 */
package app.lanravo.revamp.services

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PostUploadAction(
    val timer: Timer = Timer(),
    val rewardImage: RewardImage = RewardImage(),
) : Serializable
