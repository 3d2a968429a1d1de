package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the mappers of every module of the app. Each mapper
 * also adds the ones its collectDependencies names (de.quarevio.aidu.net among them); a mapper
 * class is added only once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.jalnora.aidu.DataBinderMapperImpl());
    addMapper(new de.quarevio.aidu.booking.DataBinderMapperImpl());
    addMapper(new de.quarevio.aidu.cloudmessaging.DataBinderMapperImpl());
    addMapper(new de.quarevio.aidu.customdialogs.DataBinderMapperImpl());
    addMapper(new de.quarevio.aidu.customviews.DataBinderMapperImpl());
    addMapper(new de.quarevio.aidu.gdpr.DataBinderMapperImpl());
    addMapper(new de.quarevio.aidu.hoteldescription.DataBinderMapperImpl());
    addMapper(new de.quarevio.companion.db.DataBinderMapperImpl());
    addMapper(new de.quarevio.core.DataBinderMapperImpl());
    addMapper(new de.quarevio.errorlayout.DataBinderMapperImpl());
    addMapper(new de.quarevio.errorview.DataBinderMapperImpl());
    addMapper(new de.quarevio.flightdetails.DataBinderMapperImpl());
    addMapper(new de.quarevio.list.DataBinderMapperImpl());
  }
}
