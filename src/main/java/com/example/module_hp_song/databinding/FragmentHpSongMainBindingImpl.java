/*
 * Binds fragment_hp_song_main, which shows no expression values. The constructor maps five slots
 * and turns slots 1 to 3 into options, and each click writes its fixed value into currentType of
 * the bound view model. The dirty bits only record that a rebind is due, and executeBindings
 * simply clears them.
 */
package com.example.module_hp_song.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_song.BR;
import com.example.module_hp_song.R;

/**
 * Binds fragment_hp_song_main: the options in slots 1 to 3 write 10, 20 and 50 into data.currentType
 * (android:onClick="@{() -> data.currentType.setValue(N)}").
 */
public class FragmentHpSongMainBindingImpl extends FragmentHpSongMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The banner container is found by its id in slot 4; slots 0 to 3 are found by their
        // binding tags.
        sViewsWithIds.put(R.id.bannerContainer, 4);
    }

    public FragmentHpSongMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHpSongMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to track and returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        // Option i + 1 gets values[i]: slot 2 sends 20.
        int[] values = {10, 20, 50};
        for (int i = 0; i < values.length; i++) {
            final int value = values[i];
            View option = (View) bindings[i + 1];
            option.setTag(null);
            option.setOnClickListener(v -> _internalCallbackOnClick(value));
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate flag; it only makes hasPendingBindings true until the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setData((com.example.module_hp_song.viewModel.HpBaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.example.module_hp_song.viewModel.HpBaseViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Only mData changes here. The listeners read mData at each click, so a later setData
            // retargets them without rewiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views depend on data, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    private void _internalCallbackOnClick(int value) {
        com.example.module_hp_song.viewModel.HpBaseViewModel data = mData;
        // A click before setData, or while currentType is null, does nothing.
        if (data != null && data.getCurrentType() != null) {
            data.getCurrentType().setValue(value);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
