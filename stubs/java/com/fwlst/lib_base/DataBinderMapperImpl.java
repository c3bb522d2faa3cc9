package com.fwlst.lib_base;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the data-binding mapper of the maker's base library (com.fwlst.lib_base). The stand-in
 * has no data-binding layouts, so no mapper is added and it binds nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
