/*
 * Binds the top_menu_item_zenkokuwari layout, whose only mapped view is its root LinearLayout. The
 * constructor maps that view, clears its tag and schedules a first bind through invalidateAll. A
 * single dirty-flag word, read and written under synchronized(this), records pending work.
 * invalidateAll sets bit 0 and requests a rebind, and executeBindings only clears the flags
 * because no view takes a value from menu. setVariable sends the menu id to setMenu and rejects
 * every other id.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.zaltaria.www.travelko.jhotel.BR;

/**
 * top_menu_item_zenkokuwari declares the variable menu; no expression reads it.
 */
public class TopMenuItemZenkokuwariBindingImpl extends TopMenuItemZenkokuwariBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TopMenuItemZenkokuwariBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot. With no includes and no ID table, slot 0 holds root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TopMenuItemZenkokuwariBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched, which is why onFieldChange
        // can return false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root view before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is used, which matches the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.menu == variableId) {
            setMenu((jp.ne.zaltaria.www.travelko.jhotel.menu.Menu) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenu(@Nullable jp.ne.zaltaria.www.travelko.jhotel.menu.Menu Menu) {
        // No expression reads it, so it is only stored.
        this.mMenu = Menu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, since nothing is copied into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
