package imagefx;

import android.net.Uri;

/**
 * Callback that receives a single Uri through accept.
 */
public interface UriCallback {

    void accept(Uri p1);

}
