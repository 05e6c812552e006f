/*
 * Concrete binding for the API 28 variant of top_menu_item, mapping four child ids plus the
 * FrameLayout root into the view fields of TopMenuItemBinding. The constructor fills them from
 * mapBindings once. No variables are declared, so a rebind only clears the single dirty bit.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.zaltaria.www.travelko.jhotel.R;

/**
 * Binding for layout-v28/top_menu_item: the same ids as the default form, so the same slots.
 */
public class TopMenuItemBindingV28Impl extends TopMenuItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index; together with slot 0 for the root, this gives the five
        // slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_menu, 1);
        sViewsWithIds.put(R.id.title_menu, 2);
        sViewsWithIds.put(R.id.icon_top_zenkokuwari, 3);
        sViewsWithIds.put(R.id.new_label, 4);
    }

    public TopMenuItemBindingV28Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopMenuItemBindingV28Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 4, 2, 0, not by index, so the casts must stay
        // matched: slots 1 and 3 are ImageViews, 2 and 4 are TextViews, and 0 is the FrameLayout
        // root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears topMenuItem's layout tag, then setRootTag links the root to this binding.
        this.topMenuItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variables are declared, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
