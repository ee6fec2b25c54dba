/*
 * Turns a class's simple name into a ChannelMember, or gives null when ChannelMember.isValidName
 * rejects that name.
 */
package obfuscated

object SimpleNameExtractor : Function1<Class<*>, ChannelMember?> {
    override fun invoke(clazz: Class<*>): ChannelMember? {
        return clazz.simpleName.takeIf { ChannelMember.isValidName(it) }?.let { ChannelMember.fromName(it) }
    }
}
