package app.tree;

import g7.b_2;
import g7.d_2;
import g7.l_2;

import n7.e_2;

public abstract class BaseTreeNode extends e_2 {

    /**
     * Creates a new node.
     */
    public BaseTreeNode() {

    }

    /**
     * Creates a new node with a specific dictionary.
     *
     * @param dic the dictionary backing the node
     */
    public BaseTreeNode(final d_2 dic) {
        super(dic);

    }


    /**
     * Returns the first child if available.
     *
     * @return the first child or null if there are no children.
     */
    public TreeNode getFirstChild() {
        return getChild(l_2.L0);
    }

    /**
     * Return the number of children of this node.
     *
     * @return the counter.
     */
    public int getChildCount() {
        // A missing count entry reads as 0, so such a node counts as having no children.
        return e.W(l_2.a0, 0);
    }

    /**
     * Returns a specific direct child.
     *
     * @param name the name of the child.
     * @return the child or null if there is no child with this name.
     */
    public TreeNode getChild(final l_2 name) {
        // Each call wraps the entry in a new TreeNode; anything but a dictionary yields null.
        b_2 childDictionary = e.Q(name);
        if (childDictionary instanceof d_2) {
            return new TreeNode((d_2) childDictionary);
        }
        return null;

    }

    /**
     * Returns the enclosing node, as a RootNode when its type marks it so.
     *
     * @return the enclosing node or null if the entry is missing or not a dictionary.
     */
    public BaseTreeNode getRoot() {
        final b_2 rootDic = e.Q(l_2.s2);

        if (rootDic instanceof d_2) {
            final d_2 root = (d_2) rootDic;
            // A type entry matching the one RootNode writes yields a RootNode, whose hasChildren
            // is always true.
            if (l_2.j2.equals(root.L(l_2.j3))) {
                return new RootNode(root);
            } else {
                return new TreeNode(root);
            }
        }
        return null;
    }

    /**
     * Check for children.
     *
     * @return true if there are children for this node.
     */
    public boolean hasChildren() {
        return getChildCount() > 0;
    }

    /**
     * Adds num to the count of the enclosing node and continues upwards while
     * the nodes have children; a node without children gets num subtracted instead
     * and ends the walk.
     *
     * @param num the number of the items to add.
     */
    public void propagateCount(final int num) {

        BaseTreeNode node = getRoot();
        // The walk ends at a node without an enclosing dictionary.
        if (node != null) {
            // For example, with num 2 a parent counting 5 becomes 7 and the walk climbs on, while
            // a parent counting 0 becomes -2 and the walk stops.
            if (node.hasChildren()) {
                node.e.i0(l_2.a0, node.getChildCount() + num);
                node.propagateCount(num);
            } else {
                node.e.i0(l_2.a0, node.getChildCount() - num);
            }
        }

    }

}
