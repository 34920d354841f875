package androidx.databinding;

/** Normally generated; DataBindingUtil instantiates this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's own mapper so the bindings of its layouts can be looked up.
        addMapper(new unnamed.AppDataBinderMapper());
    }
}
