/*
 * Binds the views of the menu_list_jp_item layout, a LinearLayout holding ten nested menu rows, to
 * typed fields so callers reach each row without their own ID lookups. Callers either inflate the
 * layout with one of the inflate overloads, which pass the new root to bind, or pass an already
 * inflated root straight to bind. bind looks up each row by ID in a fixed order and wraps each
 * found row in a MenuListItemBinding. It fails with the name of the first ID that has no matching
 * view. Every field is final and is set once by the private constructor that bind calls.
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

public final class MenuListJpItemBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind builds an instance only after every one of
   * the ten rows below is found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these ten fields wraps one child row found by its own ID, and bind looks them up in
   * the same order as they are declared here.
   */
  @NonNull
  public final MenuListItemBinding menuItemJAir;

  @NonNull
  public final MenuListItemBinding menuItemJBus;

  @NonNull
  public final MenuListItemBinding menuItemJBusTour;

  @NonNull
  public final MenuListItemBinding menuItemJDp;

  @NonNull
  public final MenuListItemBinding menuItemJFinal;

  @NonNull
  public final MenuListItemBinding menuItemJHotel;

  @NonNull
  public final MenuListItemBinding menuItemJOptional;

  @NonNull
  public final MenuListItemBinding menuItemJRentalCar;

  @NonNull
  public final MenuListItemBinding menuItemJTour;

  @NonNull
  public final MenuListItemBinding menuItemJTrainDp;

  private MenuListJpItemBinding(@NonNull LinearLayout rootView,
      @NonNull MenuListItemBinding menuItemJAir, @NonNull MenuListItemBinding menuItemJBus,
      @NonNull MenuListItemBinding menuItemJBusTour, @NonNull MenuListItemBinding menuItemJDp,
      @NonNull MenuListItemBinding menuItemJFinal, @NonNull MenuListItemBinding menuItemJHotel,
      @NonNull MenuListItemBinding menuItemJOptional,
      @NonNull MenuListItemBinding menuItemJRentalCar, @NonNull MenuListItemBinding menuItemJTour,
      @NonNull MenuListItemBinding menuItemJTrainDp) {
    this.rootView = rootView;
    this.menuItemJAir = menuItemJAir;
    this.menuItemJBus = menuItemJBus;
    this.menuItemJBusTour = menuItemJBusTour;
    this.menuItemJDp = menuItemJDp;
    this.menuItemJFinal = menuItemJFinal;
    this.menuItemJHotel = menuItemJHotel;
    this.menuItemJOptional = menuItemJOptional;
    this.menuItemJRentalCar = menuItemJRentalCar;
    this.menuItemJTour = menuItemJTour;
    this.menuItemJTrainDp = menuItemJTrainDp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListJpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need a container are not applied, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListJpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: the parent still supplies
    // layout params, and the call returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.menu_list_jp_item, parent, false);
    // Attaches by hand, and only when asked, so the returned binding still wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListJpItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a failed lookup can break out of this
    // block and the code after it knows which ID was missing; lookups stop at the first missing
    // view, so only that one is reported.
    missingId: {
      id = R.id.menu_item_j_air;
      View menuItemJAir = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJAir == null) {
        break missingId;
      }
      // The row is bound as soon as it is found, so any exception from MenuListItemBinding.bind
      // surfaces before the later IDs are looked up.
      MenuListItemBinding binding_menuItemJAir = MenuListItemBinding.bind(menuItemJAir);

      id = R.id.menu_item_j_bus;
      View menuItemJBus = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJBus == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemJBus = MenuListItemBinding.bind(menuItemJBus);

      id = R.id.menu_item_j_bus_tour;
      View menuItemJBusTour = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJBusTour == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemJBusTour = MenuListItemBinding.bind(menuItemJBusTour);

      id = R.id.menu_item_j_dp;
      View menuItemJDp = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJDp == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemJDp = MenuListItemBinding.bind(menuItemJDp);

      id = R.id.menu_item_j_final;
      View menuItemJFinal = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJFinal == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemJFinal = MenuListItemBinding.bind(menuItemJFinal);

      id = R.id.menu_item_j_hotel;
      View menuItemJHotel = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJHotel == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemJHotel = MenuListItemBinding.bind(menuItemJHotel);

      id = R.id.menu_item_j_optional;
      View menuItemJOptional = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJOptional == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemJOptional = MenuListItemBinding.bind(menuItemJOptional);

      id = R.id.menu_item_j_rental_car;
      View menuItemJRentalCar = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJRentalCar == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemJRentalCar = MenuListItemBinding.bind(menuItemJRentalCar);

      id = R.id.menu_item_j_tour;
      View menuItemJTour = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJTour == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemJTour = MenuListItemBinding.bind(menuItemJTour);

      id = R.id.menu_item_j_train_dp;
      View menuItemJTrainDp = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJTrainDp == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemJTrainDp = MenuListItemBinding.bind(menuItemJTrainDp);

      // Reached only when all ten rows exist; the cast requires the root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new MenuListJpItemBinding((LinearLayout) rootView, binding_menuItemJAir,
          binding_menuItemJBus, binding_menuItemJBusTour, binding_menuItemJDp, binding_menuItemJFinal,
          binding_menuItemJHotel, binding_menuItemJOptional, binding_menuItemJRentalCar,
          binding_menuItemJTour, binding_menuItemJTrainDp);
    }
    // Example: if menu_item_j_bus is absent, id still holds R.id.menu_item_j_bus, getResourceName
    // yields a name of the form package:id/menu_item_j_bus, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
