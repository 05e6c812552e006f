/*
 * Holds typed references into the top_menu_japan layout and provides the factories that inflate or
 * attach a binding for it. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated variant. Those variants reach
 * ViewDataBinding.inflateInternal or bind with R.layout.top_menu_japan, which picks the concrete
 * binding for that layout. The protected constructor takes every view already looked up by that
 * concrete class and stores it in a final field, so the references stay fixed for the life of the
 * binding.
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

/**
 * Base binding for the Japan top menu layout: twelve included item bindings, five rows, six
 * separators and a title text, all non-null once bound.
 */
public abstract class TopMenuJapanBinding extends ViewDataBinding {
  /**
   * Ten buttons share TopMenuItemBinding. buttonJMatome uses TopMenuBottomItemBinding, and
   * buttonZenkokuwariTravel uses TopMenuItemZenkokuwariBinding.
   */
  @NonNull
  public final TopMenuItemBinding buttonJAir;

  @NonNull
  public final TopMenuItemBinding buttonJBus;

  @NonNull
  public final TopMenuItemBinding buttonJBustour;

  @NonNull
  public final TopMenuItemBinding buttonJDp;

  @NonNull
  public final TopMenuItemBinding buttonJFinal;

  @NonNull
  public final TopMenuItemBinding buttonJHotel;

  @NonNull
  public final TopMenuBottomItemBinding buttonJMatome;

  @NonNull
  public final TopMenuItemBinding buttonJOptional;

  @NonNull
  public final TopMenuItemBinding buttonJRentacar;

  @NonNull
  public final TopMenuItemBinding buttonJTour;

  @NonNull
  public final TopMenuItemBinding buttonJTraindp;

  /**
   * Its binding stores a menu but binds nothing from it.
   */
  @NonNull
  public final TopMenuItemZenkokuwariBinding buttonZenkokuwariTravel;

  @NonNull
  public final TextView jTravelText;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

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
  public final View separator6;

  /**
   * Many parameters share a type, so swapping two TopMenuItemBinding arguments still compiles but
   * wires a field to the wrong button. The call order in the concrete class must match this list
   * exactly.
   */
  protected TopMenuJapanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopMenuItemBinding buttonJAir, TopMenuItemBinding buttonJBus,
      TopMenuItemBinding buttonJBustour, TopMenuItemBinding buttonJDp,
      TopMenuItemBinding buttonJFinal, TopMenuItemBinding buttonJHotel,
      TopMenuBottomItemBinding buttonJMatome, TopMenuItemBinding buttonJOptional,
      TopMenuItemBinding buttonJRentacar, TopMenuItemBinding buttonJTour,
      TopMenuItemBinding buttonJTraindp, TopMenuItemZenkokuwariBinding buttonZenkokuwariTravel,
      TextView jTravelText, LinearLayout row1, LinearLayout row2, LinearLayout row3,
      LinearLayout row4, LinearLayout row5, View separator1, View separator2, View separator3,
      View separator4, View separator5, View separator6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonJAir = buttonJAir;
    this.buttonJBus = buttonJBus;
    this.buttonJBustour = buttonJBustour;
    this.buttonJDp = buttonJDp;
    this.buttonJFinal = buttonJFinal;
    this.buttonJHotel = buttonJHotel;
    this.buttonJMatome = buttonJMatome;
    this.buttonJOptional = buttonJOptional;
    this.buttonJRentacar = buttonJRentacar;
    this.buttonJTour = buttonJTour;
    this.buttonJTraindp = buttonJTraindp;
    this.buttonZenkokuwariTravel = buttonZenkokuwariTravel;
    this.jTravelText = jTravelText;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
  }

  @NonNull
  public static TopMenuJapanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMenuJapanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument deprecated form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TopMenuJapanBinding bind(@NonNull View view) {
    // The view must come from top_menu_japan, as the component overload below requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopMenuJapanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds. The type argument assumes
    // that this class is a TopMenuJapanBinding.
    return ViewDataBinding.<TopMenuJapanBinding>inflateInternal(inflater, R.layout.top_menu_japan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopMenuJapanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<TopMenuJapanBinding>inflateInternal(inflater, R.layout.top_menu_japan, null, false, component);
  }

  @Deprecated
  public static TopMenuJapanBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from R.layout.top_menu_japan.
    return (TopMenuJapanBinding)bind(component, view, R.layout.top_menu_japan);
  }
}
