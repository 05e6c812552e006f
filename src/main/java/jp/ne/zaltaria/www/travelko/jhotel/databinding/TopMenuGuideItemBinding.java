/*
 * Abstract binding for the guide-item layout. It exposes the root RelativeLayout, the title text
 * and the web-icon text as final fields, and provides static methods that inflate the layout or
 * bind an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal or bind with
 * top_menu_guide_item.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public abstract class TopMenuGuideItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleIconWeb;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout topMenuGuideItem;

    /**
     * The subclass supplies the number of observed local fields and the three views it has already
     * found in the tree. These fields are assigned once here.
     */
    protected TopMenuGuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView subtitleIconWeb, TextView title, RelativeLayout topMenuGuideItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleIconWeb = subtitleIconWeb;
        this.title = title;
        this.topMenuGuideItem = topMenuGuideItem;
    }

    @NonNull
    public static TopMenuGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopMenuGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated from top_menu_guide_item instead of inflating a new
     * one.
     */
    public static TopMenuGuideItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopMenuGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument to inflateInternal gives the result its type, so no cast is needed.
        return ViewDataBinding.<TopMenuGuideItemBinding>inflateInternal(inflater, R.layout.top_menu_guide_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TopMenuGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
        return ViewDataBinding.<TopMenuGuideItemBinding>inflateInternal(inflater, R.layout.top_menu_guide_item, null, false, component);
    }

    @Deprecated
    public static TopMenuGuideItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TopMenuGuideItemBinding)bind(component, view, R.layout.top_menu_guide_item);
    }
}
