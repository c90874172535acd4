package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name. The data-binding compiler normally writes
 * it; here it is written once by hand and only adds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brilano.DataBinderMapperImpl());
  }
}
