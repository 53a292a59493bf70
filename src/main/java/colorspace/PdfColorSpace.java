/*
 * Gives each named colour space its COS form: getCOSObject looks up the PDF name for getName(),
 * and toString returns that same name.
 */
package colorspace;

import cos.COSBase;
import cos.COSName;

/**
 * The abstract colorspace definition.
 */
public abstract class PdfColorSpace extends ColorSpaceBase {

    public PdfColorSpace() {
    }

    @Override
    public COSBase getCOSObject() {
        return COSName.getPdfName(this.getName());
    }

    @Override
    public String toString() {
        return this.getName();
    }
}
