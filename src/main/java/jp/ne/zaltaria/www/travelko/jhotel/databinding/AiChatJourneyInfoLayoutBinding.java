/*
 * Binds the ai_chat_journey_info_layout, a LinearLayout holding a destination section and two
 * parallel product sections named first and second, plus a journeySeparator view. The constructor
 * takes the root and fifteen child views. bind supplies them after fifteen ID lookups run one
 * after another, and the first lookup that fails skips the rest and is reported in a
 * NullPointerException. Callers therefore get either a binding with every field set or no binding
 * at all, never a partial one.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;
import jp.ne.zaltaria.www.travelko.jhotel.views.DottedUnderlineTextView;
import jp.ne.zaltaria.www.travelko.jhotel.views.MeasuredGridView;

public final class AiChatJourneyInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding only finds the RecyclerView; it sets no adapter or layout manager, so callers
   * must do that before items appear.
   */
  @NonNull
  public final RecyclerView destinationHotelSpotListView;

  @NonNull
  public final TextView destinationTitle;

  /**
   * Found by its own ID, independent of destinationTitle, so the layout and the text each have a
   * direct handle.
   */
  @NonNull
  public final LinearLayout destinationTitleLayout;

  @NonNull
  public final TextView firstTravelProductsCaution;

  /**
   * Caution text and its enclosing layout are separate fields, giving distinct handles for the
   * text and for its container.
   */
  @NonNull
  public final LinearLayout firstTravelProductsCautionLayout;

  @NonNull
  public final LinearLayout firstTravelProductsLayout;

  /**
   * Only the first product section has a link field; the second has no counterpart, so code that
   * treats both sections alike must handle this view on its own.
   */
  @NonNull
  public final DottedUnderlineTextView firstTravelProductsLink;

  /**
   * The field is typed as the project's MeasuredGridView, so the view under this ID must be that
   * class or bind fails with a cast error.
   */
  @NonNull
  public final MeasuredGridView firstTravelProductsMenuGridView;

  @NonNull
  public final TextView firstTravelProductsTitle;

  /**
   * Declared as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View journeySeparator;

  @NonNull
  public final TextView secondTravelProductsCaution;

  @NonNull
  public final LinearLayout secondTravelProductsCautionLayout;

  /**
   * Second-section fields mirror the first section's, except that there is no link.
   */
  @NonNull
  public final LinearLayout secondTravelProductsLayout;

  @NonNull
  public final MeasuredGridView secondTravelProductsMenuGridView;

  @NonNull
  public final TextView secondTravelProductsTitle;

  /**
   * Parameters follow the fields in alphabetical order and must match the order in which bind
   * passes arguments; swapping two of the TextViews or LinearLayouts would compile but bind the
   * wrong views.
   */
  private AiChatJourneyInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView destinationHotelSpotListView, @NonNull TextView destinationTitle,
      @NonNull LinearLayout destinationTitleLayout, @NonNull TextView firstTravelProductsCaution,
      @NonNull LinearLayout firstTravelProductsCautionLayout,
      @NonNull LinearLayout firstTravelProductsLayout,
      @NonNull DottedUnderlineTextView firstTravelProductsLink,
      @NonNull MeasuredGridView firstTravelProductsMenuGridView,
      @NonNull TextView firstTravelProductsTitle, @NonNull View journeySeparator,
      @NonNull TextView secondTravelProductsCaution,
      @NonNull LinearLayout secondTravelProductsCautionLayout,
      @NonNull LinearLayout secondTravelProductsLayout,
      @NonNull MeasuredGridView secondTravelProductsMenuGridView,
      @NonNull TextView secondTravelProductsTitle) {
    this.rootView = rootView;
    this.destinationHotelSpotListView = destinationHotelSpotListView;
    this.destinationTitle = destinationTitle;
    this.destinationTitleLayout = destinationTitleLayout;
    this.firstTravelProductsCaution = firstTravelProductsCaution;
    this.firstTravelProductsCautionLayout = firstTravelProductsCautionLayout;
    this.firstTravelProductsLayout = firstTravelProductsLayout;
    this.firstTravelProductsLink = firstTravelProductsLink;
    this.firstTravelProductsMenuGridView = firstTravelProductsMenuGridView;
    this.firstTravelProductsTitle = firstTravelProductsTitle;
    this.journeySeparator = journeySeparator;
    this.secondTravelProductsCaution = secondTravelProductsCaution;
    this.secondTravelProductsCautionLayout = secondTravelProductsCautionLayout;
    this.secondTravelProductsLayout = secondTravelProductsLayout;
    this.secondTravelProductsMenuGridView = secondTravelProductsMenuGridView;
    this.secondTravelProductsTitle = secondTravelProductsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatJourneyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatJourneyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind always receives this layout's LinearLayout root,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.ai_chat_journey_info_layout, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatJourneyInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any null lookup breaks out with id naming that view, and the remaining
    // lookups are skipped.
    missingId: {
      // Lookups follow the same alphabetical order as the fields, which fixes which ID is reported
      // when several are absent.
      id = R.id.destination_hotel_spot_list_view;
      RecyclerView destinationHotelSpotListView = ViewBindings.findChildViewById(rootView, id);
      if (destinationHotelSpotListView == null) {
        break missingId;
      }

      id = R.id.destination_title;
      TextView destinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitle == null) {
        break missingId;
      }

      id = R.id.destination_title_layout;
      LinearLayout destinationTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitleLayout == null) {
        break missingId;
      }

      id = R.id.first_travel_products_caution;
      TextView firstTravelProductsCaution = ViewBindings.findChildViewById(rootView, id);
      if (firstTravelProductsCaution == null) {
        break missingId;
      }

      id = R.id.first_travel_products_caution_layout;
      LinearLayout firstTravelProductsCautionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTravelProductsCautionLayout == null) {
        break missingId;
      }

      id = R.id.first_travel_products_layout;
      LinearLayout firstTravelProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTravelProductsLayout == null) {
        break missingId;
      }

      id = R.id.first_travel_products_link;
      // findChildViewById is generic, so a view of another class under this ID throws
      // ClassCastException at this assignment instead of reaching the missing-ID path.
      DottedUnderlineTextView firstTravelProductsLink = ViewBindings.findChildViewById(rootView, id);
      if (firstTravelProductsLink == null) {
        break missingId;
      }

      id = R.id.first_travel_products_menu_grid_view;
      MeasuredGridView firstTravelProductsMenuGridView = ViewBindings.findChildViewById(rootView, id);
      if (firstTravelProductsMenuGridView == null) {
        break missingId;
      }

      id = R.id.first_travel_products_title;
      TextView firstTravelProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTravelProductsTitle == null) {
        break missingId;
      }

      id = R.id.journey_separator;
      // The target type is View, so this lookup can only fail by being absent, never by a cast.
      View journeySeparator = ViewBindings.findChildViewById(rootView, id);
      if (journeySeparator == null) {
        break missingId;
      }

      id = R.id.second_travel_products_caution;
      TextView secondTravelProductsCaution = ViewBindings.findChildViewById(rootView, id);
      if (secondTravelProductsCaution == null) {
        break missingId;
      }

      id = R.id.second_travel_products_caution_layout;
      LinearLayout secondTravelProductsCautionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTravelProductsCautionLayout == null) {
        break missingId;
      }

      id = R.id.second_travel_products_layout;
      LinearLayout secondTravelProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTravelProductsLayout == null) {
        break missingId;
      }

      id = R.id.second_travel_products_menu_grid_view;
      MeasuredGridView secondTravelProductsMenuGridView = ViewBindings.findChildViewById(rootView, id);
      if (secondTravelProductsMenuGridView == null) {
        break missingId;
      }

      // The last of the fifteen lookups; reaching the return below means every one succeeded.
      id = R.id.second_travel_products_title;
      TextView secondTravelProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTravelProductsTitle == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameters; several share a type, so the
      // compiler would not catch a mix-up.
      return new AiChatJourneyInfoLayoutBinding((LinearLayout) rootView,
          destinationHotelSpotListView, destinationTitle, destinationTitleLayout,
          firstTravelProductsCaution, firstTravelProductsCautionLayout, firstTravelProductsLayout,
          firstTravelProductsLink, firstTravelProductsMenuGridView, firstTravelProductsTitle,
          journeySeparator, secondTravelProductsCaution, secondTravelProductsCautionLayout,
          secondTravelProductsLayout, secondTravelProductsMenuGridView, secondTravelProductsTitle);
    }
    // Reached only by a break. For example, a layout lacking second_travel_products_title gets
    // here only after the other fourteen lookups have succeeded, with id set to that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
