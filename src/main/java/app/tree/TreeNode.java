package app.tree;

import g7.d_2;
import g7.l_2;

public final class TreeNode extends BaseTreeNode {

    /**
     * Creates a new TreeNode object.
     */
    public TreeNode() {
    }

    /**
     * Returns the next node at the same level.
     *
     * @return the next node.
     */
    public TreeNode getNext() {
        // Null when the entry is missing or not a dictionary; each call wraps a fresh TreeNode.
        return getChild(l_2.Y1);
    }

    /**
     * Creates a TreeNode.
     *
     * @param dic the dictionary describing the node in the tree.
     */
    public TreeNode(final d_2 dic) {
        super(dic);
    }
}
