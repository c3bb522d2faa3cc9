package com.fwlst.module_splash;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the data-binding mapper of the maker's splash module (com.fwlst.module_splash), which can't be
 * had: it has no layouts, so no mapper is added and it binds nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
