package app.wrapper;

import app.source.DataSource;
import app.source.DefaultWrapper;

/**
 * @param <T> the data type
 */
public final class TypedDefaultWrapper<T> extends DefaultWrapper<T> {
  /**
   * Takes a source of T or any subtype, plus a value of T.
   */
  public TypedDefaultWrapper(DataSource<? extends T> source, T value) {}
}
