/*
 * Converts an IBinder into an interface object through AssetModuleStub.asInterface. There are two
 * shared instances: DEFAULT, made by the no-argument constructor with variant 0, and ALTERNATE,
 * made by the byte-array constructor with variant 1.
 */
package obfuscated;

import android.os.IBinder;

public final class ServiceInterfaceFactory implements BinderFactory {

    public static final  ServiceInterfaceFactory ALTERNATE = new ServiceInterfaceFactory((byte[]) null);
    public static final  ServiceInterfaceFactory DEFAULT = new ServiceInterfaceFactory();
    public final int variant;

    public ServiceInterfaceFactory() {
        variant = 0;
    }

    public ServiceInterfaceFactory(byte[] unused) {
        variant = 1;
    }

    @Override
    public final Object asInterface(IBinder binder) {

        int variant = this.variant;
        return AssetModuleStub.asInterface(binder);
    }
}
