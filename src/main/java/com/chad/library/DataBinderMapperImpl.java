package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/**
 * The mapper that the data-binding build generates for BaseRecyclerViewAdapterHelper, whose AAR ships
 * none. The library has no data-binding layouts, so no mapper is added and it binds nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
