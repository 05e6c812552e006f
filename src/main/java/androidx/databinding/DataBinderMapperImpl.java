package androidx.databinding;

/**
 * Loaded by DataBindingUtil by name; it merges the app's mapper, which adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's mapper so layout lookups fall through to its bindings.
    addMapper(new jp.ne.zaltaria.www.travelko.jhotel.DataBinderMapperImpl());
  }
}
