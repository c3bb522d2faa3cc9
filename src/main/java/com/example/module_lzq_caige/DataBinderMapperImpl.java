/*
 * Maps this module's layout to its binding class for DataBindingUtil. getDataBinder confirms
 * fragment_audio_home through INTERNAL_LAYOUT_ID_LOOKUP and then by the root view's tag before
 * building FragmentAudioHomeBindingImpl. For any other layout it returns null, which lets the
 * merged mapper try the mappers that collectDependencies lists. getLayoutId and
 * convertBrIdToString do the reverse lookups for tags and variable ids.
 */
package com.example.module_lzq_caige;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_caige.databinding.FragmentAudioHomeBindingImpl;

import java.util.ArrayList;

/**
 * Resolves this module's data-binding layout, fragment_audio_home, and hands every other layout to the
 * mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key.
     */
    private static final int LAYOUT_FRAGMENTAUDIOHOME = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_home, LAYOUT_FRAGMENTAUDIOHOME);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // 0 here means the layout does not belong to this module.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout without a root tag throws instead of returning null, since its
            // variant cannot be checked.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if("layout/fragment_audio_home_0".equals(tag)) {
                return new FragmentAudioHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_audio_home is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        // This module has no layout that binds several root views, so it always returns null here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse of the tag check above; unknown tags give 0.
        return "layout/fragment_audio_home_0".equals(tag) ? R.layout.fragment_audio_home : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not registered.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Layouts that are not found here are looked up in these two mappers.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Variable names by id, matching this module's BR: 0 is _all and 1 is data.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
        }
    }
}
