/*
 * Base data binding for top_menu_item_zenkokuwari, carrying the Menu variable that the row's
 * concrete binding receives through setMenu. getMenu returns mMenu as the subclass left it, or
 * null until it is set. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which inflate or bind
 * with R.layout.top_menu_item_zenkokuwari.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.zaltaria.www.travelko.jhotel.R;

/**
 * Base binding for top_menu_item_zenkokuwari: a clickable row holding the menu it opens.
 */
public abstract class TopMenuItemZenkokuwariBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can write it from setMenu; nothing in this class assigns
   * it.
   */
  @Nullable
  protected jp.ne.zaltaria.www.travelko.jhotel.menu.Menu mMenu;

  protected TopMenuItemZenkokuwariBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMenu(@Nullable jp.ne.zaltaria.www.travelko.jhotel.menu.Menu menu);

  @Nullable
  public jp.ne.zaltaria.www.travelko.jhotel.menu.Menu getMenu() {
    return mMenu;
  }

  @NonNull
  public static TopMenuItemZenkokuwariBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMenuItemZenkokuwariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TopMenuItemZenkokuwariBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopMenuItemZenkokuwariBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding that the library maps to this layout id, cast
    // to this base type.
    return ViewDataBinding.<TopMenuItemZenkokuwariBinding>inflateInternal(inflater, R.layout.top_menu_item_zenkokuwari, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopMenuItemZenkokuwariBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a parent.
    return ViewDataBinding.<TopMenuItemZenkokuwariBinding>inflateInternal(inflater, R.layout.top_menu_item_zenkokuwari, null, false, component);
  }

  @Deprecated
  public static TopMenuItemZenkokuwariBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from R.layout.top_menu_item_zenkokuwari.
    return (TopMenuItemZenkokuwariBinding)bind(component, view, R.layout.top_menu_item_zenkokuwari);
  }
}
