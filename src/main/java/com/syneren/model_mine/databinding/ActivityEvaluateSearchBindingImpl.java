/*
 * Binds a search screen's header, text box and clear button to an EvaluateSearchViewModel, two-way
 * for the search text. The constructor locates every view once through mapBindings. After that,
 * each change only sets bits in mDirtyFlags and asks for a rebind. A change can be a new view
 * model, an observable field firing, or a full invalidation. executeBindings later reads the bits
 * and touches only the views they cover. Typing in the edit box runs searchTextListener, which
 * writes the text back into the view model's searchKeyword field.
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

import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.viewmodel.EvaluateSearchViewModel;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.view.shape.RadiusRelativeLayout;

public class ActivityEvaluateSearchBindingImpl extends ActivityEvaluateSearchBinding {

    /**
     * No included layouts, so mapBindings gets null here and there are no child bindings to track.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, each mapped to its slot in the bindings array:
     * the empty-state layout to slot 5 and the list to slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Inverse text listener, installed on editText only during a full invalidation. It pulls the
     * current text as a String and stores it in searchKeyword. If the view model or its field is
     * null, the typed text is dropped and nothing is stored.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse of viewModel.searchKeyword.get()
            //         is viewModel.searchKeyword.set((java.lang.String) searchText)
            String searchText = TextViewBindingAdapter.getTextString(editText);
            // mViewModel is read on every change rather than captured, so after setViewModel the
            // text goes to whichever view model is current.
            EvaluateSearchViewModel viewModel = ActivityEvaluateSearchBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKeyword != null
            boolean viewModelSearchKeywordJavaLangObjectNull = false;
            // viewModel.searchKeyword
            ObservableField<String> viewModelSearchKeyword = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchKeyword = viewModel.searchKeyword;

                viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {




                    // Setting the field notifies its listeners, which reach onFieldChange with
                    // slot 1 and mark bit 0x2, so the stored text is pushed back to editText on
                    // the next bind.
                    viewModelSearchKeyword.set((java.lang.String) searchText);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 placeholderText, 0x2 searchKeyword, 0x4 clearVisibility, 0x8 the view
     * model itself, 0x10 full invalidation. The field starts with every bit set, and the
     * constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final RadiusRelativeLayout clearLayout;

    static {
        sViewsWithIds.put(R.id.el, 5);
        sViewsWithIds.put(R.id.search_rv, 6);
    }

    public ActivityEvaluateSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array: slots 0 to 4 are the bound
        // views set up below, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityEvaluateSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the count of observable local fields, matching slots 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (EmptyLayout) bindings[5]
                , (TextView) bindings[4]
                , (EditText) bindings[2]
                , (RecyclerView) bindings[6]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find each bound view; the root instead gets its own
        // tag from setRootTag so the binding can be looked up from it.
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.clearLayout = (RadiusRelativeLayout) bindings[3];
        this.clearLayout.setTag(null);
        this.textView.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);


        // Schedules the first full bind, which is also the only pass that installs the text
        // watcher.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x10 rather than ORing. Every mask in executeBindings includes 0x10,
     * so this one bit alone makes every view be re-read and rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings takes and clears the bits; checked under the same
     * lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only VIEW_MODEL is accepted and returns true; any other id returns false and changes
     * nothing. A non-null value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (BindingVariableIds.VIEW_MODEL == variableId) {

            setViewModel((com.syneren.model_mine.ui.viewmodel.EvaluateSearchViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 0x8, which every per-field block tests, so all fields and commands are re-read from
     * the new model. A null model leaves hint, text and commands null and gives the clear button
     * visibility 0.
     */
    public void setViewModel(@Nullable com.syneren.model_mine.ui.viewmodel.EvaluateSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * Called when a field registered through updateRegistration fires. localFieldId is the slot
     * given there: 0 for hint, 1 for text, 2 for clear visibility. Unknown slots return false,
     * which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelShowDelete((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 only for whole-object notifications (fieldId ALL); returning true makes the
     * base class request a rebind.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the search keyword with bit 0x2. It fires both for model-side updates and
     * for typed text written back by searchTextListener.
     */
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the clear button's visibility, bit 0x4.
     */
    private boolean onChangeViewModelShowDelete(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowDelete
            , int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then works unlocked. A change arriving meanwhile
     * sets fresh bits and triggers another pass, so it is not lost. Example: typing sets only 0x2.
     * 0x2 & 0x1a is non-zero while 0x19, 0x18 and 0x1c all give zero, so only the edit box text is
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelTextGet = null;
        BindingCommand viewModelCloseCommand = null;
        java.lang.String viewModelHintGet = null;
        int viewModelShowDeleteInt = 0;
        com.syneren.model_mine.ui.viewmodel.EvaluateSearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowDelete = null;
        java.lang.Integer viewModelShowDeleteGet = null;
        BindingCommand viewModelClearCommand = null;
        BindingCommand viewModelTextChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

        if ((dirtyFlags & 0x1fL) != 0) {




            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeholderText
                        viewModelHint = viewModel.placeholderText;
                    }
                // Registers the current field in slot 0, replacing a field from an earlier view
                // model; with null the old listener is simply dropped.
                updateRegistration(0, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.placeholderText.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKeyword
                        viewModelText = viewModel.searchKeyword;
                    }
                updateRegistration(1, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.searchKeyword.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            // Commands are plain fields, not observables, so they are re-read only when the view
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clearCommand
                        viewModelClearCommand = viewModel.clearCommand;
                        // read viewModel.textChangeCommand
                        viewModelTextChangeCommand = viewModel.textChangeCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
            // safeUnbox turns a null or unread clearVisibility into 0, which is View.VISIBLE, so
            // the clear button shows when there is no value.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearVisibility
                        viewModelShowDelete = viewModel.clearVisibility;
                    }
                updateRegistration(2, viewModelShowDelete);


                if (viewModelShowDelete != null) {
                    // read viewModel.clearVisibility.get()
                    viewModelShowDeleteGet = viewModelShowDelete.get();
                }


                // read safeUnbox(viewModel.clearVisibility.get())
                viewModelShowDeleteInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDeleteGet);
            }
        }
        // With no view model, all three commands are null and are passed on as null.
        if ((dirtyFlags & 0x18L) != 0) {

            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.headerLayout, viewModelCloseCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.clearLayout, viewModelClearCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.textView, viewModelTextChangeCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.clearLayout.setVisibility(viewModelShowDeleteInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.editText.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelTextGet);
        }
        // Only a full invalidation (0x10) reaches this, so the watcher is attached once and not
        // re-added on each view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
    }

}
