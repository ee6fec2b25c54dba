/*
 * Base for Kotlin property references with one receiver. invoke forwards to get, while getGetter
 * and getDelegate forward to the reflected property that computeReflected gets from
 * Reflections.property1.
 */
package obfuscated;

import kotlin.SinceKotlin;

public abstract class PropertyReferenceBase extends PropertyReferenceImpl implements ReflectProperty1 {
   public PropertyReferenceBase() {
   }

   @SinceKotlin(
      version = "1.2"
   )
   public PropertyReferenceBase(Object receiver) {
      super(receiver);
   }

   @Override
   public ReflectProperty1.Getter getGetter() {
      return ((ReflectProperty1)this.getReflected()).getGetter();
   }

   @SinceKotlin(
      version = "1.1"
   )
   public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public CallableFunction computeReflected() {
      return Reflections.property1(this);
   }

   @Override
   public abstract Object get(Object receiver);

   @Override
   @SinceKotlin(
      version = "1.1"
   )
   public Object getDelegate(Object receiver) {
      return ((ReflectProperty1)this.getReflected()).getDelegate(receiver);
   }

   @Override
   public Object invoke(Object receiver) {
      // Calling the reference as a function reads the property from the given receiver.
      return this.get(receiver);
   }
}
