/*
 * Concrete header binding. It maps the inflated header into six slots, passes the views to the
 * parent in the parent's parameter order and tracks one dirty bit. There are no variables or
 * observed fields, so a bind pass only clears that bit. invalidateAll sets the bit and schedules a
 * rebind, and hasPendingBindings reports it.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public class TopMenuHeaderBindingImpl extends TopMenuHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout and the five views with ids take slots 1 to 5, giving the
        // total of 6 below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.opinion, 2);
        sViewsWithIds.put(R.id.top_history, 3);
        sViewsWithIds.put(R.id.hamburger, 4);
        sViewsWithIds.put(R.id.updatable_mark, 5);
    }

    public TopMenuHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TopMenuHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent's parameter order, so hamburger is slot 4 but is passed
        // first, and the root in slot 0 is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the root's mapping tag; setRootTag then ties the root back to this binding.
        this.titleLayout.setTag(null);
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
        // Any id is accepted and ignored, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the single bit completes the pass.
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
