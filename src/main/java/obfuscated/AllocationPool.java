/*
 * Synchronized pool of fixed-size Allocation2 buffers. release puts buffers back into a growable
 * free array and wakes any waiting threads. trim drops the free buffers that the current byte
 * target does not need.
 */
package obfuscated;

import java.util.Arrays;

public final class AllocationPool
{
    public final Allocation2[] singleAllocationArray;
    public final boolean recycleBuffers;
    public final int individualAllocationSize;
    public int allocatedCount;
    public int availableCount;
    public Allocation2[] availableAllocations;
    public int allocatedBytes;
    
    public AllocationPool() {
        this.recycleBuffers = true;
        this.individualAllocationSize = 65536;
        this.availableCount = 0;
        this.availableAllocations = new Allocation2[100];
        this.singleAllocationArray = new Allocation2[1];
    }
    
    public final synchronized void release(final Allocation2[] array) {
        // Grows to double the length, or to the exact need if that is larger; e.g. 95 free plus 10
        // released into 100 slots grows the array to 200.
        if (this.availableCount + array.length >= this.availableAllocations.length) {
            this.availableAllocations = Arrays.copyOf(this.availableAllocations, Math.max(this.availableAllocations.length * 2, this.availableCount + array.length));
        }
        for (final Allocation2 availableAllocation : array) {
            this.availableAllocations[this.availableCount++] = availableAllocation;
        }
        this.allocatedCount -= array.length;
        // Wakes every thread waiting on this pool's monitor.
        this.notifyAll();
    }
    
    public final synchronized void trim() {
        final int baseId = ResourceIds.baseId;
        // Keeps ceil(allocatedBytes / size) minus allocatedCount free buffers, floored at zero;
        // e.g. 200000 bytes gives 4, and with 1 allocated, 3 are kept.
        final int max = Math.max(0, (this.allocatedBytes + this.individualAllocationSize - 1) / this.individualAllocationSize - this.allocatedCount);
        if (max >= this.availableCount) {
            return;
        }
        Arrays.fill(this.availableAllocations, max, this.availableCount, (Object)null);
        this.availableCount = max;
    }
}
