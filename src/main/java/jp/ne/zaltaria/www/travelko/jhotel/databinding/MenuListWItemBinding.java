/*
 * Binds the menu_list_w_item layout, a LinearLayout holding eight nested menu rows, to fields of
 * type MenuListItemBinding. The inflate overloads inflate the layout and pass its root to bind,
 * and bind can also be called on a root inflated elsewhere. For each row, bind looks up the child
 * by ID, wraps it at once with MenuListItemBinding.bind, and moves on to the next ID. The first
 * absent ID ends the search and is named in the exception. Every field is final and is set only by
 * the private constructor that bind calls.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class MenuListWItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Eight row bindings, one per child ID; menuItemOptionalTour is also the first ID bind checks,
   * and the others follow in the order declared.
   */
  @NonNull
  public final MenuListItemBinding menuItemOptionalTour;

  @NonNull
  public final MenuListItemBinding menuItemWAir;

  @NonNull
  public final MenuListItemBinding menuItemWDp;

  @NonNull
  public final MenuListItemBinding menuItemWFinal;

  @NonNull
  public final MenuListItemBinding menuItemWHotel;

  @NonNull
  public final MenuListItemBinding menuItemWInsurance;

  @NonNull
  public final MenuListItemBinding menuItemWTour;

  @NonNull
  public final MenuListItemBinding menuItemWWifi;

  private MenuListWItemBinding(@NonNull LinearLayout rootView,
      @NonNull MenuListItemBinding menuItemOptionalTour,
      @NonNull MenuListItemBinding menuItemWAir, @NonNull MenuListItemBinding menuItemWDp,
      @NonNull MenuListItemBinding menuItemWFinal, @NonNull MenuListItemBinding menuItemWHotel,
      @NonNull MenuListItemBinding menuItemWInsurance, @NonNull MenuListItemBinding menuItemWTour,
      @NonNull MenuListItemBinding menuItemWWifi) {
    this.rootView = rootView;
    this.menuItemOptionalTour = menuItemOptionalTour;
    this.menuItemWAir = menuItemWAir;
    this.menuItemWDp = menuItemWDp;
    this.menuItemWFinal = menuItemWFinal;
    this.menuItemWHotel = menuItemWHotel;
    this.menuItemWInsurance = menuItemWInsurance;
    this.menuItemWTour = menuItemWTour;
    this.menuItemWWifi = menuItemWWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListWItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the view gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListWItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root, which is what bind
    // must receive, while the parent is still used for layout params.
    View root = inflater.inflate(R.layout.menu_list_w_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListWItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves this block it holds the ID that was
    // not found.
    missingId: {
      id = R.id.menu_item_optional_tour;
      View menuItemOptionalTour = ViewBindings.findChildViewById(rootView, id);
      if (menuItemOptionalTour == null) {
        break missingId;
      }
      // Each row is bound right after it is found, so an exception from the nested bind stops the
      // method before later rows are checked.
      MenuListItemBinding binding_menuItemOptionalTour = MenuListItemBinding.bind(menuItemOptionalTour);

      id = R.id.menu_item_w_air;
      View menuItemWAir = ViewBindings.findChildViewById(rootView, id);
      if (menuItemWAir == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemWAir = MenuListItemBinding.bind(menuItemWAir);

      id = R.id.menu_item_w_dp;
      View menuItemWDp = ViewBindings.findChildViewById(rootView, id);
      if (menuItemWDp == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemWDp = MenuListItemBinding.bind(menuItemWDp);

      id = R.id.menu_item_w_final;
      View menuItemWFinal = ViewBindings.findChildViewById(rootView, id);
      if (menuItemWFinal == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemWFinal = MenuListItemBinding.bind(menuItemWFinal);

      id = R.id.menu_item_w_hotel;
      View menuItemWHotel = ViewBindings.findChildViewById(rootView, id);
      if (menuItemWHotel == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemWHotel = MenuListItemBinding.bind(menuItemWHotel);

      id = R.id.menu_item_w_insurance;
      View menuItemWInsurance = ViewBindings.findChildViewById(rootView, id);
      if (menuItemWInsurance == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemWInsurance = MenuListItemBinding.bind(menuItemWInsurance);

      id = R.id.menu_item_w_tour;
      View menuItemWTour = ViewBindings.findChildViewById(rootView, id);
      if (menuItemWTour == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemWTour = MenuListItemBinding.bind(menuItemWTour);

      id = R.id.menu_item_w_wifi;
      View menuItemWWifi = ViewBindings.findChildViewById(rootView, id);
      if (menuItemWWifi == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemWWifi = MenuListItemBinding.bind(menuItemWWifi);

      // Reached only when all eight rows were found; the root must be a LinearLayout for this cast
      // to succeed.
      return new MenuListWItemBinding((LinearLayout) rootView, binding_menuItemOptionalTour,
          binding_menuItemWAir, binding_menuItemWDp, binding_menuItemWFinal, binding_menuItemWHotel,
          binding_menuItemWInsurance, binding_menuItemWTour, binding_menuItemWWifi);
    }
    // Example: with menu_item_w_wifi missing, the seven earlier rows are found and bound, id is
    // R.id.menu_item_w_wifi, and the message ends with its resource name, of the form
    // package:id/menu_item_w_wifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
