/*
 * Callback that receives a single Location through accept.
 */
package imagefx;

import android.location.Location;

public interface PendingLocationCallback {

    void accept(Location p1);

}
