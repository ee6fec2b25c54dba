/*
 * Orders descriptors by a kind rank, highest first, and then by name identifier. The class keeps
 * no state, so the shared INSTANCE can be reused.
 */
package obfuscated;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    public static final ItemOrderComparator INSTANCE = new ItemOrderComparator();

    @Override
    public final int compare(Object lhs, Object rhs) {
        DescriptorVisibility first = (DescriptorVisibility) lhs;
        DescriptorVisibility second = (DescriptorVisibility) rhs;
        // Subtracting first from second puts higher ranks earlier: pinned (8) against a function
        // (7) gives -1, so the pinned one sorts first.
        int rankDiff = rankOf(second) - rankOf(first);
        Integer result;
        if (rankDiff != 0) {
            result = rankDiff;
        } else if (DescriptorUtils.isPinned(first) && DescriptorUtils.isPinned(second)) {
            result = 0;
        } else {
            MemberName firstName = first.getName();
            MemberName secondName = second.getName();
            int byName = firstName.identifier.compareTo(secondName.identifier);
            result = byName != 0 ? byName : null;
        }
        return result != null ? result : 0;
    }

    /**
     * The checks run in order and the first match wins, so a type that passes several instanceof
     * tests gets the highest of those ranks. Properties and callables without a receiver rank
     * above those with one.
     */
    public static int rankOf(DescriptorVisibility descriptor) {
        if (DescriptorUtils.isPinned(descriptor)) {
            return 8;
        }
        if (descriptor instanceof FunctionDescriptor2) {
            return 7;
        }
        if (descriptor instanceof PropertyDescriptor) {
            return ((PropertyDescriptor) descriptor).getReceiver() == null ? 6 : 5;
        } else if (descriptor instanceof CallableDescriptor) {
            return ((CallableDescriptor) descriptor).getReceiver() == null ? 4 : 3;
        } else if (descriptor instanceof AudioElement) {
            return 2;
        } else {
            return descriptor instanceof FlowProvider ? 1 : 0;
        }
    }
}
