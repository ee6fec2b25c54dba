package obfuscated

/**
 * Listener a trail page's view model may hold for its item events.
 */
interface TrailItemListener
