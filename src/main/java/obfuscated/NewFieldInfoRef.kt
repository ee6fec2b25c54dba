/*
 * Function object that wraps a reflected Field in a JavaFieldMember.
 */
package obfuscated

import java.lang.reflect.Field

object NewFieldInfoRef : Function1<Field, JavaFieldMember> {
    public override fun invoke(field0: Field): JavaFieldMember {
        return JavaFieldMember(field0)
    }
}
