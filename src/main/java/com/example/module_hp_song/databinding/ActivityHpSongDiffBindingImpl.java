/*
 * Implements the diff-screen binding by tracking which inputs changed in a bit set, mDirtyFlags.
 * The constructor finds views through mapBindings and forces a first full pass. setData and the
 * LiveData callbacks in onFieldChange only set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock, re-registers observers on the model's four
 * MutableLiveData<Integer> fields, and rewrites only the TextViews whose inputs are dirty. Bits
 * 0–3 stand for MaxCustoms, TimSum, CurrentCustoms and CorrectCustoms, bit 4 for the model and bit
 * 5 for a full refresh.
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

public class ActivityHpSongDiffBindingImpl extends ActivityHpSongDiffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have IDs but no expressions, so they take slots 5–14. Slots 0–4 (the root,
        // the title and three text views) are found by their binding tags instead, and the slot
        // numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.return_tb, 5);
        sViewsWithIds.put(R.id.mode_rl, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.imageView4, 8);
        sViewsWithIds.put(R.id.imageView5, 9);
        sViewsWithIds.put(R.id.music_btn, 10);
        sViewsWithIds.put(R.id.diff_check_rv, 11);
        sViewsWithIds.put(R.id.bannerContainer, 12);
        sViewsWithIds.put(R.id.diff_select_rv, 13);
        sViewsWithIds.put(R.id.home_rw, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These three text views have no ID and are reached only through their binding slots (2, 3 and
     * 4). They show the song number, the elapsed seconds and the correct count.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityHpSongDiffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count: the root at 0, expression views at 1–4 and ID-only views at
        // 5–14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityHpSongDiffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one listener slot per LiveData, matching the indexes used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.example.module_hp_song.view.AutoPollRecyclerView) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        // Clearing the binding tags that mapBindings used to find the expression views leaves
        // those views with no tag.
        this.customsTbTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it for that
        // view later.
        setRootTag(root);
        // Ensures the first pass computes every text even when no model or LiveData has changed
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 5 is part of every mask tested in executeBindings, so setting it alone
                // recomputes all four texts. It also replaces the initial all-ones value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, because the layout includes no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data is the only variable this layout declares; any other ID returns false so generic
        // callers can tell it was ignored.
        if (BR.data == variableId) {
            setData((com.example.module_hp_song.viewModel.HpSongDiffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.example.module_hp_song.viewModel.HpSongDiffViewModel Data) {
        // The field is assigned before the bit is set, so the pass triggered below reads the new
        // model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding about the variable change, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 MaxCustoms, 1 TimSum, 2
        // CurrentCustoms, 3 CorrectCustoms. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMaxCustoms((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataTimSum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataCurrentCustoms((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataCorrectCustoms((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMaxCustoms(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataMaxCustoms, int fieldId) {
        // A LiveData listener reports its change as BR._all, so only that ID marks bit 0 dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTimSum(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataTimSum, int fieldId) {
        // Same scheme as above, for TimSum on bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCurrentCustoms(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentCustoms, int fieldId) {
        // Same scheme, marking bit 2 for CurrentCustoms; bit 2 drives both the title and the
        // song-number text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCorrectCustoms(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCorrectCustoms, int fieldId) {
        // Same scheme, marking bit 3 for CorrectCustoms.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataMaxCustoms = null;
        java.lang.String dataCurrentCustomsToString = null;
        java.lang.Integer dataCurrentCustomsValue = null;
        java.lang.String dataMaxCustomsToString = null;
        // The model is read once, so all texts in this pass come from the same model even if
        // setData runs meanwhile.
        com.example.module_hp_song.viewModel.HpSongDiffViewModel data = mData;
        java.lang.String dataTimSumToStringPlus = null;
        java.lang.String dataCurrentCustomsToStringPlus = null;
        java.lang.String dataCurrentCustomsText = null;
        java.lang.String dataCurrentCustomsTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataTimSum = null;
        java.lang.Integer dataMaxCustomsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentCustoms = null;
        java.lang.String dataTimSumToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCorrectCustoms = null;
        java.lang.Integer dataCorrectCustomsValue = null;
        java.lang.String dataCorrectCustomsToString = null;
        java.lang.String dataCorrectCustomsPrefix = null;
        java.lang.String dataCorrectCustomsText = null;
        java.lang.Integer dataTimSumValue = null;

        // 0x3f covers all six bits; with none set, nothing is recomputed or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 is bits 0, 2, 4 and 5, so a change to MaxCustoms, CurrentCustoms, the model or
            // a full refresh rebuilds the title. With current 3 and max 10 the title becomes
            // "3/10".
            if ((dirtyFlags & 0x35L) != 0) {

                    if (data != null) {
                        // read data.MaxCustoms
                        dataMaxCustoms = data.getMaxCustoms();
                        // read data.CurrentCustoms
                        dataCurrentCustoms = data.getCurrentCustoms();
                    }
                    // Called even when the model is null. A null LiveData drops the old observer
                    // in that slot, and a new one replaces it, so only the current model's
                    // LiveData are watched.
                    updateLiveDataRegistration(0, dataMaxCustoms);
                    updateLiveDataRegistration(2, dataCurrentCustoms);


                    // A missing LiveData or a null value leaves the Integer null, and safeUnbox
                    // then turns it into 0, so an unset model shows "0/0".
                    if (dataMaxCustoms != null) {
                        // read data.MaxCustoms.getValue()
                        dataMaxCustomsValue = dataMaxCustoms.getValue();
                    }
                    if (dataCurrentCustoms != null) {
                        // read data.CurrentCustoms.getValue()
                        dataCurrentCustomsValue = dataCurrentCustoms.getValue();
                    }


                    // read String.valueOf(data.MaxCustoms.getValue())
                    dataMaxCustomsToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataMaxCustomsValue));
                    // read String.valueOf(data.CurrentCustoms.getValue())
                    dataCurrentCustomsToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentCustomsValue));
                    // read String.valueOf(data.CurrentCustoms.getValue())+ "/"
                    dataCurrentCustomsToStringPlus = (dataCurrentCustomsToString) + ("/");
                    // read String.valueOf(data.CurrentCustoms.getValue())+ "/"+ String.valueOf(data.MaxCustoms.getValue())
                    dataCurrentCustomsTitle = (dataCurrentCustomsToStringPlus) + (dataMaxCustomsToString);

                // Nested here because it reuses the current-value string built above. Mask 0x34
                // leaves out bit 0, so a change to MaxCustoms alone does not rewrite this text;
                // with current 3 it reads "第3首".
                if ((dirtyFlags & 0x34L) != 0) {
                    // read "第"+ String.valueOf(data.CurrentCustoms.getValue())+ "首"
                    dataCurrentCustomsText = (("第") + (dataCurrentCustomsToString)) + ("首");
                }
            }
            // 0x32 is bits 1, 4 and 5. A TimSum of 45 gives "45秒", and a null value gives "0秒".
            if ((dirtyFlags & 0x32L) != 0) {
                if (data != null) {
                    // read data.TimSum
                    dataTimSum = data.getTimSum();
                }
                // Slot 1 must match the case 1 branch of onFieldChange so TimSum changes reach
                // onChangeDataTimSum.
                updateLiveDataRegistration(1, dataTimSum);


                if (dataTimSum != null) {
                    // read data.TimSum.getValue()
                    dataTimSumValue = dataTimSum.getValue();
                }


                // read String.valueOf(data.TimSum.getValue())
                dataTimSumToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataTimSumValue));
                // read String.valueOf(data.TimSum.getValue())+ "秒"
                dataTimSumToStringPlus = (dataTimSumToString) + ("秒");
            }
            // 0x38 is bits 3, 4 and 5. A CorrectCustoms value of 7 gives "答对7首".
            if ((dirtyFlags & 0x38L) != 0) {
                if (data != null) {
                    // read data.CorrectCustoms
                    dataCorrectCustoms = data.getCorrectCustoms();
                }
                updateLiveDataRegistration(3, dataCorrectCustoms);


                if (dataCorrectCustoms != null) {
                    // read data.CorrectCustoms.getValue()
                    dataCorrectCustomsValue = dataCorrectCustoms.getValue();
                }


                // read String.valueOf(data.CorrectCustoms.getValue())
                dataCorrectCustomsToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataCorrectCustomsValue));
                // read ("答对")+(String.valueOf(data.CorrectCustoms.getValue()))
                dataCorrectCustomsPrefix = (("答对") + (dataCorrectCustomsToString));
                // read ("答对")+(String.valueOf(data.CorrectCustoms.getValue()))+ "首"
                dataCorrectCustomsText = (dataCorrectCustomsPrefix) + ("首");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x35L) != 0) {
            // Each write is guarded by the same mask as the string it uses, so a view is touched
            // only when its inputs changed. TextViewBindingAdapter.setText also skips text that is
            // equal to what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customsTbTitle, dataCurrentCustomsTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCurrentCustomsText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTimSumToStringPlus);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCorrectCustomsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.MaxCustoms
        flag 1 (0x2L): data.TimSum
        flag 2 (0x4L): data.CurrentCustoms
        flag 3 (0x8L): data.CorrectCustoms
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
