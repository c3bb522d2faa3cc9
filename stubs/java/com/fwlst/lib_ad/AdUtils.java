package com.fwlst.lib_ad;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the maker's ad SDK (com.fwlst.lib_ad), an ad service that is not rebuilt: banners stay
 * empty and a reward video reports that it could not load.
 */
public class AdUtils {
    private static final AdUtils INSTANCE = new AdUtils();

    public interface RewAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onRewardVerify();

        void onAdClose();

        void onAdLoadError();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();
    }

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    public void loadBannerAd(Activity activity, FrameLayout container) {
    }

    public void destroyBannerAd() {
    }

    public void loadRewardVideoAd(Activity activity, RewAdInteractionListener listener) {
        listener.onAdLoadError();
    }
}
