/*
 * Device gray colour space with a single component, named by the DEVICE_GRAY name and offered as
 * one final shared INSTANCE.
 */
package colorspace;

import cos.COSName;

/**
 * ColorSpace Gray.
 */
public final class GrayColorSpace extends PdfColorSpace{

    public static final GrayColorSpace INSTANCE = new GrayColorSpace();

    @Override
    public String getName() {
        return COSName.DEVICE_GRAY.name;
    }

    @Override
    public int getNumberOfComponents() {
        return 1;
    }


}
