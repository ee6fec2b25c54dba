/*
 * Joins the b0 results of several sources end to end and records where each one starts, so a
 * global window or period index can be mapped back to its source. The constructor walks the
 * collection once. For each source it stores its b() result and its uid from a(), along with
 * running totals of periods (p()) and windows (i()) counted before it. Lookups then read these
 * arrays: by uid through the map, by source index directly, and by global index through ux8.e.
 */
package obfuscated;

import com.google.android.exoplayer2.a_2;
import com.google.android.exoplayer2.b0;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class ConcatenatedTimeline extends a_2 {
    public final int[] firstWindowIndices;
    public final int[] firstPeriodIndices;
    public final int periodCount;
    public final b0[] timelines;
    public final Object[] uids;
    public final HashMap<Object, Integer> uidToIndex = new HashMap<>();
    public final int windowCount;

    public ConcatenatedTimeline(Collection<? extends lx4> collection, bb7 shuffledIntList) {
        super(shuffledIntList);
        int size = collection.size();
        this.firstWindowIndices = new int[size];
        this.firstPeriodIndices = new int[size];
        this.timelines = new b0[size];
        this.uids = new Object[size];
        Iterator<? extends lx4> it = collection.iterator();
        int windowTotal = 0;
        int index = 0;
        int periodTotal = 0;
        while (it.hasNext()) {
            lx4 source = it.next();
            this.timelines[index] = source.b();
            // Offsets are stored before this source's counts are added. For sources with 2 and 3
            // periods, firstPeriodIndices becomes {0, 2} and periodCount becomes 5.
            this.firstPeriodIndices[index] = periodTotal;
            this.firstWindowIndices[index] = windowTotal;
            periodTotal += this.timelines[index].p();
            windowTotal += this.timelines[index].i();
            this.uids[index] = source.a();
            // If two sources share a uid, the later index overwrites the earlier one in the map.
            this.uidToIndex.put(this.uids[index], Integer.valueOf(index));
            index++;
        }
        this.periodCount = periodTotal;
        this.windowCount = windowTotal;
    }

    @Override
    public final int s(Object obj) {
        Integer num = this.uidToIndex.get(obj);
        // An unknown uid gives -1 rather than an exception.
        return num == null ? -1 : num.intValue();
    }

    @Override
    public final b0 A(int i) {
        return this.timelines[i];
    }

    @Override
    public final int i() {
        return this.windowCount;
    }

    @Override
    public final int p() {
        return this.periodCount;
    }

    @Override
    public final int t(int i) {
        return ux8.e(this.firstWindowIndices, i + 1);
    }

    @Override
    public final int u(int i) {
        return ux8.e(this.firstPeriodIndices, i + 1);
    }

    @Override
    public final Object v(int i) {
        return this.uids[i];
    }

    @Override
    public final int w(int i) {
        return this.firstWindowIndices[i];
    }

    @Override
    public final int x(int i) {
        return this.firstPeriodIndices[i];
    }
}
