/*
 * Each invoke builds a new aj4 from the captured one. Components of its x.a go into a fresh o24,
 * which is wrapped together with x.b and x.c into a gj4. That gj4 is paired with the same
 * containingDeclaration and v, plus the mt0 given at construction.
 */
package obfuscated

import kotlin.jvm.internal.Lambda

class ResolverContextProvider(
    private val javaAnalogueDescriptor: aj4,
    private val kotlinMutableClassIfContainer: mt0
) : Lambda<mt0>(0), () -> mt0 {
    override fun invoke(): mt0 {
        with(javaAnalogueDescriptor) {
            // Copies the components of the current context, leaving out field g.
            val childForClassOrPackage =
                o24(
                    x.a.a,
                    x.a.b,
                    x.a.c,
                    x.a.d,
                    x.a.e,
                    x.a.f,
                    x.a.h,
                    x.a.i,
                    x.a.j,
                    x.a.k,
                    x.a.l,
                    x.a.m,
                    x.a.n,
                    x.a.o,
                    x.a.p,
                    x.a.q,
                    x.a.r,
                    x.a.s,
                    x.a.t,
                    x.a.u,
                    x.a.v,
                    x.a.w
                )

            // Only the o24 is new; x.b and x.c are passed through as they stand.
            val c = gj4(childForClassOrPackage, x.b, x.c)
            // The constructor runs on every call, so repeated invokes return separate aj4 objects
            // that share the same mt0.
            return aj4(c, containingDeclaration, this.v, kotlinMutableClassIfContainer)
        }
    }
}
