package colorspace;

import cos.COSName;

import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.IOException;

/**
 * ColorSpace RGB.
 */
public final class RgbColorSpace extends PdfColorSpace {

    public static final RgbColorSpace INSTANCE = new RgbColorSpace();

    /**
     * Set once by initColorSpace; volatile so the unlocked null check sees a fully built instance.
     */
    public volatile ColorSpace colorSpace;

    @Override
    public String getName() {
        return COSName.DEVICE_RGB.name;
    }

    @Override
    public int getNumberOfComponents() {
        return 3;
    }

    /**
     * Lazily creates the sRGB colour space.
     */
    public final void initColorSpace() {
        // Lock-free fast path once set; the second check under the lock stops two threads from
        // both creating it.
        if (this.colorSpace != null) {
            return;
        }
        synchronized (this) {
            if (this.colorSpace != null) {
                return;
            }
            this.colorSpace = ColorSpace.getInstance(ColorSpace.CS_sRGB);
            // a first conversion makes the colour space finish its setup
            this.colorSpace.toRGB(new float[] {0, 0, 0, 0});
        }
    }

    /**
     * Copies the raster into a new RGB image.
     *
     * @param raster the raster to copy
     * @return the image
     * @throws IOException
     */
    public BufferedImage toBufferedImage(WritableRaster raster) throws IOException {
        // Makes sure the colour space exists before any image is built.
        this.initColorSpace();
        // The image takes the raster's size, and setData copies its samples into it.
        BufferedImage image = new BufferedImage(raster.getWidth(), raster.getHeight(), BufferedImage.TYPE_INT_RGB);
        image.setData(raster);
        return image;
    }
}
