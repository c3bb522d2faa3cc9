/*
 * Turns layout resource IDs and view tags into data-binding objects for three layouts of this
 * module, and maps tags and binding IDs back to their names. getDataBinder first turns a layout ID
 * into a private constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching binding class.
 * getLayoutId and convertBrIdToString read two lazily built static tables, and collectDependencies
 * lists the mappers of other library modules.
 */
package com.example.module_hp_song;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_song.databinding.ActivityHpSongDiffBindingImpl;
import com.example.module_hp_song.databinding.ActivityHpSongNormalBindingImpl;
import com.example.module_hp_song.databinding.FragmentHpSongMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYHPSONGDIFF = 1;

    private static final int LAYOUT_ACTIVITYHPSONGNORMAL = 2;

    private static final int LAYOUT_FRAGMENTHPSONGMAIN = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_song_diff, LAYOUT_ACTIVITYHPSONGDIFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_song_normal, LAYOUT_ACTIVITYHPSONGNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_song_main, LAYOUT_FRAGMENTHPSONGMAIN);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // For example, R.layout.fragment_hp_song_main gives 3 and leads to the
        // FragmentHpSongMainBindingImpl case, while a layout from another module gives 0 and falls
        // through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag is an error here rather than a null result, so the tag must be
            // set before binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYHPSONGDIFF: {
                    // Only the exact "_0" tag is accepted; any other tag throws instead of
                    // returning null.
                    if("layout/activity_hp_song_diff_0".equals(tag)) {
                        return new ActivityHpSongDiffBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hp_song_diff is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHPSONGNORMAL: {
                    if("layout/activity_hp_song_normal_0".equals(tag)) {
                        return new ActivityHpSongNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hp_song_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHPSONGMAIN: {
                    if("layout/fragment_hp_song_main_0".equals(tag)) {
                        return new FragmentHpSongMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hp_song_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any ID other than 0 or 1, since SparseArray.get has no default here.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.fwlst.lib_ali_login.DataBinderMapperImpl());
        result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
        result.add(new com.fwlst.module_splash.DataBinderMapperImpl());
        return result;
    }

    /**
     * Held in a nested class so the table is filled only when convertBrIdToString first touches
     * it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The keys must match the tag strings checked in getDataBinder, or getLayoutId returns 0
         * for a valid tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_hp_song_diff_0", com.example.module_hp_song.R.layout.activity_hp_song_diff);
            sKeys.put("layout/activity_hp_song_normal_0", com.example.module_hp_song.R.layout.activity_hp_song_normal);
            sKeys.put("layout/fragment_hp_song_main_0", com.example.module_hp_song.R.layout.fragment_hp_song_main);
        }
    }
}
