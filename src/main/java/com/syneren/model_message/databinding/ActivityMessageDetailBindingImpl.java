/*
 * Binds the message detail screen to a MessageDetailActivityVM in both directions. The edit box
 * shows the value of the view model's title LiveData, and textChangeListener sends edits back into
 * that LiveData. Clicks on the content layout run the view model's unfold command. setViewModel,
 * invalidateAll and onFieldChange set bits in mDirtyFlags, and executeBindings clears them under a
 * lock and reapplies the blocks whose masks overlap.
 */
package com.syneren.model_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneren.model_message.BR;
import com.syneren.model_message.R;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views without binding expressions need entries, at slots 3 to 5. Slots 0
        // to 2 hold the root layout, the edit box and the content layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tl, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // writes the edited text back into viewModel.getTitleLiveData()
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(messageEdit);
            com.syneren.model_message.ui.viewmodel.MessageDetailActivityVM viewModel = ActivityMessageDetailBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetTitleLiveData = null;
            // viewModel.getTitleLiveData() != null
            boolean viewModelGetTitleLiveDataJavaLangObjectNull = false;



            // Each step checks for null, so an edit made while no view model or no LiveData is set
            // is silently dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGetTitleLiveData = viewModel.getTitleLiveData();

                viewModelGetTitleLiveDataJavaLangObjectNull = (viewModelGetTitleLiveData) != (null);
                if (viewModelGetTitleLiveDataJavaLangObjectNull) {




                    // setValue must run on the main thread, which is where text watcher callbacks
                    // arrive.
                    viewModelGetTitleLiveData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the title LiveData value changed, 0x2 means the view model was replaced, and
     * 0x4 means a full invalidate. The -1 start is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 tracks the title LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.syneren.librarybase.view.NormalTitleVIew) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.messageEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is inside every mask used in executeBindings, so the first pass sets
                // the text, the click command and the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syneren.model_message.ui.viewmodel.MessageDetailActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.model_message.ui.viewmodel.MessageDetailActivityVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(androidx.lifecycle.MutableLiveData<java.lang.String> text, int fieldId) {
        // Only BR.all marks the text dirty, and other property ids are ignored.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetTitleLiveData = null;
        com.syneren.model_message.ui.viewmodel.MessageDetailActivityVM viewModel = this.viewModel;
        BindingCommand unfoldCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitleLiveData()
                    viewModelGetTitleLiveData = viewModel.getTitleLiveData();
                }
                // A LiveData registration is observed through the binding's lifecycle owner. If no
                // owner is set, value changes do not reach onChangeText.
                updateLiveDataRegistration(0, viewModelGetTitleLiveData);


                if (viewModelGetTitleLiveData != null) {
                    // read viewModel.getTitleLiveData().getValue()
                    textLiveDataValue = viewModelGetTitleLiveData.getValue();
                }
        }
        // 0x6 leaves out the LiveData bit, so a text change alone does not reapply the click
        // command.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUnfoldCommand()
                    unfoldCommand = viewModel.getUnfoldCommand();
                }


                ViewBindingAdapter2.onClickCommand(this.contentLayout, unfoldCommand, false
                );
        }
        // For example, an edit flows through textChangeListener into the LiveData, sets 0x1 via
        // onChangeText, and reaches this block. TextViewBindingAdapter.setText leaves the view
        // untouched when the text is already equal, which keeps the round trip from looping.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.messageEdit, textLiveDataValue);
        }
        // The watcher is attached only when 0x4 is set, so plain text or view model changes do not
        // reinstall it.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.messageEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
    }
}
