package obfuscated

/**
 * Balance, coin, wallet, games, notification and profile changes that the home screen redraws.
 */
interface RewardsListener {
    fun onRewardsUpdated()

    fun onCoinsUpdated()

    fun onWalletUpdated()

    fun onGamesStateChanged()

    fun onNotificationsUpdated()

    fun onProfileUpdated()
}
