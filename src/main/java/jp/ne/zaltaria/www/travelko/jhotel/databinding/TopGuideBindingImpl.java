/*
 * Concrete binding for the guide layout. At construction it walks the inflated view tree once into
 * a twelve-slot array, using the include and id tables built in the static block. It then hands
 * the nine included item bindings and the header text to the parent class. It has no variables of
 * its own, and its work is to keep the nine child bindings in step with it. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all nine children.
 * mDirtyFlags, guarded by synchronized(this), records which child reported a change until
 * executeBindings clears it.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ne.zaltaria.www.travelko.jhotel.BR;
import jp.ne.zaltaria.www.travelko.jhotel.R;

public class TopGuideBindingImpl extends TopGuideBinding {

    /**
     * Slot 1, the TableLayout, holds nine includes of the same item layout. They are placed in
     * slots 2 to 10 of the array that mapBindings fills. The size 12 matches the count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"top_menu_guide_item", "top_menu_guide_item", "top_menu_guide_item", "top_menu_guide_item", "top_menu_guide_item", "top_menu_guide_item", "top_menu_guide_item", "top_menu_guide_item", "top_menu_guide_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.top_menu_guide_item, R.layout.top_menu_guide_item, R.layout.top_menu_guide_item, R.layout.top_menu_guide_item, R.layout.top_menu_guide_item, R.layout.top_menu_guide_item, R.layout.top_menu_guide_item, R.layout.top_menu_guide_item, R.layout.top_menu_guide_item});
        // Only the header text needs an id lookup, and it goes into slot 11. That gives slot 0 the
        // root, 1 the table, 2 to 10 the items and 11 the header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_header_text, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root LinearLayout (slot 0) and the TableLayout (slot 1) are kept only to clear their
     * tags in the constructor; nothing here writes to them afterwards.
     */
    @NonNull
    private final android.widget.TableLayout mboundView1;

    /**
     * mapBindings walks root once and returns the 12-slot array. The private constructor then
     * takes views out of it by slot, so any change to the slot numbers in the static block must be
     * matched there.
     */
    public TopGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TopGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one per item, matching ids 0 to 8 in onFieldChange. Slot
        // order is not parameter order: buttonJSpot comes from slot 2 and buttonBlog from slot 6.
        // Slots 2 to 10 run JSpot, Matome, Restaurant, WReview, Blog, WGuide, Question, CmInfo,
        // Company, the order the fan-out methods below use.
        super(bindingComponent, root, 9
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[6]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[9]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[10]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[2]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[3]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[8]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[4]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[7]
            , (jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Marks each item binding as contained in this one, so the library treats it as a child of
        // this binding rather than a standalone one.
        setContainedBinding(this.buttonBlog);
        setContainedBinding(this.buttonCmInfo);
        setContainedBinding(this.buttonCompany);
        setContainedBinding(this.buttonJSpot);
        setContainedBinding(this.buttonMatome);
        setContainedBinding(this.buttonQuestion);
        setContainedBinding(this.buttonRestaurant);
        setContainedBinding(this.buttonWGuide);
        setContainedBinding(this.buttonWReview);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapping read to place these views, leaving the tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups from the root find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first run of executeBindings.
        invalidateAll();
    }

    /**
     * 0x200 is flag 9, which stands for no child; it only makes mDirtyFlags nonzero. Assigning it
     * rather than OR-ing drops any child bits, which is fine because each child is invalidated
     * next and the whole binding runs again. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        buttonJSpot.invalidateAll();
        buttonMatome.invalidateAll();
        buttonRestaurant.invalidateAll();
        buttonWReview.invalidateAll();
        buttonBlog.invalidateAll();
        buttonWGuide.invalidateAll();
        buttonQuestion.invalidateAll();
        buttonCmInfo.invalidateAll();
        buttonCompany.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit, or any child has pending work.
     * Children are checked in slot order and the check stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonJSpot.hasPendingBindings()) {
            return true;
        }
        if (buttonMatome.hasPendingBindings()) {
            return true;
        }
        if (buttonRestaurant.hasPendingBindings()) {
            return true;
        }
        if (buttonWReview.hasPendingBindings()) {
            return true;
        }
        if (buttonBlog.hasPendingBindings()) {
            return true;
        }
        if (buttonWGuide.hasPendingBindings()) {
            return true;
        }
        if (buttonQuestion.hasPendingBindings()) {
            return true;
        }
        if (buttonCmInfo.hasPendingBindings()) {
            return true;
        }
        if (buttonCompany.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables: nothing is stored, and every id, known or not, gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to all nine children after this binding takes it, so every item follows
     * the same lifecycle as the guide.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonJSpot.setLifecycleOwner(lifecycleOwner);
        buttonMatome.setLifecycleOwner(lifecycleOwner);
        buttonRestaurant.setLifecycleOwner(lifecycleOwner);
        buttonWReview.setLifecycleOwner(lifecycleOwner);
        buttonBlog.setLifecycleOwner(lifecycleOwner);
        buttonWGuide.setLifecycleOwner(lifecycleOwner);
        buttonQuestion.setLifecycleOwner(lifecycleOwner);
        buttonCmInfo.setLifecycleOwner(lifecycleOwner);
        buttonCompany.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends local field ids 0 to 8 to one handler each, as in the flag table at the end; ids
     * differ from slots, e.g. id 0 is buttonBlog. Any other id gives false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonBlog((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 1 :
                return onChangeButtonCmInfo((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 2 :
                return onChangeButtonWReview((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 3 :
                return onChangeButtonWGuide((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 4 :
                return onChangeButtonCompany((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 5 :
                return onChangeButtonJSpot((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 6 :
                return onChangeButtonMatome((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 7 :
                return onChangeButtonRestaurant((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
            case 8 :
                return onChangeButtonQuestion((jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, and only when the whole item is reported changed
     * (BR._all). Any other fieldId is ignored and returns false. For example, a full change of
     * buttonCompany (id 4) sets 0x10. Returning true tells the caller this binding changed.
     */
    private boolean onChangeButtonBlog(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ViewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonCmInfo(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ViewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonWReview(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ViewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonWGuide(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ViewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonCompany(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ViewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonJSpot(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ViewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonMatome(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ViewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonRestaurant(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ViewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonQuestion(jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding ViewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the children run, so a change reported while they
     * run sets a bit again and is not lost. Each child then runs its own pending bindings, in slot
     * order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(buttonJSpot);
        executeBindingsOn(buttonMatome);
        executeBindingsOn(buttonRestaurant);
        executeBindingsOn(buttonWReview);
        executeBindingsOn(buttonBlog);
        executeBindingsOn(buttonWGuide);
        executeBindingsOn(buttonQuestion);
        executeBindingsOn(buttonCmInfo);
        executeBindingsOn(buttonCompany);
    }
    /**
     * Starts with all bits set. The field is assigned after the parent constructor returns, and
     * the constructor's call to invalidateAll then replaces it with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonBlog
        flag 1 (0x2L): buttonCmInfo
        flag 2 (0x4L): buttonWReview
        flag 3 (0x8L): buttonWGuide
        flag 4 (0x10L): buttonCompany
        flag 5 (0x20L): buttonJSpot
        flag 6 (0x40L): buttonMatome
        flag 7 (0x80L): buttonRestaurant
        flag 8 (0x100L): buttonQuestion
        flag 9 (0x200L): null
    flag mapping end*/
}
