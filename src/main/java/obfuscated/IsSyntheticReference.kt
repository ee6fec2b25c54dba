/*
 * Singleton callable reference to Member.isSynthetic: invoking it returns the member's synthetic
 * flag, and the name, owner and signature overrides describe that same getter for reflection.
 */
package obfuscated

import java.lang.reflect.Member

public object IsSyntheticReference : FunctionReference(1), Function1<Member, Boolean> {
    public override operator fun invoke(p1: Member): Boolean {
        return p1.isSynthetic
    }

    public override fun getName(): String {
        return "isSynthetic"
    }

    public override fun getOwner(): DeclarationContainer {
        return Reflection.getOrCreateKotlinClass(Member::class.java)
    }

    public override fun getSignature(): String {
        return "isSynthetic()Z"
    }
}
