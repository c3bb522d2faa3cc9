package com.fwlst.lib_ali_login;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the data-binding mapper of the maker's sign-in library (com.fwlst.lib_ali_login), which can't be
 * had: it has no layouts, so no mapper is added and it binds nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
