/*
 * Function reference named isStrictSupertype over two ValueKey values. It returns true only when
 * the shared default checker finds p0 a subtype of p1 but not p1 a subtype of p0. For A below B,
 * (A, B) gives true, while (B, A) and (A, A) give false.
 */
package obfuscated

import java.util.Objects
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

class StrictSupertypeCheck(receiver: Any?) : FunctionReference(2, receiver),
    TwoArgFunction<ValueKey, ValueKey, Boolean> {
    override fun invoke(p0: ValueKey, p1: ValueKey): Boolean {
        Objects.requireNonNull(this.receiver as SupertypeChecker?)
        Objects.requireNonNull(TypeCheckerProvider.companion)
        val checker = TypeCheckerProvider.Defaults.checker
        return checker.isSubtypeOf(p0, p1) && !checker.isSubtypeOf(p1, p0)
    }

    override fun getName(): String {
        return "isStrictSupertype"
    }

    override fun getOwner(): KDeclarationContainer {
        return SupertypeChecker::class
    }

    override fun getSignature(): String {
        return "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
    }
}
