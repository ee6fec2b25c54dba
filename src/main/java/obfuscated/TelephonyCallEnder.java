/*
 * Ends the current phone call through non-public telephony methods reached by reflection. endCall
 * first tries the single-SIM telephony interface and, if anything throws, the multi-SIM one. Every
 * exception is swallowed, so a failed attempt leaves the call up without any signal.
 */
package obfuscated;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TelephonyCallEnder implements CallEnder {
    @NonNull
    public final TelephonyManager telephonyManager;

    public TelephonyCallEnder(@NonNull Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Looks up a declared method using each argument's runtime class as its parameter type, so
     * methods with primitive parameters can't be matched this way and a null argument throws.
     */
    public final Object invokeHiddenMethod(Object object, String methodName, Object... arguments) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] typeArguments = new Class[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            typeArguments[i] = arguments[i].getClass();
        }
        Method method = object.getClass().getDeclaredMethod(methodName, typeArguments);
        method.setAccessible(true);
        return method.invoke(object, arguments);
    }

    @Override
    public final void endCall() {
        try {
            invokeHiddenMethod(invokeHiddenMethod(this.telephonyManager, "getITelephony"), "endCall");
            return;
        } catch (Exception ignored) {
        }
        // fall back to the multi-SIM telephony service, trying slot 0 then slot 1
        try {
            Object multiSimTelephony = invokeHiddenMethod(this.telephonyManager, "getITelephonyMSim");
            // The slot method takes a primitive int, so it is looked up directly rather than
            // through invokeHiddenMethod.
            Method endCallOnSlot = multiSimTelephony.getClass().getDeclaredMethod("endCall", int.class);
            endCallOnSlot.setAccessible(true);
            if (!((Boolean) endCallOnSlot.invoke(multiSimTelephony, 0)).booleanValue()) {
                endCallOnSlot.invoke(multiSimTelephony, 1);
            }
        } catch (Exception ignored2) {
        }
    }
}
