package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil instantiates by this exact name. It merges the app's
 * mapper, whose collectDependencies() in turn brings in the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garviria.english_conversation.DataBinderMapperImpl());
  }
}
