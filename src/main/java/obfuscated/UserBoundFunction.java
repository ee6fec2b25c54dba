/*
 * Binds a User as the fixed second argument of a TwoArgFunction, turning it into a one-argument
 * ValueMapper. apply(value) returns func.invoke(value, user), and a null func fails the not-null
 * check first.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

import io.getstream.chat.android.client.models.User;

public final class UserBoundFunction implements ValueMapper {
   public final TwoArgFunction func;
   public final User user;

   @Override
   public final Object apply(Object value) {
      TwoArgFunction func = this.func;
      User user = this.user;
      Intrinsics.checkNotNullParameter(func, "$func");
      return func.invoke(value, user);
   }

   public UserBoundFunction(TwoArgFunction func, User user) {
      this.func = func;
      this.user = user;
   }
}
