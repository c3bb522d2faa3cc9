/*
 * Shows a banner ad and opens a song screen based on the values the view model's currentType
 * emits. Both navigations pass the value as "maxCustoms" and run only inside the
 * MemberUtils.checkFuncEnableV2 callback. The banner loaded in initView is destroyed in onDestroy.
 */
package com.example.module_lzq_caige.fragment

import android.os.Bundle
import android.view.View
import com.example.module_hp_song.activity.music.HpSongDiffActivity
import com.example.module_hp_song.activity.music.HpSongNormalActivity
import com.example.module_lzq_caige.BR
import com.example.module_lzq_caige.R
import com.example.module_lzq_caige.databinding.FragmentAudioHomeBinding
import com.fwlst.lib_ad.AdUtils
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.member.MemberUtils
import com.fwlst.lib_base.viewModel.BaseViewModel

class AudioHomeFragment : BaseMvvmFragment<FragmentAudioHomeBinding, BaseViewModel>() {

    override fun initLayout(): Int  = R.layout.fragment_audio_home

    override fun initBR(): Int = BR.data

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        AdUtils.getInstance().loadBannerAd(mContext,binding.bannerContainer)
        // Each value is unwrapped with !! while the bundle is built, so a null emission throws
        // before any check or navigation.
        viewModel.currentType.observe(this) {
            val bundle = Bundle().apply {
                putInt("maxCustoms", it!!)
            }
            // For example, 50 opens HpSongDiffActivity, 20 or -1 open HpSongNormalActivity, and 0
            // opens nothing.
            if (it == 50){
                MemberUtils.checkFuncEnableV2(mContext,"moduleUserFunc1Activity"){
                    navigateToWithBundle(HpSongDiffActivity::class.java,bundle)
                }

            }else if (it != 0){
                MemberUtils.checkFuncEnableV2(mContext,"moduleUserFunc1Activity"){
                    navigateToWithBundle(HpSongNormalActivity::class.java,bundle)
                }

            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner that initView loaded into bannerContainer.
        AdUtils.getInstance().destroyBannerAd()
    }

}
