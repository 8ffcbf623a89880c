package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates. The start module's mapper collects
 * the mappers of the other modules through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalbelor.start.DataBinderMapperImpl());
  }
}
