/*
 * Device CMYK colour space with four components, named by the DEVICE_CMYK name and offered as a
 * shared INSTANCE.
 */
package colorspace;

import cos.COSName;

/**
 * ColorSpace CMYK.
 */
public class CmykColorSpace extends PdfColorSpace {

    public static CmykColorSpace INSTANCE = new CmykColorSpace();

    @Override
    public String getName() {
        return COSName.DEVICE_CMYK.name;
    }

    @Override
    public int getNumberOfComponents() {
        return 4;
    }

}
