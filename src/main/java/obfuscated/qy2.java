/*
 * Declares an interface that extends y90, adds boolean queries such as isInfix, isInline,
 * isOperator and isSuspend, and redeclares two inherited members with @Override and qy2-based or
 * non-null return types.
 */
package obfuscated;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface qy2 extends y90 {
    boolean K();

    @Nullable
    qy2 Y();

    @NotNull
    qy2 a();

    @Override
    @NotNull
    eh1 b_4();

    @Nullable
    qy2 c_5(@NotNull km8 p0);

    @Override
    @NotNull
    Collection<? extends qy2> e();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    boolean o0();

    @NotNull
    qy2.a_2<? extends qy2> p();

    boolean s0();

    /**
     * Generic over a qy2 subtype D. Eighteen of its nineteen methods return an a_2, which allows
     * chained calls; the remaining one returns a nullable D.
     */
    interface a_2<D extends qy2> {
        @Nullable
        D a();

        @NotNull
        qy2.a_2<D> b(@NotNull eh1 p0);

        @NotNull
        qy2.a_2<D> c(@NotNull y90.a_2 p0);

        @NotNull
        qy2.a_2<D> d(@NotNull List<kz8> p0);

        @NotNull
        qy2.a_2<D> e();

        @NotNull
        qy2.a_2<D> f(@NotNull ok5 p0);

        /**
         * g and j return the raw a_2 type, so a chain continued after them loses the D parameter.
         */
        @NotNull
        qy2.a_2 g();

        @NotNull
        qy2.a_2<D> h();

        @NotNull
        qy2.a_2<D> i(@Nullable lj6 p0);

        @NotNull
        qy2.a_2 j();

        @NotNull
        qy2.a_2<D> k(@NotNull hm8 p0);

        @NotNull
        qy2.a_2<D> l(@NotNull ik p0);

        @NotNull
        qy2.a_2<D> m(@NotNull List<tl8> p0);

        @NotNull
        qy2.a_2<D> n(@Nullable y90 p0);

        @NotNull
        qy2.a_2<D> o(@NotNull wg5 p0);

        @NotNull
        qy2.a_2<D> p();

        @NotNull
        qy2.a_2<D> q(@NotNull n94 p0);

        @NotNull
        qy2.a_2<D> r(@NotNull op1 p0);

        @NotNull
        qy2.a_2<D> s();
    }
}
