/*
 * Shows the module's main screen: it loads a banner ad into the layout's container and reacts to
 * the view model's current type. Each non-zero type is put in a Bundle under "maxCustoms", and
 * after a member check passes it opens one of two song activities. The banner is destroyed when
 * the fragment is destroyed.
 */
package com.example.module_hp_song;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.example.module_hp_song.activity.music.HpSongDiffActivity;
import com.example.module_hp_song.activity.music.HpSongNormalActivity;
import com.example.module_hp_song.databinding.FragmentHpSongMainBinding;
import com.example.module_hp_song.viewModel.HpBaseViewModel;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.member.MemberUtils;

public class HpSongMainFragment extends BaseMvvmFragment<FragmentHpSongMainBinding, HpBaseViewModel> {
    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_song_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        AdUtils.getInstance().loadBannerAd(this.mContext, binding.bannerContainer);

        // The observer is registered with the fragment as its owner, so it is tied to the
        // fragment's lifecycle.
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // A type of 0 opens nothing.
                if (type == 0) return;


                Bundle bundle = new Bundle();
                bundle.putInt("maxCustoms", type);

                // For example, 50 opens HpSongDiffActivity, while 20 opens HpSongNormalActivity
                // with maxCustoms set to 20.
                if (type == 50) {
                    // Navigation runs only inside the callback, so if the check never calls
                    // actionListener, no activity opens. Both branches check the same key.
                    MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                        @Override
                        public void actionListener() {
                            navigateToWithBundle(HpSongDiffActivity.class, bundle);
                        }
                    });
                } else {
                    MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                        @Override
                        public void actionListener() {
                            navigateToWithBundle(HpSongNormalActivity.class, bundle);
                        }
                    });
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner loaded in initView is released here, after the base class has done its own
        // teardown.
        AdUtils.getInstance().destroyBannerAd();
    }
}
