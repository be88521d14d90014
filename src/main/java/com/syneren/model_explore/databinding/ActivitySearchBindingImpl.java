/*
 * Binds SearchViewModel to the search screen: five ObservableField<Integer> values drive view
 * visibilities, and four BindingCommand values become click handlers. A change arrives through
 * setViewModel or through onFieldChange when an observed field fires, and each path sets one bit
 * in mDirtyFlags before a rebind is requested. executeBindings later takes and clears the bits
 * under the lock, re-reads only the values whose bits are set, re-registers listeners on the
 * fields it read, and then pushes the results to the views. Bits 0x1 to 0x10 track the five fields
 * in local field order, 0x20 tracks the view model and 0x40 a full invalidation.
 */
package com.syneren.model_explore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.model_explore.BindingVariableIds;
import com.syneren.model_explore.R;
import com.syneren.model_explore.ui.viewmodel.SearchViewModel;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.view.shape.RadiusRelativeLayout;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. sViewsWithIds lists the four views found by id only, at
        // binding slots 9 to 12, after the nine tagged views at slots 0 to 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 9);
        sViewsWithIds.put(R.id.search_rv, 10);
        sViewsWithIds.put(R.id.rv_history_search, 11);
        sViewsWithIds.put(R.id.rv_hot_search, 12);
    }

    @NonNull
    private final RelativeLayout bottomLayout;
    @NonNull
    private final RadiusRelativeLayout bottomLayoutTips;
    /**
     * Starts as all ones, so hasPendingBindings reports true even before invalidateAll narrows the
     * value to 0x40 at the end of construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout topLinear;
    @NonNull
    private final RelativeLayout topLinear0;
    @NonNull
    private final ImageView deleteHistoryImage;
    @NonNull
    private final TextView search0TextView;
    @NonNull
    private final TextView search3TextView;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array: the nine tagged
        // views plus the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding watches, matching local ids 0 to 4 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
                , (EmptyLayout) bindings[4]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[3]
                , (EditText) bindings[9]
                , (RecyclerView) bindings[10]
        );
        // Each tagged view's tag is cleared once the view is captured, since the tag only served
        // to locate the view during mapBindings. setRootTag then links the root view to this
        // binding.
        this.emptyLayout.setTag(null);
        this.topLinear0 = (RelativeLayout) bindings[0];
        this.topLinear0.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.bottomLayoutTips = (RadiusRelativeLayout) bindings[2];
        this.bottomLayoutTips.setTag(null);
        this.searchCancel.setTag(null);
        this.topLinear = (LinearLayout) bindings[5];
        this.topLinear.setTag(null);
        this.deleteHistoryImage = (ImageView) bindings[6];
        this.deleteHistoryImage.setTag(null);
        this.search0TextView = (TextView) bindings[7];
        this.search0TextView.setTag(null);
        this.search3TextView = (TextView) bindings[8];
        this.search3TextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Uses assignment, not OR, because 0x40 is in every mask in executeBindings, so
                // one full pass recomputes all values and any earlier bits are redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModelId is accepted; for any other id the value is ignored and false is
        // returned. A value for viewModelId that is not a SearchViewModel fails the cast with
        // ClassCastException.
        if (BindingVariableIds.viewModelId == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x20 makes the next pass re-read the
        // commands and all five fields from the new view model, and notifyPropertyChanged informs
        // listeners on this binding.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; the returned
        // boolean tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultVisibility((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryEmptyVisibility((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelClearVisibility((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHotEmptyVisibility((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelHistoryVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultVisibility(ObservableField<Integer> ViewModelResultVisibility, int fieldId) {
        // ObservableField.set notifies with the all-properties id 0, so only that id marks the
        // field dirty; any other id returns false and causes no rebind.
        if (fieldId == BindingVariableIds.allId) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryEmptyVisibility(ObservableField<Integer> ViewModelHistoryEmptyVisibility, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearVisibility(ObservableField<Integer> ViewModelClearVisibility, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotEmptyVisibility(ObservableField<Integer> ViewModelHotEmptyVisibility, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryVisibility(ObservableField<Integer> ViewModelHistoryVisibility, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand when the view model or a field is null: commands stay null and
        // visibilities stay 0, which is View.VISIBLE.
        int viewModelResultVisibilityGet = 0;
        int viewModelHistoryVisibilityGet = 0;
        int viewModelClearVisibilityGet = 0;
        ObservableField<Integer> viewModelResultVisibility = null;
        int viewModelHistoryEmptyVisibilityGet = 0;
        BindingCommand viewModelBackCommand = null;
        SearchViewModel viewModel = mViewModel;
        BindingCommand viewModelSearchCommand = null;
        BindingCommand viewModelClearCommand = null;
        BindingCommand viewModelDeleteHistoryCommand = null;
        ObservableField<Integer> viewModelHistoryEmptyVisibility = null;
        ObservableField<Integer> viewModelHotEmptyVisibility = null;
        ObservableField<Integer> viewModelHistoryVisibility = null;
        ObservableField<Integer> viewModelClearVisibility = null;
        int viewModelHotEmptyVisibilityGet = 0;

        // 0x7f covers all seven bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Commands depend only on the view model itself, so only bit 0x20 or 0x40 reloads
            // them; a change to a single field leaves the click handlers alone.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read viewModel.clearCommand
                        viewModelClearCommand = viewModel.clearCommand;
                        // read viewModel.deleteHistoryCommand
                        viewModelDeleteHistoryCommand = viewModel.deleteHistoryCommand;
                    }
            }
            // Example: resultVisibility fires and onFieldChange sets 0x1. Since 0x1 & 0x61 is
            // nonzero, this block reads the new value, while 0x1 & 0x60 is zero, so the command
            // block above is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultVisibility
                        viewModelResultVisibility = viewModel.resultVisibility;
                    }
                    // Registration runs even when the field is null, so the listener moves off any
                    // field from an earlier view model and onto the current one at local id 0;
                    // safeUnbox then turns a null Integer into 0.
                    updateRegistration(0, viewModelResultVisibility);

                    // read viewModel.resultVisibility.get()
                    viewModelResultVisibilityGet = ViewDataBinding.safeUnbox(
                            viewModelResultVisibility != null ? viewModelResultVisibility.get() : null);
            }
            // The remaining blocks follow the same pattern, each with its own bit and slot: 0x2
            // historyEmptyVisibility, 0x4 clearVisibility, 0x8 hotEmptyVisibility and 0x10
            // historyVisibility.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyEmptyVisibility
                        viewModelHistoryEmptyVisibility = viewModel.historyEmptyVisibility;
                    }
                    updateRegistration(1, viewModelHistoryEmptyVisibility);

                    // read viewModel.historyEmptyVisibility.get()
                    viewModelHistoryEmptyVisibilityGet = ViewDataBinding.safeUnbox(
                            viewModelHistoryEmptyVisibility != null ? viewModelHistoryEmptyVisibility.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearVisibility
                        viewModelClearVisibility = viewModel.clearVisibility;
                    }
                    updateRegistration(2, viewModelClearVisibility);

                    // read viewModel.clearVisibility.get()
                    viewModelClearVisibilityGet = ViewDataBinding.safeUnbox(
                            viewModelClearVisibility != null ? viewModelClearVisibility.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hotEmptyVisibility
                        viewModelHotEmptyVisibility = viewModel.hotEmptyVisibility;
                    }
                    updateRegistration(3, viewModelHotEmptyVisibility);

                    // read viewModel.hotEmptyVisibility.get()
                    viewModelHotEmptyVisibilityGet = ViewDataBinding.safeUnbox(
                            viewModelHotEmptyVisibility != null ? viewModelHotEmptyVisibility.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyVisibility
                        viewModelHistoryVisibility = viewModel.historyVisibility;
                    }
                    updateRegistration(4, viewModelHistoryVisibility);

                    // read viewModel.historyVisibility.get()
                    viewModelHistoryVisibilityGet = ViewDataBinding.safeUnbox(
                            viewModelHistoryVisibility != null ? viewModelHistoryVisibility.get() : null);
            }
        }
        // View updates use the same masks as the reads above, so a view is touched only when the
        // value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            this.emptyLayout.setVisibility(viewModelResultVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // bind the click commands to their views
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.bottomLayout, viewModelBackCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.bottomLayoutTips, viewModelClearCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.deleteHistoryImage, viewModelDeleteHistoryCommand, false);
            me.andy.mvvmhabit.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.searchCancel, viewModelSearchCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // bottomLayoutTips gets both a click command and a visibility, each driven by its own
            // bit group.
            this.bottomLayoutTips.setVisibility(viewModelClearVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.topLinear.setVisibility(viewModelHistoryVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.search0TextView.setVisibility(viewModelHistoryEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.search3TextView.setVisibility(viewModelHotEmptyVisibilityGet);
        }
    }
}
