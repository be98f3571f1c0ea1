package androidx.databinding;

/**
 * The app's root mapper, as the data-binding compiler generates it: DataBindingUtil creates it and
 * reaches the app's mapper and, through its dependencies, the common module's and the adapters'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.symemex.dqztbz.DataBinderMapperImpl());
    }
}
