package obfuscated

/** Parameter type of ChatApi.getChannel; the code reads none of its members. */
class ChannelQueryRequest
