/*
 * Base for a mutable property reference. Subclasses supply get and set, and invoke calls get. The
 * getter, setter and delegate are taken from the object getReflected returns, cast to
 * MutableAccessor. computeReflected builds that object by passing this reference to
 * Reflection.factory.mutableProperty0.
 */
package obfuscated;

import kotlin.SinceKotlin;

public abstract class ReflectedMutableProperty extends BasePropertyReference implements MutableAccessor {
   public ReflectedMutableProperty() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public ReflectedMutableProperty(Object receiver) {
      super(receiver);
   }

   @SinceKotlin(
      version = "1.4"
   )
   public ReflectedMutableProperty(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   public abstract Object get();

   @Override
   public ReadableAccessor.Companion getGetter() {
      return ((MutableAccessor)this.getReflected()).getGetter();
   }

   @Override
   @SinceKotlin(
      version = "1.1"
   )
   public Object getDelegate() {
      return ((MutableAccessor)this.getReflected()).getDelegate();
   }

   @Override
   public MutableAccessor.MutableAccessorSetter getSetter() {
      return ((MutableAccessor)this.getReflected()).getSetter();
   }

   @Override
   public Object invoke() {
      return this.get();
   }

   public abstract void set(Object value);

   @Override
   public CallableFunction computeReflected() {
      return Reflection.factory.mutableProperty0(this);
   }
}
