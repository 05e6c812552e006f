/*
 * Binds a menu layout built almost entirely from included sub-layouts. The included sub-layouts
 * are one covid travel item and one bottom item inside the RelativeLayout in slot 1, plus two
 * top_menu_item includes in each of the four LinearLayout rows in slots 2 to 5. The static tables
 * tell mapBindings which array slot each include and each id-bearing view fills. The constructor
 * hands those slots to the superclass and registers the ten includes as contained bindings. A
 * change reported by any include sets its own bit in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all ten includes, and
 * executeBindings evaluates nothing else.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.zaltaria.www.travelko.jhotel.R;

/**
 * Concrete binding whose include and view fields are declared by the TopMenuWorldBinding
 * superclass and filled through its constructor.
 */
public class TopMenuWorldBindingImpl extends TopMenuWorldBinding {

    /**
     * Describes where includes sit. The first setIncludes argument is the slot of the containing
     * view, the first int array gives the slots the included bindings take, and the second gives
     * their layout resources. For example, slot 3 (the second row) receives top_menu_item bindings
     * in slots 9 and 10. The 22 is the total slot count and must match the array size passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, stored in slots 16 to 21 so the
     * constructor can pass the text view and five separators to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"top_menu_item_covid19_travel", "top_menu_bottom_item"},
            new int[] {6, 15},
            new int[] {R.layout.top_menu_item_covid19_travel,
                R.layout.top_menu_bottom_item});
        sIncludes.setIncludes(2, 
            new String[] {"top_menu_item", "top_menu_item"},
            new int[] {7, 8},
            new int[] {R.layout.top_menu_item,
                R.layout.top_menu_item});
        sIncludes.setIncludes(3, 
            new String[] {"top_menu_item", "top_menu_item"},
            new int[] {9, 10},
            new int[] {R.layout.top_menu_item,
                R.layout.top_menu_item});
        sIncludes.setIncludes(4, 
            new String[] {"top_menu_item", "top_menu_item"},
            new int[] {11, 12},
            new int[] {R.layout.top_menu_item,
                R.layout.top_menu_item});
        sIncludes.setIncludes(5, 
            new String[] {"top_menu_item", "top_menu_item"},
            new int[] {13, 14},
            new int[] {R.layout.top_menu_item,
                R.layout.top_menu_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w_travel_text, 16);
        sViewsWithIds.put(R.id.separator1, 17);
        sViewsWithIds.put(R.id.separator2, 18);
        sViewsWithIds.put(R.id.separator3, 19);
        sViewsWithIds.put(R.id.separator4, 20);
        sViewsWithIds.put(R.id.separator5, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 0 (the root frame) and slot 1 (the container of the covid travel and bottom includes)
     * are held here rather than passed to the superclass constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root once and fills a 22-slot array using the two static tables, so the
     * private constructor only has to cast and distribute the slots.
     */
    public TopMenuWorldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TopMenuWorldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field ids the superclass observes, one per include,
        // matching cases 0 to 9 of onFieldChange. Every slot index here must agree with sIncludes
        // and sViewsWithIds, since a mismatched slot gives a ClassCastException or the wrong view
        // in a field.
        super(bindingComponent, root, 10
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemCovid19TravelBinding) bindings[6]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[8]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[10]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[14]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[7]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[13]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuBottomItemBinding) bindings[15]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[11]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[9]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[16]
            );
        // Marks each include as contained by this binding, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.buttonCovid19Travel);
        setContainedBinding(this.buttonWAir);
        setContainedBinding(this.buttonWDp);
        setContainedBinding(this.buttonWFinal);
        setContainedBinding(this.buttonWHotel);
        setContainedBinding(this.buttonWInsurance);
        setContainedBinding(this.buttonWMatome);
        setContainedBinding(this.buttonWOptional);
        setContainedBinding(this.buttonWTour);
        setContainedBinding(this.buttonWWifi);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, so they no longer carry binding
        // markers once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.row1.setTag(null);
        this.row2.setTag(null);
        this.row3.setTag(null);
        this.row4.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Leaves only flag 10 set, so the first pass runs even though no include has reported a
        // change yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the onChange handlers and executeBindings also update mDirtyFlags under
        // this same monitor.
        synchronized(this) {
                // 0x400 is the one bit no include owns, so it marks a full invalidation. Plain
                // assignment drops any include bits already set, because a full pass covers them
                // anyway.
                mDirtyFlags = 0x400L;
        }
        // Each include is invalidated too, so their contents are rebound as well; requestRebind
        // then schedules that pass.
        buttonCovid19Travel.invalidateAll();
        buttonWHotel.invalidateAll();
        buttonWAir.invalidateAll();
        buttonWTour.invalidateAll();
        buttonWDp.invalidateAll();
        buttonWOptional.invalidateAll();
        buttonWWifi.invalidateAll();
        buttonWInsurance.invalidateAll();
        buttonWFinal.invalidateAll();
        buttonWMatome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, and then the includes are polled outside it in a
        // fixed order, stopping at the first that reports pending work. The result is false only
        // when the flags are zero and all ten includes are idle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonCovid19Travel.hasPendingBindings()) {
            return true;
        }
        if (buttonWHotel.hasPendingBindings()) {
            return true;
        }
        if (buttonWAir.hasPendingBindings()) {
            return true;
        }
        if (buttonWTour.hasPendingBindings()) {
            return true;
        }
        if (buttonWDp.hasPendingBindings()) {
            return true;
        }
        if (buttonWOptional.hasPendingBindings()) {
            return true;
        }
        if (buttonWWifi.hasPendingBindings()) {
            return true;
        }
        if (buttonWInsurance.hasPendingBindings()) {
            return true;
        }
        if (buttonWFinal.hasPendingBindings()) {
            return true;
        }
        if (buttonWMatome.hasPendingBindings()) {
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
        // Passes the same owner to every include, so lifecycle-aware observation inside them
        // follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        buttonCovid19Travel.setLifecycleOwner(lifecycleOwner);
        buttonWHotel.setLifecycleOwner(lifecycleOwner);
        buttonWAir.setLifecycleOwner(lifecycleOwner);
        buttonWTour.setLifecycleOwner(lifecycleOwner);
        buttonWDp.setLifecycleOwner(lifecycleOwner);
        buttonWOptional.setLifecycleOwner(lifecycleOwner);
        buttonWWifi.setLifecycleOwner(lifecycleOwner);
        buttonWInsurance.setLifecycleOwner(lifecycleOwner);
        buttonWFinal.setLifecycleOwner(lifecycleOwner);
        buttonWMatome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the observed include, 0 to 9, and each case casts to that
        // include's binding type. For example, id 3 goes to onChangeButtonWMatome, which ORs in
        // 0x8. Any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonCovid19Travel((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemCovid19TravelBinding) object, fieldId);
            case 1 :
                return onChangeButtonWTour((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 2 :
                return onChangeButtonWInsurance((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 3 :
                return onChangeButtonWMatome((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuBottomItemBinding) object, fieldId);
            case 4 :
                return onChangeButtonWOptional((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 5 :
                return onChangeButtonWHotel((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 6 :
                return onChangeButtonWWifi((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 7 :
                return onChangeButtonWAir((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 8 :
                return onChangeButtonWDp((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
            case 9 :
                return onChangeButtonWFinal((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonCovid19Travel(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemCovid19TravelBinding ButtonCovid19Travel, int fieldId) {
        // Only field id 0, the id data binding uses for a whole-object change, marks the include
        // dirty, and any other id returns false. Returning true lets the superclass schedule a
        // rebind. The nine handlers below follow the same pattern, each with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonWTour(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonWTour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonWInsurance(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonWInsurance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This include is cast to the bottom-item binding type, unlike the eight top_menu_item
     * includes that share bits 0x2 to 0x200.
     */
    private boolean onChangeButtonWMatome(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuBottomItemBinding ButtonWMatome, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonWOptional(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonWOptional, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonWHotel(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonWHotel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonWWifi(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonWWifi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonWAir(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonWAir, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonWDp(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonWDp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonWFinal(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding ButtonWFinal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so a change arriving mid-pass sets a fresh
        // bit and leads to another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include executes its own pending bindings. The flag bits are never consulted here,
        // so all ten are visited whichever one changed.
        executeBindingsOn(buttonCovid19Travel);
        executeBindingsOn(buttonWHotel);
        executeBindingsOn(buttonWAir);
        executeBindingsOn(buttonWTour);
        executeBindingsOn(buttonWDp);
        executeBindingsOn(buttonWOptional);
        executeBindingsOn(buttonWWifi);
        executeBindingsOn(buttonWInsurance);
        executeBindingsOn(buttonWFinal);
        executeBindingsOn(buttonWMatome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonCovid19Travel
        flag 1 (0x2L): buttonWTour
        flag 2 (0x4L): buttonWInsurance
        flag 3 (0x8L): buttonWMatome
        flag 4 (0x10L): buttonWOptional
        flag 5 (0x20L): buttonWHotel
        flag 6 (0x40L): buttonWWifi
        flag 7 (0x80L): buttonWAir
        flag 8 (0x100L): buttonWDp
        flag 9 (0x200L): buttonWFinal
        flag 10 (0x400L): null
    flag mapping end*/
}
