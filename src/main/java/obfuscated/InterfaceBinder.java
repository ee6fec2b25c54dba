/*
 * Binder that is also its own IInterface, so asBinder returns this same object.
 */
package obfuscated;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class InterfaceBinder extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }
}
