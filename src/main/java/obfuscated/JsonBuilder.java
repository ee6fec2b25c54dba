/*
 * Collects JSON settings and adapters, then assembles a Gson instance from them.
 * registerTypeAdapter checks an adapter object and files it as an instance creator, as a factory,
 * or as both. build puts user factories in reverse order and adds date adapters when custom date
 * and time styles are set. Fields may be set directly before build is called.
 */
package obfuscated;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public final class JsonBuilder {
    public Excluder excluder = Excluder.INSTANCE;
    public FieldNamingPolicy fieldNamingStrategy = FieldNamingPolicy.DEFAULT;
    public boolean htmlSafe = true;
    public final ArrayList factories = new ArrayList();
    public final ArrayList hierarchyFactories = new ArrayList();
    public final HashMap typeAdapters = new HashMap();
    public int dateStyle = 2;
    public int timeStyle = 2;
    public boolean serializeNulls = false;
    public ToNumberStrategy objectToNumberStrategy = ToNumberStrategy.IDENTITY;

    public final Gson build() {
        // The capacity leaves room for the three optional date factories.
        ArrayList arrayList = new ArrayList(this.factories.size() + this.hierarchyFactories.size() + 3);
        arrayList.addAll(this.factories);
        // Both lists are reversed so the latest registration comes first: factories [A, B] and
        // hierarchy factories [H1, H2] give [B, A, H2, H1], so plain factories always come before
        // hierarchy ones.
        Collections.reverse(arrayList);
        ArrayList arrayList2 = new ArrayList(this.hierarchyFactories);
        Collections.reverse(arrayList2);
        arrayList.addAll(arrayList2);
        int i = this.dateStyle;
        int i2 = this.timeStyle;
        // Date adapters are added only when neither style is still 2; changing just one of the two
        // styles adds nothing.
        if (!(i == 2 || i2 == 2)) {
            DefaultDateTypeAdapter defaultDateTypeAdapter = new DefaultDateTypeAdapter(Date.class, i, i2);
            DefaultDateTypeAdapter defaultDateTypeAdapter2 = new DefaultDateTypeAdapter(Timestamp.class, i, i2);
            DefaultDateTypeAdapter defaultDateTypeAdapter3 = new DefaultDateTypeAdapter(java.sql.Date.class, i, i2);
            NullSafeAdapter nullSafeAdapter = TypeAdapters.instance;
            arrayList.add(new SingleTypeAdapterFactory2(Date.class, defaultDateTypeAdapter));
            arrayList.add(new SingleTypeAdapterFactory2(Timestamp.class, defaultDateTypeAdapter2));
            arrayList.add(new SingleTypeAdapterFactory2(java.sql.Date.class, defaultDateTypeAdapter3));
        }
        return new Gson(this.excluder, this.objectToNumberStrategy, this.typeAdapters, this.htmlSafe, this.serializeNulls, this.fieldNamingStrategy, this.factories, this.hierarchyFactories, arrayList);
    }

    public final JsonBuilder registerTypeAdapter(Type type, Object obj) {
        boolean z = true;
        boolean z2 = obj instanceof Provider3;
        // The object must be one of the four accepted adapter kinds, or checkArgument throws.
        if (!z2 && !(obj instanceof JsonValueDeserializer) && !(obj instanceof InstanceCreator2) && !(obj instanceof JsonAdapter2)) {
            z = false;
        }
        Preconditions.checkArgument(z);
        // An object that implements several kinds is filed once for each, so the same object can
        // be both an instance creator and a factory.
        if (obj instanceof InstanceCreator2) {
            this.typeAdapters.put(type, (InstanceCreator2) obj);
        }
        if (z2 || (obj instanceof JsonValueDeserializer)) {
            TypeToken typeToken = TypeToken.get(type);
            ArrayList arrayList = this.factories;
            // True for a plain class such as String, false for a parameterized type such as
            // List<String>, whose Type differs from its raw class.
            boolean matchRawType = typeToken.getType() == typeToken.getRawType();
            arrayList.add(new DelegatingTypeAdapter.AdapterFactory(obj, typeToken, matchRawType));
        }
        if (obj instanceof JsonAdapter2) {
            ArrayList arrayList2 = this.factories;
            TypeToken typeToken2 = TypeToken.get(type);
            JsonAdapter2 jsonAdapter2 = (JsonAdapter2) obj;
            NullSafeAdapter nullSafeAdapter = TypeAdapters.instance;
            arrayList2.add(new SingleTypeAdapterFactory(typeToken2, jsonAdapter2));
        }
        // Returns this so calls can be chained.
        return this;
    }
}
