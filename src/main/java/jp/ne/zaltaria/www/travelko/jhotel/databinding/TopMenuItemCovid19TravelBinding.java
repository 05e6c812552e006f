/*
 * Base data binding for top_menu_item_covid19_travel, exposing no views and no variables, so the
 * binding offers only what ViewDataBinding itself provides, such as the root. The short inflate
 * and bind overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Those call inflateInternal or the inherited bind with
 * R.layout.top_menu_item_covid19_travel.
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
 * Base binding for top_menu_item_covid19_travel: a clickable row with no ids and no variables.
 */
public abstract class TopMenuItemCovid19TravelBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding; TopMenuItemCovid19TravelBindingImpl passes
   * 0 because it observes no fields.
   */
  protected TopMenuItemCovid19TravelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TopMenuItemCovid19TravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMenuItemCovid19TravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TopMenuItemCovid19TravelBinding bind(@NonNull View view) {
    // The component comes from DataBindingUtil's default, so whatever default is set there is the
    // one this overload uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopMenuItemCovid19TravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopMenuItemCovid19TravelBinding>inflateInternal(inflater, R.layout.top_menu_item_covid19_travel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopMenuItemCovid19TravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root and no attaching, the row has no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<TopMenuItemCovid19TravelBinding>inflateInternal(inflater, R.layout.top_menu_item_covid19_travel, null, false, component);
  }

  @Deprecated
  public static TopMenuItemCovid19TravelBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from R.layout.top_menu_item_covid19_travel.
    return (TopMenuItemCovid19TravelBinding)bind(component, view, R.layout.top_menu_item_covid19_travel);
  }
}
