package com.example.module_hp_song.viewModel;

import com.fwlst.lib_base.viewModel.BaseViewModel;

/**
 * The view model of this module's screens: currentType, from BaseViewModel, holds the option the
 * binding has chosen.
 */
public class HpBaseViewModel extends BaseViewModel {
}
