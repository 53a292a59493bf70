/*
 * Wraps an Attachment and returns it unchanged as the COS object, so the dictionary can be passed
 * wherever a COSObjectable is expected.
 */
package colorspace;

import cos.Attachment;
import cos.COSBase;
import common.COSObjectable;

/**
 * Exposes a dictionary as its COS object.
 */
public final class DictionaryColorSpace implements COSObjectable {

    public final Attachment dictionary;

    public DictionaryColorSpace(Attachment cosArray) {
        this.dictionary = cosArray;
    }
    
    @Override
    public COSBase getCOSObject() {
        return this.dictionary;
    }
    
}
