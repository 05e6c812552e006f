/*
 * Binds the top-menu guide screen, which is a root LinearLayout holding a TableLayout with eight
 * included guide-item layouts and a header text view. The constructor lets mapBindings fill 11
 * slots with views and child bindings. It passes the eight children and the header to the parent
 * class and registers each child, so the child's changes set a bit in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to all eight
 * children, so the tree refreshes, reports pending work and observes its lifecycle as a unit. This
 * binding holds no variables of its own.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public class TopMenuGuideBindingImpl extends TopMenuGuideBinding {

    /**
     * Tells mapBindings which included layouts sit inside which parent slot; the 11 passed to the
     * constructor is the total number of slots, indices 0 to 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 1, the TableLayout, contains eight includes of top_menu_guide_item in slots 2 to 9.
        // The three arrays must have the same length and stay in step, because entry i of each
        // array describes the same include.
        sIncludes.setIncludes(1, 
            new String[] {"top_menu_guide_item", "top_menu_guide_item", "top_menu_guide_item", "top_menu_guide_item", "top_menu_guide_item", "top_menu_guide_item", "top_menu_guide_item", "top_menu_guide_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.top_menu_guide_item, R.layout.top_menu_guide_item, R.layout.top_menu_guide_item, R.layout.top_menu_guide_item, R.layout.top_menu_guide_item, R.layout.top_menu_guide_item, R.layout.top_menu_guide_item, R.layout.top_menu_guide_item});
        // The header text has an id but no binding expression, yet it still gets a slot, the last
        // one, 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_header_text, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TableLayout mboundView1;

    /**
     * mapBindings walks root and fills an Object[11] at the indices given by the two static
     * tables, then the private constructor takes over.
     */
    public TopMenuGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 is the number of observed local fields, one for each child, which matches cases 0 to 7
     * in onFieldChange. The slots are passed in the parent's parameter order, not slot order, so
     * bindings[6] comes first; reordering them would give each field the wrong child.
     */
    private TopMenuGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[6]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[8]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[2]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[3]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[9]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[5]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[7]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Registers each child so its changes reach onFieldChange here. These calls must come
        // after super has assigned the button fields.
        setContainedBinding(this.buttonBlog);
        setContainedBinding(this.buttonCompany);
        setContainedBinding(this.buttonJSpot);
        setContainedBinding(this.buttonMatome);
        setContainedBinding(this.buttonQuestion);
        setContainedBinding(this.buttonRestaurant);
        setContainedBinding(this.buttonWGuide);
        setContainedBinding(this.buttonWReview);
        // The root and the table have no named field in the parent, so they are kept here.
        // Clearing their tags removes the markers that mapping used.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links root back to this binding so that a later bind on the same view can
        // find it.
        setRootTag(root);
        // Marks everything dirty so the first pass performs a full bind.
        invalidateAll();
    }

    /**
     * Sets only bit 8 (0x100), the bit for this binding's own state, and clears any child bits.
     * Each child is invalidated on its own instead, and then a single rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        buttonJSpot.invalidateAll();
        buttonMatome.invalidateAll();
        buttonWReview.invalidateAll();
        buttonRestaurant.invalidateAll();
        buttonBlog.invalidateAll();
        buttonWGuide.invalidateAll();
        buttonCompany.invalidateAll();
        buttonQuestion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of the flags, so the children are queried without holding
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first child that still has pending bindings; false means no pending
        // work anywhere in the tree.
        if (buttonJSpot.hasPendingBindings()) {
            return true;
        }
        if (buttonMatome.hasPendingBindings()) {
            return true;
        }
        if (buttonWReview.hasPendingBindings()) {
            return true;
        }
        if (buttonRestaurant.hasPendingBindings()) {
            return true;
        }
        if (buttonBlog.hasPendingBindings()) {
            return true;
        }
        if (buttonWGuide.hasPendingBindings()) {
            return true;
        }
        if (buttonCompany.hasPendingBindings()) {
            return true;
        }
        if (buttonQuestion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This binding has no variables, so any id is accepted, nothing is stored and the result is
     * always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Each child receives the same owner, so observers inside the included layouts follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonJSpot.setLifecycleOwner(lifecycleOwner);
        buttonMatome.setLifecycleOwner(lifecycleOwner);
        buttonWReview.setLifecycleOwner(lifecycleOwner);
        buttonRestaurant.setLifecycleOwner(lifecycleOwner);
        buttonBlog.setLifecycleOwner(lifecycleOwner);
        buttonWGuide.setLifecycleOwner(lifecycleOwner);
        buttonCompany.setLifecycleOwner(lifecycleOwner);
        buttonQuestion.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the child registration in flag-mapping order, where 0 is buttonBlog and 7
     * is buttonQuestion. Any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonBlog((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 1 :
                return onChangeButtonWReview((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 2 :
                return onChangeButtonWGuide((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 3 :
                return onChangeButtonCompany((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 4 :
                return onChangeButtonJSpot((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 5 :
                return onChangeButtonMatome((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 6 :
                return onChangeButtonRestaurant((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 7 :
                return onChangeButtonQuestion((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled, and it sets this child's bit, 0x1. Any other field id returns
     * false and leaves the flags unchanged. Returning true lets the parent class schedule a
     * rebind.
     */
    private boolean onChangeButtonBlog(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ButtonBlog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other helpers, using bit 0x2.
     */
    private boolean onChangeButtonWReview(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ButtonWReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonWGuide(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ButtonWGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other helpers: buttonCompany uses bit 0x8, so the value after
     * invalidateAll becomes 0x108.
     */
    private boolean onChangeButtonCompany(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ButtonCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJSpot(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ButtonJSpot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonMatome(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ButtonMatome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonRestaurant(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ButtonRestaurant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last child, buttonQuestion, uses bit 0x80, the highest of the eight child bits.
     */
    private boolean onChangeButtonQuestion(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ButtonQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before doing the work, so a change that arrives while the
     * children execute sets a new bit instead of being lost. No views of its own are updated; each
     * child's bindings are executed in turn.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(buttonJSpot);
        executeBindingsOn(buttonMatome);
        executeBindingsOn(buttonWReview);
        executeBindingsOn(buttonRestaurant);
        executeBindingsOn(buttonBlog);
        executeBindingsOn(buttonWGuide);
        executeBindingsOn(buttonCompany);
        executeBindingsOn(buttonQuestion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonBlog
        flag 1 (0x2L): buttonWReview
        flag 2 (0x4L): buttonWGuide
        flag 3 (0x8L): buttonCompany
        flag 4 (0x10L): buttonJSpot
        flag 5 (0x20L): buttonMatome
        flag 6 (0x40L): buttonRestaurant
        flag 7 (0x80L): buttonQuestion
        flag 8 (0x100L): null
    flag mapping end*/
}
