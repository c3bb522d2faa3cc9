package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil instantiates and the data-binding build generates: it joins
 * the mappers of the three modules, and through them their dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.module_hp_song.DataBinderMapperImpl());
        addMapper(new com.example.module_lzq_caige.DataBinderMapperImpl());
        addMapper(new com.example.module_lzq_changgge.DataBinderMapperImpl());
    }
}
