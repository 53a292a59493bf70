/*
 * Pool factory that supplies a new, empty ArrayList when the pool has no list to hand out.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ListFactory implements ObjectPools.Factory  {

    @NonNull
    @Override
    public Object create() {
        return new ArrayList<>();
    }

}
