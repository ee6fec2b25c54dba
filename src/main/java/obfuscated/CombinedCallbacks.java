package obfuscated;

import app.lanravo.revamp.selravoTV.SeriesDetailResponseModel;
import app.lanravo.revamp.selravoTV.SubscribedSeriesResponseModel;

import com.google.firebase.abt.component.AbtRegistrar;

import java.util.HashMap;

/**
 * Stateless object that serves as both a ResultMapper and a ValueConsumer; instance and
 * registrarInstance behave alike.
 */
public final class CombinedCallbacks implements ResultMapper, ValueConsumer {
    public static final CombinedCallbacks instance = new CombinedCallbacks();
    public static final CombinedCallbacks registrarInstance = new CombinedCallbacks();

    /**
     * The value comes before its key: i goes with str, i2 with str2, and so on. A repeated key
     * keeps the later value.
     */
    public static void putEntries(int i, HashMap map, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        map.put(str, i);
        map.put(str2, i2);
        map.put(str3, i3);
        map.put(str4, i4);
    }

    @Override
    public void accept(Object obj) {
        Iterable<SeriesDetailResponseModel> seriesList = ((SubscribedSeriesResponseModel) obj).getSeriesList();
        if (seriesList != null) {
            for (SeriesDetailResponseModel seriesDetailResponseModel : seriesList) {
                SeriesFlagStore seriesFlagStore = SeriesFlagStore.INSTANCE;
                SeriesFlagStore.setSeriesFlag(String.valueOf(seriesDetailResponseModel.getSeriesId()), true);
            }
        }
    }

    public static int[] createValues() {
        return ArrayUtils.create(33);
    }

    @Override
    public Object map(ComponentLookup componentLookup) {
        return AbtRegistrar.a(componentLookup);
    }
}
