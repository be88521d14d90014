/*
 * Fills one guide page from GuideFragmentViewModel: the image field drives an ImageView, and the
 * title and subtitle fields drive two TextViews. Each of the three observable fields has its own
 * listener slot and dirty bit (title 1, image 2, subtitle 4), plus 8 for a new view model and 16
 * for a full invalidation. Field notifications and setViewModel set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then re-reads and applies only the
 * fields whose mask matches.
 */
package com.syneren.model_launch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneren.model_launch.BindingIds;
import com.syneren.model_launch.viewmodel.GuideFragmentViewModel;

import me.andy.mvvmhabit.binding.viewadapter.image.ImageBindingAdapter;

public class FragmentGuideBindingImpl extends FragmentGuideBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * There are no id lookups: the four views (root LinearLayout at 0, then the ImageView and two
     * TextViews at 1 to 3) are mapped by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public FragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable-field slots: 0 is title, 1 is image and 2 is subtitle, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3);
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag((Object) null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag((Object) null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag((Object) null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in all three masks (25, 26, 28), so a full invalidation refreshes the
            // image and both texts.
            mDirtyFlags = 16L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.VIEW_MODEL == variableId) {
            this.setViewModel((GuideFragmentViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GuideFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is also in all three masks, so swapping the model re-registers every field
            // listener and re-reads every value.
            mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(BindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the indices passed to updateRegistration; a mismatch would set
        // the wrong dirty bit and refresh the wrong view.
        switch (localFieldId) {
            case 0:
                return this.onTitleFieldChange((ObservableField) object, fieldId);
            case 1:
                return this.onImageFieldChange((ObservableField) object, fieldId);
            case 2:
                return this.onSubtitleFieldChange((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleFieldChange(ObservableField<String> title, int fieldId) {
        // Only whole-field notifications (BindingIds.ALL) count; other ids return false, so no
        // rebind follows.
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onSubtitleFieldChange(ObservableField<String> subtitle, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onImageFieldChange(ObservableField<Integer> image, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // each field is only re-registered when its own flag or the view model flag is dirty
        Object title ;
        ObservableField titleJavaLangStringObservableField = null;
        // 25 is 16 + 8 + 1, so this block runs for a full invalidation, a new model, or a title
        // change.
        long titleDirty = 25L & dirtyFlags;
        title = null;
        if (titleDirty != 0L) {
            if (viewModel != null) {
                titleJavaLangStringObservableField = viewModel.title;
            }

            updateRegistration(0, titleJavaLangStringObservableField);
            if (titleJavaLangStringObservableField != null) {
                title = titleJavaLangStringObservableField.get();
            }
        }


        Integer image;
        ObservableField imageJavaLangIntegerObservableField = null;
        // 26 is 16 + 8 + 2. A lone image change (flags 2) gives 2 here but 0 for title (2 & 25)
        // and subtitle (2 & 28), so only the ImageView is touched.
        long imageDirty = 26L & dirtyFlags;
        image = null;
        if (imageDirty != 0L) {
            if (viewModel != null) {
                imageJavaLangIntegerObservableField = viewModel.image;
            }

            // With a null view model, a null field is registered here, so slot 1 keeps no listener
            // and image stays null.
            updateRegistration(1, imageJavaLangIntegerObservableField);
            if (imageJavaLangIntegerObservableField != null) {
                image = (Integer) imageJavaLangIntegerObservableField.get();
            }
        }


        Object subtitle;
        ObservableField subtitleJavaLangStringObservableField = null;
        // 28 is 16 + 8 + 4, so a subtitle change alone refreshes only the second TextView.
        long subtitleDirty = 28L & dirtyFlags;
        subtitle = null;
        if (subtitleDirty != 0L) {
            if (viewModel != null) {
                subtitleJavaLangStringObservableField = viewModel.subtitle;
            }

            updateRegistration(2, subtitleJavaLangStringObservableField);
            if (subtitleJavaLangStringObservableField != null) {
                subtitle = subtitleJavaLangStringObservableField.get();
            }
        }

        if ((imageDirty & dirtyFlags) != 0L) {
            // image may be null here when the model or its field is null; the two zero arguments
            // go to ImageBindingAdapter unchanged.
            ImageBindingAdapter.setImage(this.mboundView1, image, 0, 0);
        }

        if ((titleDirty & dirtyFlags) != 0L) {
            // The raw ObservableField yields Object, hence the CharSequence cast; a null title is
            // passed through as null.
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) title);
        }

        if ((subtitleDirty & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, (CharSequence) subtitle);
        }

    }
}
