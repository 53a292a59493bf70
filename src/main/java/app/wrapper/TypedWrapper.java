package app.wrapper;

import app.source.DataSource;
import app.source.Wrapper;

/**
 * @param <T> the data type
 */
public final class TypedWrapper<T> extends Wrapper {
  public TypedWrapper(DataSource<T> source) {}
}
