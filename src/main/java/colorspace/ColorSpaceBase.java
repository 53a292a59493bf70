/*
 * Abstract base that leaves the colour space name and its component count to subclasses.
 */
package colorspace;

import common.COSObjectable;

/**
 * Colorspace base implementation.
 */
public abstract class ColorSpaceBase implements COSObjectable {

    public ColorSpaceBase() {}

    public abstract String getName();

    public abstract int getNumberOfComponents();
}
