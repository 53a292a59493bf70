package app.tree;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks from a node along its following nodes until the chain ends or leads back to the start.
 */
public class NodeIterator implements Iterator {

    public final TreeNode start;
    public TreeNode current;

    public NodeIterator(final TreeNode node) {
        start = node;
    }

    @Override
    public boolean hasNext() {
        // A null start gives no elements. The walk stops when the next node is missing or equals
        // start, so a circular chain yields each node once.
        return start != null && (current == null || current.getNext() != null && !start.equals(current
                .getNext()));
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The first call returns start itself.
        if (current == null) {
            current = start;
        } else {
            current = current.getNext();
        }
        return current;

    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

}
