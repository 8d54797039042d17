package androidx.databinding;

/** The app's merged mapper, which DataBindingUtil loads: one mapper per module with layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvibex.designkoza.DataBinderMapperImpl());
        addMapper(new com.bridatro.locationfinder.DataBinderMapperImpl());
        addMapper(new com.bridatro.speedcameras.kozalakug.DataBinderMapperImpl());
    }
}
