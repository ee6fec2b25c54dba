/*
 * Wraps a reflective member that is both an AccessibleObject and a Member, such as a Method or a
 * Constructor, so it can be used through either type. Annotation and accessibility calls go to one
 * field, while name, modifiers, synthetic flag and declaring class go to the other. Both fields
 * hold the same object. The constructor's bounded type parameter guarantees it is both kinds.
 */
package obfuscated;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.util.Objects;

import com.google.common.reflect.TypeToken;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class MemberWrapper extends AccessibleObject implements Member {
    public final Member memberDelegate;
    public final AccessibleObject accessibleDelegate;

    /**
     * Null is rejected before either field is set.
     */
    public <M extends AccessibleObject & Member> MemberWrapper(M member) {
        this.accessibleDelegate = Objects.requireNonNull(member);
        this.memberDelegate = member;
    }

    @Override
    public final <A extends Annotation> A getAnnotation(Class<A> annotationClass) {
        return accessibleDelegate.getAnnotation(annotationClass);
    }

    @Override
    public final Annotation[] getAnnotations() {
        return accessibleDelegate.getAnnotations();
    }

    @Override
    public final Annotation[] getDeclaredAnnotations() {
        return accessibleDelegate.getDeclaredAnnotations();
    }

    @Override
    public final int getModifiers() {
        return memberDelegate.getModifiers();
    }

    @Override
    public final String getName() {
        return memberDelegate.getName();
    }

    /**
     * The owner type is the raw declaring class unless a subclass overrides this, and equals
     * compares whatever owner type is returned.
     */
    public TypeToken<?> getOwnerType() {
        return TypeToken.of(getDeclaringClass());
    }

    @Override
    public final int hashCode() {
        // The hash uses only the delegate while equals also compares owner types. Equal wrappers
        // share a delegate, so their hashes match.
        return memberDelegate.hashCode();
    }

    @Override
    public final boolean isAccessible() {
        return accessibleDelegate.isAccessible();
    }

    @Override
    public final boolean isAnnotationPresent(Class<? extends Annotation> annotationClass) {
        return accessibleDelegate.isAnnotationPresent(annotationClass);
    }

    @Override
    public final boolean isSynthetic() {
        return memberDelegate.isSynthetic();
    }

    @Override
    public final void setAccessible(boolean flag) throws SecurityException {
        accessibleDelegate.setAccessible(flag);
    }

    @Override
    public String toString() {
        return memberDelegate.toString();
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        // Only another MemberWrapper can be equal; a bare Member is never equal to a wrapper, even
        // one that wraps it.
        if (!(obj instanceof MemberWrapper)) {
            return false;
        }
        MemberWrapper that = (MemberWrapper) obj;
        return this.getOwnerType().equals(that.getOwnerType())
                && this.memberDelegate.equals(that.memberDelegate);
    }

    @Override
    public Class<?> getDeclaringClass() {
        return memberDelegate.getDeclaringClass();
    }
}
