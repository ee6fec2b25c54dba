package obfuscated

/** One of the push providers listed in [ChatNetworkConfig]; the Application gives the default one. */
class ChatRetryPolicy
