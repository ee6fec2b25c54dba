/*
 * get and put descend by subtracting each node's key from the search key, so the root holds an
 * absolute key and every child holds an offset. put never mutates; it returns a new root that
 * shares the untouched subtrees. rebalance rotates whenever one side holds at least five times as
 * many nodes as the other. Size-0 nodes such as EMPTY act as leaves, and the four-argument
 * constructor needs non-null children to read their sizes.
 */
package obfuscated;

// Immutable weight-balanced tree; each node's key is stored relative to its parent's key.
public final class PersistentTreeNode<V> {
    public static final PersistentTreeNode<Object> EMPTY = new PersistentTreeNode<>();
    public final long key;
    public final V value;
    /**
     * Node count of this subtree. A value of 0 marks an empty node, which every other method
     * checks first.
     */
    public final int size;
    public final PersistentTreeNode<V> left;
    public final PersistentTreeNode<V> right;

    public PersistentTreeNode() {
        this.size = 0;
        this.key = 0L;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    public PersistentTreeNode(long key, V value, PersistentTreeNode<V> left, PersistentTreeNode<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        this.size = 1 + left.size + right.size;
    }

    /**
     * Example: a root with key 10 and a right child with key 5. get(15) leaves 5 at the root, goes
     * right, leaves 0 at the child and returns its value. A missing key ends at an empty node and
     * returns null.
     */
    public final V get(long key) {
        if (this.size == 0) {
            return null;
        } else {
            key -= this.key;
            if (key < 0L) {
                return this.left.get(key);
            } else {
                return key > 0L ? this.right.get(key) : this.value;
            }
        }
    }

    public final PersistentTreeNode<V> put(long key, V value) {
        if (this.size == 0) {
            // The key is already relative to the parent, and the empty node itself becomes both
            // children.
            return new PersistentTreeNode<>(key, value, this, this);
        } else {
            key -= this.key;
            PersistentTreeNode<V> child;
            if (key < 0L) {
                child = this.left.put(key, value);
                return this.rebalance(child, this.right);
            } else if (key > 0L) {
                child = this.right.put(key, value);
                return this.rebalance(this.left, child);
            } else {
                // An identical value reference returns this, which lets rebalance return the
                // unchanged parent too.
                return value == this.value ? this : new PersistentTreeNode<>(this.key, value, this.left, this.right);
            }
        }
    }

    public final PersistentTreeNode<V> rebalance(PersistentTreeNode<V> newLeft, PersistentTreeNode<V> newRight) {
        if (newLeft == this.left && newRight == this.right) {
            return this;
        } else {
            long parentKey = this.key;
            V parentValue = this.value;
            int leftSize = newLeft.size;
            int rightSize = newRight.size;
            // Rotation needs at least two child nodes. A side holding five times or more as many
            // nodes as the other is rotated.
            if (leftSize + rightSize > 1) {
                if (leftSize >= rightSize * 5) {
                    PersistentTreeNode<V> leftLeft = newLeft.left;
                    PersistentTreeNode<V> leftRight = newLeft.right;
                    // A single rotation is used when the inner grandchild is under twice the size
                    // of the outer one; otherwise it is a double rotation. Moved subtrees get
                    // their offsets adjusted so absolute keys stay the same. Example: parent 100,
                    // left -20 and left-right 5 become root 80, right child 20 and left-right -15,
                    // which is still absolute 85.
                    if (leftRight.size < leftLeft.size * 2) {
                        long leftKey = newLeft.key;
                        return new PersistentTreeNode<>(leftKey + parentKey, newLeft.value, leftLeft,
                                new PersistentTreeNode<>(-leftKey, parentValue, leftRight.withKey(leftRight.key + leftKey), newRight));
                    }

                    PersistentTreeNode<V> innerLeft = leftRight.left;
                    PersistentTreeNode<V> innerRight = leftRight.right;
                    long innerKey = leftRight.key;
                    long leftKey = newLeft.key;
                    return new PersistentTreeNode<>(newLeft.key + innerKey + parentKey, leftRight.value,
                            new PersistentTreeNode<>(-innerKey, newLeft.value, leftLeft, innerLeft.withKey(innerLeft.key + innerKey)),
                            new PersistentTreeNode<>(-leftKey - innerKey, parentValue, innerRight.withKey(innerRight.key + innerKey + leftKey), newRight));
                }

                // Mirror image of the left-heavy case, for a right-heavy node.
                if (rightSize >= leftSize * 5) {
                    PersistentTreeNode<V> rightLeft = newRight.left;
                    PersistentTreeNode<V> rightRight = newRight.right;
                    if (rightLeft.size < rightRight.size * 2) {
                        long rightKey = newRight.key;
                        return new PersistentTreeNode<>(rightKey + parentKey, newRight.value,
                                new PersistentTreeNode<>(-rightKey, parentValue, newLeft, rightLeft.withKey(rightLeft.key + rightKey)), rightRight);
                    }

                    PersistentTreeNode<V> innerLeft = rightLeft.left;
                    PersistentTreeNode<V> innerRight = rightLeft.right;
                    long innerKey = rightLeft.key;
                    long rightKey = newRight.key;
                    return new PersistentTreeNode<>(innerKey + rightKey + parentKey, rightLeft.value,
                            new PersistentTreeNode<>(-rightKey - innerKey, parentValue, newLeft, innerLeft.withKey(innerLeft.key + innerKey + rightKey)),
                            new PersistentTreeNode<>(-innerKey, newRight.value, innerRight.withKey(innerRight.key + innerKey), rightRight));
                }
            }

            return new PersistentTreeNode<>(parentKey, parentValue, newLeft, newRight);
        }
    }

    /**
     * Empty nodes keep key 0, and an equal key avoids a new allocation.
     */
    public final PersistentTreeNode<V> withKey(long key) {
        return this.size != 0 && key != this.key ? new PersistentTreeNode<>(key, this.value, this.left, this.right) : this;
    }
}
