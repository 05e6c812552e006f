/*
 * Base data binding for top_menu_bottom_item: it holds the Menu variable and leaves setMenu to the
 * concrete class, which the library picks from the layout id. The static factories come in pairs.
 * Each short overload adds DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes a component. That overload calls inflateInternal or the inherited bind with
 * R.layout.top_menu_bottom_item.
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
 * Base binding for top_menu_bottom_item: a clickable row holding the menu it opens.
 */
public abstract class TopMenuBottomItemBinding extends ViewDataBinding {
  /**
   * Null until setMenu runs; getMenu returns it unchanged.
   */
  @Nullable
  protected jp.ne.zaltaria.www.travelko.jhotel.menu.Menu mMenu;

  protected TopMenuBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * TopMenuBottomItemBindingImpl only stores the value in mMenu and requests no rebind.
   */
  public abstract void setMenu(@Nullable jp.ne.zaltaria.www.travelko.jhotel.menu.Menu menu);

  @Nullable
  public jp.ne.zaltaria.www.travelko.jhotel.menu.Menu getMenu() {
    return mMenu;
  }

  @NonNull
  public static TopMenuBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMenuBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TopMenuBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopMenuBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopMenuBottomItemBinding>inflateInternal(inflater, R.layout.top_menu_bottom_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopMenuBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the row has no parent layout parameters until a caller adds
    // it somewhere.
    return ViewDataBinding.<TopMenuBottomItemBinding>inflateInternal(inflater, R.layout.top_menu_bottom_item, null, false, component);
  }

  @Deprecated
  public static TopMenuBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from R.layout.top_menu_bottom_item.
    return (TopMenuBottomItemBinding)bind(component, view, R.layout.top_menu_bottom_item);
  }
}
