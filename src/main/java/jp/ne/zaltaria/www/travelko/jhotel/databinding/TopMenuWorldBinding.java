/*
 * Declares the World top menu binding as fields that hold ten included item bindings, four row
 * layouts, five separators and a title text view. The protected constructor stores each view or
 * child binding exactly as it receives it, after passing the local field count to ViewDataBinding.
 * Static factories either inflate R.layout.top_menu_world or bind a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take a component, and those make the one call into ViewDataBinding.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public abstract class TopMenuWorldBinding extends ViewDataBinding {
  @NonNull
  public final TopMenuItemCovid19TravelBinding buttonCovid19Travel;

  @NonNull
  public final TopMenuItemBinding buttonWAir;

  @NonNull
  public final TopMenuItemBinding buttonWDp;

  @NonNull
  public final TopMenuItemBinding buttonWFinal;

  @NonNull
  public final TopMenuItemBinding buttonWHotel;

  @NonNull
  public final TopMenuItemBinding buttonWInsurance;

  /**
   * This is the only button that uses the bottom item layout's binding type.
   */
  @NonNull
  public final TopMenuBottomItemBinding buttonWMatome;

  @NonNull
  public final TopMenuItemBinding buttonWOptional;

  @NonNull
  public final TopMenuItemBinding buttonWTour;

  @NonNull
  public final TopMenuItemBinding buttonWWifi;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final TextView wTravelText;

  protected TopMenuWorldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopMenuItemCovid19TravelBinding buttonCovid19Travel, TopMenuItemBinding buttonWAir,
      TopMenuItemBinding buttonWDp, TopMenuItemBinding buttonWFinal,
      TopMenuItemBinding buttonWHotel, TopMenuItemBinding buttonWInsurance,
      TopMenuBottomItemBinding buttonWMatome, TopMenuItemBinding buttonWOptional,
      TopMenuItemBinding buttonWTour, TopMenuItemBinding buttonWWifi, LinearLayout row1,
      LinearLayout row2, LinearLayout row3, LinearLayout row4, View separator1, View separator2,
      View separator3, View separator4, View separator5, TextView wTravelText) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCovid19Travel = buttonCovid19Travel;
    this.buttonWAir = buttonWAir;
    this.buttonWDp = buttonWDp;
    this.buttonWFinal = buttonWFinal;
    this.buttonWHotel = buttonWHotel;
    this.buttonWInsurance = buttonWInsurance;
    this.buttonWMatome = buttonWMatome;
    this.buttonWOptional = buttonWOptional;
    this.buttonWTour = buttonWTour;
    this.buttonWWifi = buttonWWifi;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.wTravelText = wTravelText;
  }

  @NonNull
  public static TopMenuWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers who do not use a custom component need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMenuWorldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot set to false, so the caller must attach the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a top_menu_world layout, because the layout id bound to
   * it is fixed.
   */
  public static TopMenuWorldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopMenuWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopMenuWorldBinding>inflateInternal(inflater, R.layout.top_menu_world, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopMenuWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopMenuWorldBinding>inflateInternal(inflater, R.layout.top_menu_world, null, false, component);
  }

  @Deprecated
  public static TopMenuWorldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind method returns the base binding type.
    return (TopMenuWorldBinding)bind(component, view, R.layout.top_menu_world);
  }
}
