package androidx.databinding;

/** The app's mapper registration: the app mapper and, through it, its dependencies. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elbemex.app.DataBinderMapperImpl());
    }
}
