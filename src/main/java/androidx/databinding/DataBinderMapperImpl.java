package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It hands on to the app's own mapper, which adds the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zb.ztc.DataBinderMapperImpl());
  }
}
