/*
 * Abstract data binding for the opinion popover layout; it stores two variables in protected
 * fields for the concrete binding classes. The static inflate and bind methods all end in
 * ViewDataBinding, which uses the data binding mapper to return the concrete class for the layout
 * actually inflated. The overloads without a component pass DataBindingUtil's default component,
 * and the deprecated ones take the component explicitly.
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
 * Base binding for j_hotel_opinion_popover_view (default and layout-v28 forms): no ids, the variables isVisible and listener.
 */
public abstract class JHotelOpinionPopoverViewBinding extends ViewDataBinding {
  @Nullable
  protected Boolean mIsVisible;

  @Nullable
  protected android.view.View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; both subclasses pass
   * 0.
   */
  protected JHotelOpinionPopoverViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide what a new value does; the getter below only returns the stored field.
   */
  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static JHotelOpinionPopoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JHotelOpinionPopoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static JHotelOpinionPopoverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JHotelOpinionPopoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, the view gets
    // the parent's layout params but is not added to the parent.
    return ViewDataBinding.<JHotelOpinionPopoverViewBinding>inflateInternal(inflater, R.layout.j_hotel_opinion_popover_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JHotelOpinionPopoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JHotelOpinionPopoverViewBinding>inflateInternal(inflater, R.layout.j_hotel_opinion_popover_view, null, false, component);
  }

  @Deprecated
  public static JHotelOpinionPopoverViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from R.layout.j_hotel_opinion_popover_view.
    return (JHotelOpinionPopoverViewBinding)bind(component, view, R.layout.j_hotel_opinion_popover_view);
  }
}
