package obfuscated

/** Parameter type of a ChatApi call; the code reads none of its members. */
class MessagePageParams
