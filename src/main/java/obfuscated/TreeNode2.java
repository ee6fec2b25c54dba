/*
 * Tree node contract: a name, plus diffChildren taking two lists of nodes.
 */
package obfuscated;

import java.util.List;

public interface TreeNode2 {
    String getName();

    void diffChildren(List<TreeNode2> list, List<TreeNode2> list2);
}
