/*
 * Binds the Japan top menu layout by filling twenty-six slots with its views and twelve included
 * item bindings, then keeping those included bindings in step with this one. A change reported for
 * child number n (0 to 11) through onFieldChange sets bit n of mDirtyFlags. hasPendingBindings
 * checks those bits and then asks each child in turn. executeBindings clears the bits and then
 * runs each child's bindings. invalidateAll sets bit 12 and invalidates every child, so the
 * constructor leaves the whole tree pending until the first rebind.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.zaltaria.www.travelko.jhotel.R;

/**
 * Holds no variables of its own; its state is the dirty bits and the child bindings passed up to
 * the base class.
 */
public class TopMenuJapanBindingImpl extends TopMenuJapanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the twenty-six slots that mapBindings fills, so its size and the
        // constructor's count must stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Each call names a parent slot, the include tags found under it, the slots their bindings
        // go into and their layouts; slot 1 holds the items at slots 7 and 18.
        sIncludes.setIncludes(1, 
            new String[] {"top_menu_item_zenkokuwari", "top_menu_bottom_item"},
            new int[] {7, 18},
            new int[] {R.layout.top_menu_item_zenkokuwari, R.layout.top_menu_bottom_item});
        // Slots 2 to 6 each hold two top_menu_item includes, so the item bindings fill slots 8 to
        // 17 in pairs: 8 and 9 under slot 2, up to 16 and 17 under slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"top_menu_item", "top_menu_item"},
            new int[] {8, 9},
            new int[] {R.layout.top_menu_item, R.layout.top_menu_item});
        sIncludes.setIncludes(3, 
            new String[] {"top_menu_item", "top_menu_item"},
            new int[] {10, 11},
            new int[] {R.layout.top_menu_item, R.layout.top_menu_item});
        sIncludes.setIncludes(4, 
            new String[] {"top_menu_item", "top_menu_item"},
            new int[] {12, 13},
            new int[] {R.layout.top_menu_item, R.layout.top_menu_item});
        sIncludes.setIncludes(5, 
            new String[] {"top_menu_item", "top_menu_item"},
            new int[] {14, 15},
            new int[] {R.layout.top_menu_item, R.layout.top_menu_item});
        sIncludes.setIncludes(6, 
            new String[] {"top_menu_item", "top_menu_item"},
            new int[] {16, 17},
            new int[] {R.layout.top_menu_item, R.layout.top_menu_item});
        // These views have ids but no binding expressions; they are mapped to slots 19 to 25 so
        // the single layout pass still captures them for the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.j_travel_text, 19);
        sViewsWithIds.put(R.id.separator1, 20);
        sViewsWithIds.put(R.id.separator2, 21);
        sViewsWithIds.put(R.id.separator3, 22);
        sViewsWithIds.put(R.id.separator4, 23);
        sViewsWithIds.put(R.id.separator5, 24);
        sViewsWithIds.put(R.id.separator6, 25);
    }
    /**
     * Slot 0 is the root FrameLayout, and slot 1 is the RelativeLayout that contains the includes
     * registered for parent slot 1.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public TopMenuJapanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the filled slot array that the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TopMenuJapanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observed local fields, one per included child, matching the ids
        // 0 to 11 that onFieldChange switches on; each cast must agree with the layout registered
        // for that slot, for example slot 18 is a TopMenuBottomItemBinding.
        super(bindingComponent, root, 12
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[9]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[14]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[16]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[11]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[17]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[8]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuBottomItemBinding) bindings[18]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[13]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[15]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[10]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[12]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemZenkokuwariBinding) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        // Registers each included binding as a child of this one, so its later changes reach this
        // binding instead of being handled on their own.
        setContainedBinding(this.buttonJAir);
        setContainedBinding(this.buttonJBus);
        setContainedBinding(this.buttonJBustour);
        setContainedBinding(this.buttonJDp);
        setContainedBinding(this.buttonJFinal);
        setContainedBinding(this.buttonJHotel);
        setContainedBinding(this.buttonJMatome);
        setContainedBinding(this.buttonJOptional);
        setContainedBinding(this.buttonJRentacar);
        setContainedBinding(this.buttonJTour);
        setContainedBinding(this.buttonJTraindp);
        setContainedBinding(this.buttonZenkokuwariTravel);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags that the layout lookup relied on, leaving these views with plain null
        // tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The row views are read from the base class fields after super has stored them, so these
        // calls must follow the super constructor.
        this.row1.setTag(null);
        this.row2.setTag(null);
        this.row3.setTag(null);
        this.row4.setTag(null);
        this.row5.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Runs last, after every child is registered, because invalidateAll calls into each child
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 lies above the twelve per-child bits 0 to 11, so it marks the whole
                // binding dirty without standing for any one child.
                mDirtyFlags = 0x1000L;
        }
        // Each child is invalidated as well, so its own hasPendingBindings also turns true.
        buttonZenkokuwariTravel.invalidateAll();
        buttonJHotel.invalidateAll();
        buttonJAir.invalidateAll();
        buttonJTour.invalidateAll();
        buttonJDp.invalidateAll();
        buttonJTraindp.invalidateAll();
        buttonJOptional.invalidateAll();
        buttonJBus.invalidateAll();
        buttonJRentacar.invalidateAll();
        buttonJBustour.invalidateAll();
        buttonJFinal.invalidateAll();
        buttonJMatome.invalidateAll();
        // Schedules the rebind after the flags and children are all marked, so the pass sees the
        // full dirty state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the same lock the writers use; the children are then
            // checked outside it, stopping at the first one that is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonZenkokuwariTravel.hasPendingBindings()) {
            return true;
        }
        if (buttonJHotel.hasPendingBindings()) {
            return true;
        }
        if (buttonJAir.hasPendingBindings()) {
            return true;
        }
        if (buttonJTour.hasPendingBindings()) {
            return true;
        }
        if (buttonJDp.hasPendingBindings()) {
            return true;
        }
        if (buttonJTraindp.hasPendingBindings()) {
            return true;
        }
        if (buttonJOptional.hasPendingBindings()) {
            return true;
        }
        if (buttonJBus.hasPendingBindings()) {
            return true;
        }
        if (buttonJRentacar.hasPendingBindings()) {
            return true;
        }
        if (buttonJBustour.hasPendingBindings()) {
            return true;
        }
        if (buttonJFinal.hasPendingBindings()) {
            return true;
        }
        if (buttonJMatome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so the whole included tree follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        buttonZenkokuwariTravel.setLifecycleOwner(lifecycleOwner);
        buttonJHotel.setLifecycleOwner(lifecycleOwner);
        buttonJAir.setLifecycleOwner(lifecycleOwner);
        buttonJTour.setLifecycleOwner(lifecycleOwner);
        buttonJDp.setLifecycleOwner(lifecycleOwner);
        buttonJTraindp.setLifecycleOwner(lifecycleOwner);
        buttonJOptional.setLifecycleOwner(lifecycleOwner);
        buttonJBus.setLifecycleOwner(lifecycleOwner);
        buttonJRentacar.setLifecycleOwner(lifecycleOwner);
        buttonJBustour.setLifecycleOwner(lifecycleOwner);
        buttonJFinal.setLifecycleOwner(lifecycleOwner);
        buttonJMatome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the child's local field id and selects which flag bit is set; for
        // example id 2 goes to the Matome handler and sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonZenkokuwariTravel((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemZenkokuwariBinding) object, fieldId);
            case 1 :
                return onChangeButtonJBustour((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 2 :
                return onChangeButtonJMatome((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuBottomItemBinding) object, fieldId);
            case 3 :
                return onChangeButtonJBus((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 4 :
                return onChangeButtonJDp((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 5 :
                return onChangeButtonJAir((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 6 :
                return onChangeButtonJTraindp((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 7 :
                return onChangeButtonJOptional((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 8 :
                return onChangeButtonJTour((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 9 :
                return onChangeButtonJFinal((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 10 :
                return onChangeButtonJHotel((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 11 :
                return onChangeButtonJRentacar((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
        }
        // Ids outside 0 to 11 are not observed here, so they report no change.
        return false;
    }
    private boolean onChangeButtonZenkokuwariTravel(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemZenkokuwariBinding ButtonZenkokuwariTravel, int fieldId) {
        // Only fieldId 0 sets the flag; any other property id returns false and leaves mDirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps bits already set; starting from 0x1000 after invalidateAll,
                    // this gives 0x1001.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJBustour(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonJBustour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJMatome(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuBottomItemBinding ButtonJMatome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJBus(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonJBus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJDp(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonJDp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, if bit 0 is already set, mDirtyFlags goes from 0x1001 to
                    // 0x1011, so both children stay pending until the next executeBindings.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJAir(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonJAir, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJTraindp(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonJTraindp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJOptional(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonJOptional, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJTour(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonJTour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJFinal(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonJFinal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJHotel(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonJHotel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJRentacar(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonJRentacar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change that arrives during their execution
            // sets a fresh bit and stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // The bits are not read here; every child is run each time, and each child decides for
        // itself whether it has work.
        executeBindingsOn(buttonZenkokuwariTravel);
        executeBindingsOn(buttonJHotel);
        executeBindingsOn(buttonJAir);
        executeBindingsOn(buttonJTour);
        executeBindingsOn(buttonJDp);
        executeBindingsOn(buttonJTraindp);
        executeBindingsOn(buttonJOptional);
        executeBindingsOn(buttonJBus);
        executeBindingsOn(buttonJRentacar);
        executeBindingsOn(buttonJBustour);
        executeBindingsOn(buttonJFinal);
        executeBindingsOn(buttonJMatome);
    }
    /**
     * The all-ones start value only covers the time before the constructor body runs; the
     * constructor's call to invalidateAll then replaces it with 0x1000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonZenkokuwariTravel
        flag 1 (0x2L): buttonJBustour
        flag 2 (0x4L): buttonJMatome
        flag 3 (0x8L): buttonJBus
        flag 4 (0x10L): buttonJDp
        flag 5 (0x20L): buttonJAir
        flag 6 (0x40L): buttonJTraindp
        flag 7 (0x80L): buttonJOptional
        flag 8 (0x100L): buttonJTour
        flag 9 (0x200L): buttonJFinal
        flag 10 (0x400L): buttonJHotel
        flag 11 (0x800L): buttonJRentacar
    flag mapping end*/
}
