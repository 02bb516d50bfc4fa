/*
 * Registers the app module's mapper with the merged mapper, so binding lookups reach its layout
 * table.
 */
package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil creates; it hands every layout to the mapper of
 * com.example.vpn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.vpn.DataBinderMapperImpl());
  }
}
