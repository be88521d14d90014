/*
 * Binds the feedback screen's views to a SubmitFeedBackViewModel. The views are the title,
 * description and contact boxes, a word-count hint, and an image-picker area whose visibility and
 * click command come from the view model. Five observable fields are watched under local ids 0 to
 * 4. A change to any of them, or a new view model, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views tied to set bits, while text typed into the three boxes flows back into the view model
 * through inverse listeners that a full rebind attaches.
 */
package com.syneren.model_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.R;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.ui.viewmodel.SubmitFeedBackViewModel;

public class ActivitySubmitFeedbackBindingImpl extends ActivitySubmitFeedbackBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     * The title bar goes to slot 6 and the list to slot 7, after the six bound views in slots 0 to
     * 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Title box in slot 1; its text mirrors viewModel.title in both directions.
     */
    @NonNull
    private final EditText inputEdit;
    /**
     * Hint text in slot 3, showing viewModel.wordCountText one way only.
     */
    @NonNull
    private final TextView hintText;
    /**
     * Area in slot 4 whose visibility follows viewModel.visibility and whose clicks go to the view
     * model's picture command.
     */
    @NonNull
    private final RelativeLayout chooseImageLayout;
    /**
     * Contact box in slot 5, two-way with viewModel.contact.
     */
    @NonNull
    private final EditText contactEdit;

    /**
     * Two-way path for the description box: whenever its text changes, the current text is written
     * back into viewModel.description. A null view model or a null field drops the edit.
     */
    private InverseBindingListener descriptionEditAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SubmitFeedBackViewModel viewModel = mViewModel;
            // viewModel.description != null
            boolean viewModelFeedDescriptionJavaLangObjectNull = false;
            // viewModel.description
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedDescription1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedDescription1 = viewModel.description;

                viewModelFeedDescriptionJavaLangObjectNull = (viewModelFeedDescription1) != (null);
                if (viewModelFeedDescriptionJavaLangObjectNull) {

                    viewModelFeedDescription1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the description listener, but from inputEdit into viewModel.title.
     */
    private InverseBindingListener inputEditAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SubmitFeedBackViewModel viewModel = mViewModel;
            // viewModel.title != null
            boolean viewModelFeedTitleJavaLangObjectNull = false;
            // viewModel.title
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedTitle1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedTitle1 = viewModel.title;

                viewModelFeedTitleJavaLangObjectNull = (viewModelFeedTitle1) != (null);
                if (viewModelFeedTitleJavaLangObjectNull) {

                    viewModelFeedTitle1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes contactEdit's text into viewModel.contact on each change, with the same two null
     * checks as the listeners above, so a missing view model or field drops the edit.
     */
    private InverseBindingListener contactEditAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact
            //         is viewModel.contact.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contactEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SubmitFeedBackViewModel viewModel = mViewModel;
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;
            // viewModel.contact
            androidx.databinding.ObservableField<java.lang.String> viewModelContact1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContact1 = viewModel.contact;

                viewModelContactJavaLangObjectNull = (viewModelContact1) != (null);
                if (viewModelContactJavaLangObjectNull) {

                    viewModelContact1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty bits: 0x1 contact, 0x2 feedTitle, 0x4 wordCountText, 0x8 visibility,
    // 0x10 feedDescription, 0x20 view model, 0x40 full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills an 8-slot array, indexed by the layout's binding tags
     * plus the two ids in sViewsWithIds, and the private constructor unpacks it. The flags start
     * at -1 only until invalidateAll in that constructor narrows them to the full-rebind bit.
     */
    public ActivitySubmitFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySubmitFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch, matching the local ids
        // used in onFieldChange and updateRegistration. The superclass stores descriptionEdit, the
        // list and the title bar; the other views stay private here.
        super(bindingComponent, root, 5
            , (EditText) bindings[2]
            , (RecyclerView) bindings[7]
            , (NormalTitleVIew) bindings[6]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.descriptionEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.chooseImageLayout = (RelativeLayout) bindings[4];
        this.chooseImageLayout.setTag(null);
        this.inputEdit = (EditText) bindings[1];
        this.inputEdit.setTag(null);
        this.contactEdit = (EditText) bindings[5];
        this.contactEdit.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Queues the first pass, which fills every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because 0x40 falls inside every mask tested in
        // executeBindings, so the next pass redoes everything.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than VIEW_MODEL, so the caller learns that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BindingVariableIds.VIEW_MODEL == variableId) {
            setViewModel((com.syneren.model_mine.ui.viewmodel.SubmitFeedBackViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneren.model_mine.ui.viewmodel.SubmitFeedBackViewModel ViewModel) {
        // The reference is stored outside the lock, and executeBindings and the inverse listeners
        // each copy it into a local once. Bit 0x20 is inside every read mask, so the next pass
        // rereads each field from the new model and moves each registration to it. It is not
        // inside the 0x40-only check, so the text watchers are not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding that its viewModel variable changed.
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 contact, 1
        // title, 2 wordCountText, 3 visibility, 4 description. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelWordCountText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelFeedDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(ObservableField<String> ViewModelContact, int fieldId) {
        // Only a whole-field notification (ALL, which ObservableField.set sends) marks bit 0x1,
        // which later refreshes contactEdit alone. Returning true tells the caller that a rebind
        // is wanted.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x2, which the 0x62 mask turns into a refresh of inputEdit only.
     */
    private boolean onChangeViewModelFeedTitle(ObservableField<String> ViewModelFeedTitle, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x4, which refreshes hintText only.
     */
    private boolean onChangeViewModelWordCountText(ObservableField<String> ViewModelWordCountText, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x8, which resets chooseImageLayout's visibility only.
     */
    private boolean onChangeViewModelVisibility(ObservableField<Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x10, which refreshes descriptionEdit only.
     */
    private boolean onChangeViewModelFeedDescription(ObservableField<String> ViewModelFeedDescription, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them under one lock means a field change that lands during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactGet = null;
        java.lang.String viewModelFeedTitleGet = null;
        java.lang.String viewModelWordCountTextGet = null;
        java.lang.String viewModelFeedDescriptionGet = null;
        java.lang.Integer viewModelVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContact = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWordCountText = null;
        // Copied once into a local so the whole pass works on one view model, even if setViewModel
        // runs meanwhile.
        com.syneren.model_mine.ui.viewmodel.SubmitFeedBackViewModel viewModel = mViewModel;
        me.andy.mvvmhabit.binding.command.BindingCommand viewModelChooseImageCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedDescription = null;

        // Stays 0, which is View.VISIBLE, unless the visibility branch below reads a non-null
        // value.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = 0;
        // 0x7f covers every bit, so nothing is read when none is set. For example, a title change
        // sets 0x2. Only the 0x62 branch then reads, and the only view updated is inputEdit's
        // text.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.contact;
                    }
                // Moves slot 0 onto the current contact field, off any earlier one, or unregisters
                // it when the view model or the field is null. A later set() on the field then
                // reaches onFieldChange as slot 0.
                updateRegistration(0, viewModelContact);

                if (viewModelContact != null) {
                    // read viewModel.contact.get()
                    viewModelContactGet = viewModelContact.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelFeedTitle = viewModel.title;
                    }
                updateRegistration(1, viewModelFeedTitle);

                if (viewModelFeedTitle != null) {
                    // read viewModel.title.get()
                    viewModelFeedTitleGet = viewModelFeedTitle.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordCountText
                        viewModelWordCountText = viewModel.wordCountText;
                    }
                updateRegistration(2, viewModelWordCountText);

                if (viewModelWordCountText != null) {
                    // read viewModel.wordCountText.get()
                    viewModelWordCountTextGet = viewModelWordCountText.get();
                }
            }
            // The command is a plain field and is not observed. It is reread only when the view
            // model changes or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.choosePictureCommand
                        viewModelChooseImageCommand = viewModel.choosePictureCommand;
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.visibility;
                    }
                updateRegistration(3, viewModelVisibility);

                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = viewModelVisibility.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelFeedDescription = viewModel.description;
                    }
                updateRegistration(4, viewModelFeedDescription);

                if (viewModelFeedDescription != null) {
                    // read viewModel.description.get()
                    viewModelFeedDescriptionGet = viewModelFeedDescription.get();
                }
            }
        }
        // Each view update below reuses the mask of its read branch. A view is touched only when
        // its own field, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x70L) != 0) {

            // setText leaves the box alone when the text already matches. This stops the inverse
            // listener's write-back from turning into another setText on the same box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, viewModelFeedDescriptionGet);
        }
        // Only the full-rebind bit attaches the watchers. After a view-model swap the existing
        // watchers stay, and they write to whichever model mViewModel holds when the text changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionEditAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactEditAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelFeedTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelWordCountTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.chooseImageLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Binds clicks on the image area to the view model's command; with no view model the
            // command passed is null.
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.chooseImageLayout, viewModelChooseImageCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, viewModelContactGet);
        }
    }
}
