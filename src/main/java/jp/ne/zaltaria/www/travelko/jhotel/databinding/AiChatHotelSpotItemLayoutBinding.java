/*
 * Binds the ai_chat_hotel_spot_item_layout, whose LinearLayout root holds a ShapeableImageView, an
 * ImageView and a TextView. Passing a parent with attachToParent false lets the inflater size the
 * root against that parent without adding it. bind then looks the three views up in a fixed order
 * and throws on the first one that is missing.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class AiChatHotelSpotItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView hotelSpotImageView;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final TextView menuName;

  private AiChatHotelSpotItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView hotelSpotImageView, @NonNull ImageView menuImage,
      @NonNull TextView menuName) {
    this.rootView = rootView;
    this.hotelSpotImageView = hotelSpotImageView;
    this.menuImage = menuImage;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatHotelSpotItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatHotelSpotItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the explicit addView below, so bind always sees the item's
    // own LinearLayout root.
    View root = inflater.inflate(R.layout.ai_chat_hotel_spot_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatHotelSpotItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both image views are absent, the message
      // names hotel_spot_image_view.
      id = R.id.hotel_spot_image_view;
      // findChildViewById is generic, so a view of another class under this ID fails with
      // ClassCastException at this assignment rather than returning null.
      ShapeableImageView hotelSpotImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotelSpotImageView == null) {
        break missingId;
      }

      id = R.id.menu_image;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      // All three fields are non-null here; the cast assumes the layout's top view is a
      // LinearLayout.
      return new AiChatHotelSpotItemLayoutBinding((LinearLayout) rootView, hotelSpotImageView,
          menuImage, menuName);
    }
    // Builds the message from the resource name of the last ID assigned, which is the first one
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
