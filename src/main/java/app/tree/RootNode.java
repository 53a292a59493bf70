package app.tree;

import g7.d_2;
import g7.l_2;

public final class RootNode extends BaseTreeNode {


    /**
     * Creates a root node and writes its type into the dictionary.
     *
     * @param dictionary the dictionary backing the node
     */
    public RootNode(final d_2 dictionary) {
        super(dictionary);
        // getRoot compares this type entry to recognise a root and return a RootNode.
        dictionary.m0(l_2.j3, l_2.j2.f);
    }


    /**
     * Always true, so propagateCount keeps adding at the root.
     */
    @Override
    public boolean hasChildren() {
        return true;
    }
}
