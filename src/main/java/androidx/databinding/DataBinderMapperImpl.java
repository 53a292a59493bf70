/*
 * Registers the app module's mapper with the merged mapper, so layout ids resolve to their binding
 * classes through that chain.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads, as the data-binding compiler generates it for the
 * app module. The app's mapper chains the Polambadi mapper and the base adapters through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ns.rbkassetmanagement.DataBinderMapperImpl());
  }
}
