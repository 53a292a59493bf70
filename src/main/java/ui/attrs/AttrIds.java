package ui.attrs;

/**
 * Attribute resource ids, in declaration order.
 */
public final class AttrIds {
    /**
     * Ten consecutive ids; an attribute's index is its declaration position.
     */
    public static final int[] attrIds = {2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809,
            2130969810, 2130969811, 2130969812};
}
