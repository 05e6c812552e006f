/*
 * Abstract binding for one top-menu entry. It exposes the FrameLayout root, two images, a "new"
 * label and a title as final fields. Static methods inflate top_menu_item or bind an existing
 * view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal or bind.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public abstract class TopMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconMenu;
    @NonNull
    public final ImageView iconTopZenkokuwari;
    @NonNull
    public final TextView newLabel;
    @NonNull
    public final TextView titleMenu;
    @NonNull
    public final FrameLayout topMenuItem;

    /**
     * The subclass passes the located views in this order. The fields are final and are set only
     * here.
     */
    protected TopMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconMenu, ImageView iconTopZenkokuwari, TextView newLabel, TextView titleMenu,
        FrameLayout topMenuItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconMenu = iconMenu;
        this.iconTopZenkokuwari = iconTopZenkokuwari;
        this.newLabel = newLabel;
        this.titleMenu = titleMenu;
        this.topMenuItem = topMenuItem;
    }

    @NonNull
    public static TopMenuItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view that is already inflated from top_menu_item instead of creating one.
     */
    public static TopMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopMenuItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (TopMenuItemBinding)bind(component, view, R.layout.top_menu_item);
    }

    @Deprecated
    @NonNull
    public static TopMenuItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The ViewDataBinding that inflateInternal returns is cast to the item type.
        return (TopMenuItemBinding)inflateInternal(inflater, R.layout.top_menu_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TopMenuItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the entry is returned unattached, so the
        // caller places it.
        return (TopMenuItemBinding)inflateInternal(inflater, R.layout.top_menu_item, null, false, component);
    }
}
