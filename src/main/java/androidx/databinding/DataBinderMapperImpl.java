package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates by this name: it hands each layout to the app's
 * mapper, which also brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velraria.finder.findbluetooth.headphone.DataBinderMapperImpl());
    }
}
