/*
 * Protection policy subtype that carries a growable list of arbitrary objects.
 */
package app.crypto;

import java.util.ArrayList;
import java.util.List;

public final class HandlerList extends ProtectionPolicy {
  public final List<Object> items = new ArrayList<>();
}
