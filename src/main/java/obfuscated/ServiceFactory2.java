/*
 * Holds a shared, stateless mapper that builds an AppServiceImpl from a ComponentContainer, plus
 * static string helpers. map passes a Context, the value from get() on the resolved
 * AnalyticsService, an optional Marker20 and a lazy UserAgentProvider.
 */
package obfuscated;

import android.content.Context;

public final class ServiceFactory2 implements ResultMapper {
    public static final ServiceFactory2 INSTANCE = new ServiceFactory2();

    @Override
    public Object map(ComponentContainer container) {
        // Any container that is not a ComponentResolver throws ClassCastException here.
        ComponentResolver resolver = (ComponentResolver) container;
        return new AppServiceImpl(resolver.get(Context.class), resolver.get(AnalyticsService.class).get(), resolver.getOptional(Marker20.class),
            resolver.getLazy(UserAgentProvider.class));
    }

    public static StringBuilder charBuilder(char ch){
        return new StringBuilder().append(ch);
    }

    /**
     * Returns a fresh builder each call; concatBuilder("a", 3, "b") holds "a3b".
     */
    public static StringBuilder concatBuilder(String str, int num, String str2){
        return new StringBuilder().append(str).append(num).append(str2);
    }

    /**
     * Maps 1 to 5 to fixed action names. Any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static String getActionName(int i) {
        if (i == 1) {
            return "edit_audio_thumbnail";
        }
        if (i == 2) {
            return "edit_thumbnail";
        }
        if (i == 3) {
            return "edit_thumbnail_close";
        }
        if (i == 4) {
            return "thumbnail_added";
        }
        if (i != 5) {
            throw null;
        }
        return "upload_audio";
    }

    /**
     * Same scheme for 1 to 6: 2 gives "TIMER", and 7 throws NullPointerException.
     */
    public static String getFlushReason(int i) {
        if (i == 1) {
            return "EXPLICIT";
        }
        if (i == 2) {
            return "TIMER";
        }
        if (i == 3) {
            return "SESSION_CHANGE";
        }
        if (i == 4) {
            return "PERSISTED_EVENTS";
        }
        if (i == 5) {
            return "EVENT_THRESHOLD";
        }
        if (i != 6) {
            throw null;
        }
        return "EAGER_FLUSHING_EVENT";
    }
}
