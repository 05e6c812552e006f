/*
 * Binds the view tree of R.layout.web_menu_list_two_column_japan, a LinearLayout root holding ten
 * item views, and wraps each item in its own WebMenuListTwoColumnItemBinding. inflate hands the
 * root to bind. For each id in turn, bind finds the child view and immediately binds it as an
 * item, so the name, newLabel and webLabel of all ten are reachable through fields such as
 * webMenuJAir.name. Lookups and item binds alternate, so the first failure stops the whole build.
 * That failure is either a missing item view here or a missing text view inside an item.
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

public final class WebMenuListTwoColumnJapanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One item binding per included view; each item binding's getRoot returns the child view that
   * bind found under the matching id.
   */
  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuJAir;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuJBus;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuJBustour;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuJDp;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuJFinal;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuJHotel;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuJOptional;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuJRentacar;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuJTour;

  @NonNull
  public final WebMenuListTwoColumnItemBinding webMenuJTraindp;

  private WebMenuListTwoColumnJapanBinding(@NonNull LinearLayout rootView,
      @NonNull WebMenuListTwoColumnItemBinding webMenuJAir,
      @NonNull WebMenuListTwoColumnItemBinding webMenuJBus,
      @NonNull WebMenuListTwoColumnItemBinding webMenuJBustour,
      @NonNull WebMenuListTwoColumnItemBinding webMenuJDp,
      @NonNull WebMenuListTwoColumnItemBinding webMenuJFinal,
      @NonNull WebMenuListTwoColumnItemBinding webMenuJHotel,
      @NonNull WebMenuListTwoColumnItemBinding webMenuJOptional,
      @NonNull WebMenuListTwoColumnItemBinding webMenuJRentacar,
      @NonNull WebMenuListTwoColumnItemBinding webMenuJTour,
      @NonNull WebMenuListTwoColumnItemBinding webMenuJTraindp) {
    this.rootView = rootView;
    this.webMenuJAir = webMenuJAir;
    this.webMenuJBus = webMenuJBus;
    this.webMenuJBustour = webMenuJBustour;
    this.webMenuJDp = webMenuJDp;
    this.webMenuJFinal = webMenuJFinal;
    this.webMenuJHotel = webMenuJHotel;
    this.webMenuJOptional = webMenuJOptional;
    this.webMenuJRentacar = webMenuJRentacar;
    this.webMenuJTour = webMenuJTour;
    this.webMenuJTraindp = webMenuJTraindp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebMenuListTwoColumnJapanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebMenuListTwoColumnJapanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that root is the inflated layout bind expects;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.web_menu_list_two_column_japan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebMenuListTwoColumnJapanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Suppose web_menu_j_air exists but lacks its new_label child: the item bind two lines down
      // throws with R.id.new_label's name, not web_menu_j_air's, and web_menu_j_bus is never
      // looked up.
      id = R.id.web_menu_j_air;
      // Typed as a plain View here; it must be a LinearLayout for the item bind that follows to
      // succeed.
      View webMenuJAir = ViewBindings.findChildViewById(rootView, id);
      if (webMenuJAir == null) {
        break missingId;
      }
      // The item bind throws on its own instead of breaking out of this block, so the missingId
      // handler below only ever reports the ten outer ids.
      WebMenuListTwoColumnItemBinding binding_webMenuJAir = WebMenuListTwoColumnItemBinding.bind(webMenuJAir);

      id = R.id.web_menu_j_bus;
      View webMenuJBus = ViewBindings.findChildViewById(rootView, id);
      if (webMenuJBus == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuJBus = WebMenuListTwoColumnItemBinding.bind(webMenuJBus);

      id = R.id.web_menu_j_bustour;
      View webMenuJBustour = ViewBindings.findChildViewById(rootView, id);
      if (webMenuJBustour == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuJBustour = WebMenuListTwoColumnItemBinding.bind(webMenuJBustour);

      id = R.id.web_menu_j_dp;
      View webMenuJDp = ViewBindings.findChildViewById(rootView, id);
      if (webMenuJDp == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuJDp = WebMenuListTwoColumnItemBinding.bind(webMenuJDp);

      id = R.id.web_menu_j_final;
      View webMenuJFinal = ViewBindings.findChildViewById(rootView, id);
      if (webMenuJFinal == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuJFinal = WebMenuListTwoColumnItemBinding.bind(webMenuJFinal);

      id = R.id.web_menu_j_hotel;
      View webMenuJHotel = ViewBindings.findChildViewById(rootView, id);
      if (webMenuJHotel == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuJHotel = WebMenuListTwoColumnItemBinding.bind(webMenuJHotel);

      id = R.id.web_menu_j_optional;
      View webMenuJOptional = ViewBindings.findChildViewById(rootView, id);
      if (webMenuJOptional == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuJOptional = WebMenuListTwoColumnItemBinding.bind(webMenuJOptional);

      id = R.id.web_menu_j_rentacar;
      View webMenuJRentacar = ViewBindings.findChildViewById(rootView, id);
      if (webMenuJRentacar == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuJRentacar = WebMenuListTwoColumnItemBinding.bind(webMenuJRentacar);

      id = R.id.web_menu_j_tour;
      View webMenuJTour = ViewBindings.findChildViewById(rootView, id);
      if (webMenuJTour == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuJTour = WebMenuListTwoColumnItemBinding.bind(webMenuJTour);

      id = R.id.web_menu_j_traindp;
      View webMenuJTraindp = ViewBindings.findChildViewById(rootView, id);
      if (webMenuJTraindp == null) {
        break missingId;
      }
      WebMenuListTwoColumnItemBinding binding_webMenuJTraindp = WebMenuListTwoColumnItemBinding.bind(webMenuJTraindp);

      // Reached only after all ten items are bound; rootView must also be a LinearLayout, or the
      // cast throws ClassCastException.
      return new WebMenuListTwoColumnJapanBinding((LinearLayout) rootView, binding_webMenuJAir,
          binding_webMenuJBus, binding_webMenuJBustour, binding_webMenuJDp, binding_webMenuJFinal,
          binding_webMenuJHotel, binding_webMenuJOptional, binding_webMenuJRentacar,
          binding_webMenuJTour, binding_webMenuJTraindp);
    }
    // id still holds the id whose lookup returned null, because each assignment comes just before
    // its lookup and a null breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
