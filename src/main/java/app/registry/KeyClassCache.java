/*
 * Holds a single reusable MultiClassKey slot and a key-to-class-list map; callers own every read,
 * write and any locking.
 */
package app.registry;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import util.MultiClassKey;

public class KeyClassCache {
  public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
  public final ArrayMap<MultiClassKey, List<Class<?>>> keyToClasses = new ArrayMap<>();
}
