/*
 * Declares the data-binding class for the announce_item layout, holding the root RelativeLayout
 * and its two TextViews as final fields. It is abstract, so the static inflate and bind methods go
 * through ViewDataBinding. ViewDataBinding builds the concrete binding for the layout id, and the
 * result is returned as this type. Overloads without a component argument pass DataBindingUtil's
 * default component, and the overloads that take one are deprecated.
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

@SuppressWarnings("unchecked")
public abstract class AnnounceItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout announceItem;

  @NonNull
  public final TextView announceItemText;

  @NonNull
  public final TextView announceSecText;

  /**
   * The fields are assigned once here from views the subclass has already located, and
   * _localFieldCount goes unchanged to the base class.
   */
  protected AnnounceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout announceItem, TextView announceItemText, TextView announceSecText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announceItem = announceItem;
    this.announceItemText = announceItemText;
    this.announceSecText = announceSecText;
  }

  @NonNull
  public static AnnounceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnounceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to R.layout.announce_item, so the result always has this layout's view
    // tree.
    return ViewDataBinding.<AnnounceItemBinding>inflateInternal(inflater, R.layout.announce_item, root, attachToRoot, component);
  }

  @NonNull
  public static AnnounceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnounceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnounceItemBinding>inflateInternal(inflater, R.layout.announce_item, null, false, component);
  }

  public static AnnounceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AnnounceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to build for this view, and the result is
    // cast to this type.
    return (AnnounceItemBinding)bind(component, view, R.layout.announce_item);
  }
}
