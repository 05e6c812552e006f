/*
 * Abstract binding for the top-menu header layout. It exposes the FrameLayout root, the logo
 * image, three image buttons and a plain marker view as final fields. Static methods build the
 * binding from a LayoutInflater or attach it to a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * do the work through inflateInternal or bind with top_menu_header.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public abstract class TopMenuHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton hamburger;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ImageButton opinion;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final ImageButton topHistory;
    @NonNull
    public final View updatableMark;

    /**
     * The subclass passes the located views in this parameter order. updatableMark is typed only
     * as View, so any view kind fits there.
     */
    protected TopMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton hamburger, ImageView logo, ImageButton opinion, FrameLayout titleLayout,
        ImageButton topHistory, View updatableMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hamburger = hamburger;
        this.logo = logo;
        this.opinion = opinion;
        this.titleLayout = titleLayout;
        this.topHistory = topHistory;
        this.updatableMark = updatableMark;
    }

    @NonNull
    public static TopMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses an existing header view tree instead of inflating a new one.
     */
    public static TopMenuHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopMenuHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (TopMenuHeaderBinding)bind(component, view, R.layout.top_menu_header);
    }

    @Deprecated
    @NonNull
    public static TopMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The ViewDataBinding result of inflateInternal is cast to the header type.
        return (TopMenuHeaderBinding)inflateInternal(inflater, R.layout.top_menu_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TopMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the inflated header is not attached anywhere.
        return (TopMenuHeaderBinding)inflateInternal(inflater, R.layout.top_menu_header, null, false, component);
    }
}
