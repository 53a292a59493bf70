/*
 * Pool resetter that clears a returned list, so the list goes back into the pool empty.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResetter implements ObjectPools.Resetter {
    @Override
    public void reset(@NonNull Object instance) {
        ((List)instance).clear();
    }
}
