package pdfpage;

import stream.StreamSource;

import cos.Attachment;
import cos.COSArray;
import cos.COSBase;
import cos.COSFloat;
import cos.COSName;
import cos.COSStream;

import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.io.InputStream;

import common.COSObjectable;
import common.DictionaryWrapper;
import common.PdfRectangle;

/**
 * A form stream in a PDF document.
 */
public class PdfPage implements StreamSource, COSObjectable {

	public final DictionaryWrapper dictionary;

	/**
	 * Constructor that will create the form stream and initialize it.
	 * @param document The document to create the form stream in.
	 */
	public PdfPage(org.apache.pdfbox.pdmodel.a document) {
		dictionary = new DictionaryWrapper(document);
		// Both constructors set the same Type and Subtype entries, so a page built either way
		// carries them.
		dictionary.cosDictionary.setItem(COSName.TYPE, COSName.PAGE.name);
		dictionary.cosDictionary.setItem(COSName.SUBTYPE, COSName.FORM.name);
	}

	/**
	 * Constructor that wraps the given stream and sets its type entries.
	 * @param dictionary The stream to use.
	 */
	public PdfPage(COSStream dictionary) {
		this.dictionary = new DictionaryWrapper(dictionary);
		// The entries are written into the given stream itself, so the caller's stream changes
		// too.
		dictionary.setItem(COSName.TYPE, COSName.PAGE.name);
		dictionary.setItem(COSName.SUBTYPE, COSName.FORM.name);
	}

	@Override
	public InputStream open() throws IOException {
		return dictionary.cosDictionary.createInputStream();
	}

	/**
	 * This will get the body of the stream..
	 *
	 */
	public PdfRectangle getStreamBody() {
		// The cast throws if Rect holds anything but an array.
		COSArray rect = (COSArray) dictionary.cosDictionary.getItem(COSName.RECT);
		// Null when there is no Rect entry.
		return rect != null ? new PdfRectangle(rect) : null;
	}

	public org.apache.pdfbox.pdmodel.e_2 getColorSpaceResource() {
		// There are three outcomes: a dictionary gives resources built from it, a key with any
		// other value gives empty resources, and no key gives null.
		Attachment colorSpaces = dictionary.cosDictionary.getDictionary(COSName.COLOR_SPACE);
		if (colorSpaces != null) {
			return new org.apache.pdfbox.pdmodel.e_2(colorSpaces, null);
		} else if (dictionary.cosDictionary.containsKey(COSName.COLOR_SPACE))
        	return new org.apache.pdfbox.pdmodel.e_2();
		else 
			return null;
    }

	@Override
	public COSBase getCOSObject() {
		return dictionary.cosDictionary;
	}

	/**
	 * Stores the six values in getMatrix order [m00 m10 m01 m11 m02 m12], e.g. a translation by
	 * (5,7) becomes [1 0 0 1 5 7].
	 */
	public void setMatrix(AffineTransform xform) {
		COSArray matrixArray = new COSArray();
		double[] values = new double[6];
		xform.getMatrix(values);

		for (double v : values) {
			// Narrowing to float can lose precision for very large or very fine values.
			COSFloat elem = new COSFloat((float) v);
			matrixArray.items.add(elem);
		}
		dictionary.cosDictionary.setItem(COSName.MATRIX, matrixArray);
	}

}
