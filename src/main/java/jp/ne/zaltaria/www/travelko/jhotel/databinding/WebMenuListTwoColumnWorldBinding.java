/*
 * Binds R.layout.web_menu_list_two_column_world, a LinearLayout root with eight included item
 * views, and wraps each as a WebMenuListTwoColumnItemBinding. inflate calls bind, which finds each
 * item view by id and binds it before moving on to the next. A missing item view ends the build
 * with a NullPointerException naming its id. A missing text view inside an item is reported by the
 * item's own bind, with the inner id.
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

public final class WebMenuListTwoColumnWorldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Eight item bindings, in the order bind resolves them: air, dp, final, hotel, insurance,
   * optional, tour, wifi; each exposes name, newLabel and webLabel.
   */
  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuWAir;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuWDp;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuWFinal;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuWHotel;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuWInsurance;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuWOptional;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuWTour;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuWWifi;

  private WebMenuListTwoColumnWorldBinding(@NonNull LinearLayout rootView,
      @NonNull WebMenuListTwoColumnItemBinding webMenuWAir,
      @NonNull WebMenuListTwoColumnItemBinding webMenuWDp,
      @NonNull WebMenuListTwoColumnItemBinding webMenuWFinal,
      @NonNull WebMenuListTwoColumnItemBinding webMenuWHotel,
      @NonNull WebMenuListTwoColumnItemBinding webMenuWInsurance,
      @NonNull WebMenuListTwoColumnItemBinding webMenuWOptional,
      @NonNull WebMenuListTwoColumnItemBinding webMenuWTour,
      @NonNull WebMenuListTwoColumnItemBinding webMenuWWifi) {
    this.rootView = rootView;
    this.webMenuWAir = webMenuWAir;
    this.webMenuWDp = webMenuWDp;
    this.webMenuWFinal = webMenuWFinal;
    this.webMenuWHotel = webMenuWHotel;
    this.webMenuWInsurance = webMenuWInsurance;
    this.webMenuWOptional = webMenuWOptional;
    this.webMenuWTour = webMenuWTour;
    this.webMenuWWifi = webMenuWWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebMenuListTwoColumnWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebMenuListTwoColumnWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, so bind sees the expected view;
    // attaching then happens explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.web_menu_list_two_column_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebMenuListTwoColumnWorldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order; with both web_menu_w_dp and web_menu_w_wifi absent,
      // web_menu_w_dp is reached first and is the one reported.
      id = R.id.web_menu_w_air;
      View webMenuWAir = ViewBindings.findChildViewById(rootView, id);
      if (webMenuWAir == null) {
        break missingId;
      }
      // A failure inside this item bind propagates directly and skips the remaining seven lookups.
      WebMenuListTwoColumnItemBinding binding_webMenuWAir = WebMenuListTwoColumnItemBinding.bind(webMenuWAir);

      id = R.id.web_menu_w_dp;
      View webMenuWDp = ViewBindings.findChildViewById(rootView, id);
      if (webMenuWDp == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuWDp = WebMenuListTwoColumnItemBinding.bind(webMenuWDp);

      id = R.id.web_menu_w_final;
      View webMenuWFinal = ViewBindings.findChildViewById(rootView, id);
      if (webMenuWFinal == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuWFinal = WebMenuListTwoColumnItemBinding.bind(webMenuWFinal);

      id = R.id.web_menu_w_hotel;
      View webMenuWHotel = ViewBindings.findChildViewById(rootView, id);
      if (webMenuWHotel == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuWHotel = WebMenuListTwoColumnItemBinding.bind(webMenuWHotel);

      id = R.id.web_menu_w_insurance;
      View webMenuWInsurance = ViewBindings.findChildViewById(rootView, id);
      if (webMenuWInsurance == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuWInsurance = WebMenuListTwoColumnItemBinding.bind(webMenuWInsurance);

      id = R.id.web_menu_w_optional;
      View webMenuWOptional = ViewBindings.findChildViewById(rootView, id);
      if (webMenuWOptional == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuWOptional = WebMenuListTwoColumnItemBinding.bind(webMenuWOptional);

      id = R.id.web_menu_w_tour;
      View webMenuWTour = ViewBindings.findChildViewById(rootView, id);
      if (webMenuWTour == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuWTour = WebMenuListTwoColumnItemBinding.bind(webMenuWTour);

      // Last lookup; if it succeeds, every item view has been found and bound.
      id = R.id.web_menu_w_wifi;
      View webMenuWWifi = ViewBindings.findChildViewById(rootView, id);
      if (webMenuWWifi == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuWWifi = WebMenuListTwoColumnItemBinding.bind(webMenuWWifi);

      // Reached only when all eight items are bound; the cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new WebMenuListTwoColumnWorldBinding((LinearLayout) rootView, binding_webMenuWAir,
          binding_webMenuWDp, binding_webMenuWFinal, binding_webMenuWHotel,
          binding_webMenuWInsurance, binding_webMenuWOptional, binding_webMenuWTour,
          binding_webMenuWWifi);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; an id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
