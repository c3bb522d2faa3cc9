/*
 * Maps a layout resource id and the root view's tag to this module's binding classes, and maps
 * tags back to layout ids. getDataBinder goes through two tables: the resource id picks a local
 * case number, then the view's tag must match that layout's expected tag string.
 * InnerLayoutIdLookup holds the reverse map from tag to resource id for getLayoutId.
 */
package com.example.module_lzq_changgge;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_changgge.databinding.ActivitySongplayLayoutBindingImpl;
import com.example.module_lzq_changgge.databinding.FragmentChanggehomeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Resolves this module's two data-binding layouts and hands every other layout to the mappers returned
 * by collectDependencies. Its layouts declare no variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not this module's.
     */
    private static final int LAYOUT_ACTIVITYSONGPLAYLAYOUT = 1;

    private static final int LAYOUT_FRAGMENTCHANGGEHOMELAYOUT = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_songplay_layout, LAYOUT_ACTIVITYSONGPLAYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changgehome_layout, LAYOUT_FRAGMENTCHANGGEHOMELAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // An unknown layoutId yields 0 here and falls through to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSONGPLAYLAYOUT: {
                    // The tag must equal this layout's string exactly; a root tagged with the
                    // fragment layout's string throws IllegalArgumentException here instead of
                    // being bound to the wrong class.
                    if("layout/activity_songplay_layout_0".equals(tag)) {
                        return new ActivitySongplayLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_songplay_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHANGGEHOMELAYOUT: {
                    if("layout/fragment_changgehome_layout_0".equals(tag)) {
                        return new FragmentChanggehomeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_changgehome_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        // Layouts with several root views are not handled; every call returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one missing from sKeys, gives 0; for example
        // getLayoutId("layout/other_0") returns 0.
        Integer tmpVal = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 maps to "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
        return result;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_songplay_layout_0", R.layout.activity_songplay_layout);
            sKeys.put("layout/fragment_changgehome_layout_0", R.layout.fragment_changgehome_layout);
        }
    }
}
