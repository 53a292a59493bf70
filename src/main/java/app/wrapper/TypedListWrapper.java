package app.wrapper;

import app.source.DataSource;
import app.source.ListWrapper;

/**
 * @param <T> the data type
 */
public final class TypedListWrapper<T> extends ListWrapper<T> {
  /**
   * Adds only a type parameter; the source argument is not stored here.
   */
  public TypedListWrapper(DataSource<T> source) {}
}
