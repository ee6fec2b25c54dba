/*
 * Picks one ServerEntry from a list. It skips entries blocked by location or by priority until
 * their block expires, then picks by weight among the entries that share the first sorted
 * priority. Expiries are SystemClock.elapsedRealtime() milliseconds held in blockedIds and
 * blockedTokens, and each pick first drops the expired ones. Choices are kept in selectionCache
 * per group, so the same group yields the same entry on later calls.
 */
package obfuscated;

import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class ServerPicker {

    /**
     * Keyed by a group's list of (location, weight) pairs. List and Pair equality compare
     * contents, so an equal group in the same order finds the earlier choice.
     */
    public final HashMap selectionCache;

    public final Random random;

    public final HashMap blockedIds;

    public final HashMap blockedTokens;

    public ServerPicker() {
        Random random = new Random();
        this.selectionCache = new HashMap<>();
        this.random = random;
        this.blockedIds = new HashMap<>();
        this.blockedTokens = new HashMap<>();
    }

    public static <T> void putMaxExpiry(T key, long bestByElapsedTime, Map<T, Long> map) {
        // Keeps the later of the old and new expiry, so a shorter block never cuts an existing one
        // short.
        if (map.containsKey(key)) {
            Long existingExpiry = map.get(key);
            int i = ResourceIds.SDK_INT;
            bestByElapsedTime = Math.max(bestByElapsedTime, existingExpiry.longValue());
        }
        map.put(key, bestByElapsedTime);
    }

    public static <T> void removeExpired(long bestByElapsedTime, Map<T, Long> map) {
        // Keys are collected first and removed afterwards, because removing while iterating
        // entrySet would throw ConcurrentModificationException. An expiry equal to now counts as
        // expired.
        ArrayList toRemove = new ArrayList();
        for (Map.Entry<T, Long> entry : map.entrySet()) {
            Long l = entry.getValue();
            if (l.longValue() <= bestByElapsedTime) {
                toRemove.add(entry.getKey());
            }
        }
        for (int i = 0; i < toRemove.size(); i++) {
            map.remove(toRemove.get(i));
        }
    }

    public final List<ServerEntry> filterAvailable(List<ServerEntry> list) {
        long nowMs = SystemClock.elapsedRealtime();
        removeExpired(nowMs, this.blockedIds);
        removeExpired(nowMs, this.blockedTokens);
        ArrayList<ServerEntry> available = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ServerEntry e = list.get(i);
            if (!this.blockedIds.containsKey(e.location) && !this.blockedTokens.containsKey(e.priority)) {
                available.add(e);
            }
        }
        return available;
    }

    @Nullable
    public final ServerEntry pickWeighted(List<ServerEntry> list) {
        ArrayList<ServerEntry> arrayList = (ArrayList) filterAvailable(list);
        // Zero or one available entry needs no weighting: it returns that entry, or null.
        if (arrayList.size() < 2) {
            return IteratorUtils.nextOrDefault(arrayList.iterator(), null);
        }
        Collections.sort(arrayList, EntryComparator.INSTANCE);
        int totalWeight = 0;
        ArrayList<Pair<Object, Integer>> relevantEntries = new ArrayList<>();
        int mostPreferredToken = arrayList.get(0).priority;
        int i = 0;
        while (true) {
            if (i >= arrayList.size()) {
                break;
            }
            ServerEntry entry = arrayList.get(i);
            // Stops at the first entry whose priority differs from the first entry's. If only one
            // entry has the top priority, that entry is returned directly and nothing is cached.
            if (mostPreferredToken != entry.priority) {
                if (relevantEntries.size() == 1) {
                    return arrayList.get(0);
                }
                break;
            } else {
                relevantEntries.add(new Pair<>(entry.location, Integer.valueOf(entry.weight)));
                i++;
            }
        }
        ServerEntry mostPreferredEntry = (ServerEntry) this.selectionCache.get(relevantEntries);
        if (mostPreferredEntry == null) {
            List<ServerEntry> list2 = arrayList.subList(0, relevantEntries.size());
            for (int i2 = 0; i2 < list2.size(); i2++) {
                totalWeight += list2.get(i2).weight;
            }
            // nextInt needs a positive bound, so it throws when the weights sum to zero or less.
            int targetWeight = this.random.nextInt(totalWeight);
            int accumulative = 0;
            int i3 = 0;
            while (true) {
                if (i3 >= list2.size()) {
                    mostPreferredEntry = (ServerEntry) Preconditions2.getLast(list2);
                    break;
                }
                mostPreferredEntry = list2.get(i3);
                accumulative += mostPreferredEntry.weight;
                // Example: weights 1 and 3 give a total of 4. Target 0 picks the first entry and
                // targets 1 to 3 pick the second, so the odds are 1 in 4 and 3 in 4.
                if (targetWeight >= accumulative) {
                    i3++;
                } else {
                    break;
                }
            }
            this.selectionCache.put(relevantEntries, mostPreferredEntry);
            return mostPreferredEntry;
        }
        return mostPreferredEntry;
    }
}
