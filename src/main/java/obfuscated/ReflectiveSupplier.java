/*
 * Each get call passes the stored Class and the factory's a field to d.h and returns the result,
 * keeping no other state.
 */
package obfuscated;

public final class ReflectiveSupplier implements ObjectSupplier {
	public final com.google.android.exoplayer2.source.d.a_2 factory;
	public final Class type;

	public ReflectiveSupplier(com.google.android.exoplayer2.source.d.a_2 factory, Class type) {
		this.factory = factory;
		this.type = type;
	}

	@Override
	public final Object get() {
		return com.google.android.exoplayer2.source.d.h(type, factory.a);
	}
}
