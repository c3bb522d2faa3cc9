/*
 * Keeps the texts of activity_hp_song_normal in step with HpSongNormalViewModel. setData, and
 * changes to the five observed LiveData, set bits in mDirtyFlags and request a rebind.
 * executeBindings then rereads only the LiveData whose bits are set and moves observation to the
 * current instances. The constructor maps the layout's views into slots, keeps the seven
 * expression TextViews and wires the three title views to _internalCallbackOnClick, which writes
 * the pick back to the view model. mDirtyFlags is read and written only under synchronized(this).
 */
package com.example.module_hp_song.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.example.module_hp_song.BR;
import com.example.module_hp_song.R;
import com.example.module_hp_song.viewModel.HpSongNormalViewModel;

import java.util.List;

/**
 * Writes the HpSongNormalViewModel LiveData values into the texts of activity_hp_song_normal, as the
 * diff binding does, and shows the three titles of data.titleList; tapping title N writes N into
 * data.currentType. Dirty bits follow the flag mapping at the end of the class.
 */
public class ActivityHpSongNormalBindingImpl extends ActivityHpSongNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0-7 carry expressions (5-7 the titles), 8-15 only ids.
        sViewsWithIds.put(R.id.return_tb, 8);
        sViewsWithIds.put(R.id.mode_rl, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.imageView5, 12);
        sViewsWithIds.put(R.id.music_btn, 13);
        sViewsWithIds.put(R.id.bannerContainer, 14);
        sViewsWithIds.put(R.id.home_rw, 15);
    }

    // views
    @NonNull
    private final TextView[] mboundViews = new TextView[7];

    /**
     * mapBindings fills 16 slots: views that carry binding tags by their index, and views with ids
     * by the table above.
     */
    public ActivityHpSongNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityHpSongNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed LiveData fields, local ids 0-4 in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.FrameLayout) bindings[14]
                , (TextView) bindings[1]
                , (com.example.module_hp_song.view.AutoPollRecyclerView) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        // Slots 1 to 7 become mboundViews[0] to [6]; slot 1 also reaches the base class as
        // customsTbTitle.
        for (int i = 1; i < 8; i++) {
            mboundViews[i - 1] = (TextView) bindings[i];
            mboundViews[i - 1].setTag(null);
        }
        // Title i is mboundViews[3 + i]: for example, mboundViews[5] is title 2 and sends pick 2.
        for (int i = 1; i <= 3; i++) {
            final int pick = i;
            mboundViews[3 + i].setOnClickListener(v -> _internalCallbackOnClick(pick));
        }
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidate flag, and every mask in executeBindings contains it.
            mDirtyFlags = 0x40L;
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
            setData((HpSongNormalViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable HpSongNormalViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x20 is also in every mask, so a new view model refreshes all texts and moves every
            // registration.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 MaxCustoms, 1 TimSum, 2 CurrentCustoms, 3 CorrectCustoms, 4 TitleList: flag N is local id N.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Local id N sets bit N: a change to TitleList (id 4) sets 0x10, which the 0x70
                // mask catches. Returning true makes the base request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change made during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HpSongNormalViewModel data = mData;
        // 0x65 covers MaxCustoms, CurrentCustoms, data and invalidate; the text reads, for
        // example, "3/10".
        if ((dirtyFlags & 0x65L) != 0) {
            MutableLiveData<Integer> dataMaxCustoms = data == null ? null : data.getMaxCustoms();
            MutableLiveData<Integer> dataCurrentCustoms = data == null ? null : data.getCurrentCustoms();
            updateLiveDataRegistration(0, dataMaxCustoms);
            updateLiveDataRegistration(2, dataCurrentCustoms);
            // safeUnbox turns a missing value into 0, so with no view model the text shows "0/0".
            String current = String.valueOf(safeUnbox(dataCurrentCustoms == null ? null : dataCurrentCustoms.getValue()));
            String max = String.valueOf(safeUnbox(dataMaxCustoms == null ? null : dataMaxCustoms.getValue()));
            TextViewBindingAdapter.setText(this.customsTbTitle, current + "/" + max);
            // 0x64 leaves out MaxCustoms, so the level line is rewritten only when the current
            // level, the data or the invalidate bit changes.
            if ((dirtyFlags & 0x64L) != 0) {
                TextViewBindingAdapter.setText(mboundViews[1], "第" + current + "首");
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            MutableLiveData<Integer> dataTimSum = data == null ? null : data.getTimSum();
            updateLiveDataRegistration(1, dataTimSum);
            TextViewBindingAdapter.setText(mboundViews[2], safeUnbox(dataTimSum == null ? null : dataTimSum.getValue()) + "秒");
        }
        if ((dirtyFlags & 0x68L) != 0) {
            MutableLiveData<Integer> dataCorrectCustoms = data == null ? null : data.getCorrectCustoms();
            updateLiveDataRegistration(3, dataCorrectCustoms);
            TextViewBindingAdapter.setText(mboundViews[3], "答对" + safeUnbox(dataCorrectCustoms == null ? null : dataCorrectCustoms.getValue()) + "首");
        }
        // getFromList yields null for a missing list or an index past its end, so with two titles
        // the third view gets null text.
        if ((dirtyFlags & 0x70L) != 0) {
            MutableLiveData<List<String>> dataTitleList = data == null ? null : data.getTitleList();
            updateLiveDataRegistration(4, dataTitleList);
            List<String> titles = dataTitleList == null ? null : dataTitleList.getValue();
            for (int i = 0; i < 3; i++) {
                // read data.titleList.getValue()[i]
                TextViewBindingAdapter.setText(mboundViews[4 + i], getFromList(titles, i));
            }
        }
    }

    /**
     * Called with 1 to 3; the pick is dropped when no view model is bound.
     */
    private void _internalCallbackOnClick(int pick) {
        HpSongNormalViewModel data = mData;
        if (data != null && data.getCurrentType() != null) {
            data.getCurrentType().setValue(pick);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.MaxCustoms
        flag 1 (0x2L): data.TimSum
        flag 2 (0x4L): data.CurrentCustoms
        flag 3 (0x8L): data.CorrectCustoms
        flag 4 (0x10L): data.TitleList
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
