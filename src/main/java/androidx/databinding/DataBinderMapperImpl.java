/*
 * Gathers the nine feature-module mappers into one MergedDataBinderMapper, so a layout id from any
 * of those modules resolves through this single object. Each module mapper brings in the mappers
 * it depends on when it is added.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: it joins the module mappers (each
 * adds the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syneren.model_launch.DataBinderMapperImpl());
    addMapper(new com.syneren.library_x5.DataBinderMapperImpl());
    addMapper(new com.syneren.model_message.DataBinderMapperImpl());
    addMapper(new com.syneren.model_mine.DataBinderMapperImpl());
    addMapper(new com.syneren.modellogin.DataBinderMapperImpl());
    addMapper(new com.syneren.model_explore.DataBinderMapperImpl());
    addMapper(new com.syneren.model_main.DataBinderMapperImpl());
    addMapper(new com.syneren.model_home.DataBinderMapperImpl());
    addMapper(new com.syneren.model_micro_application.DataBinderMapperImpl());
  }
}
