/*
 * Holds a fixed value under an optional owner, exposed through ValueElement.
 */
package obfuscated

public class ConstantValue2(owner: ChannelMember?, override val value: Any) : MemberElement(owner), ValueElement
