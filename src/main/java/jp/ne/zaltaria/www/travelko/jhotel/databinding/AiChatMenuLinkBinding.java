/*
 * Binds the ai_chat_menu_link layout by inflating it or wrapping an existing view tree. It then
 * resolves the image and name children by id and exposes them as final fields beside the root.
 * Both inflate overloads end in bind, so every instance comes from the same lookup path. A missing
 * child stops construction with an exception naming the absent id.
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

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class AiChatMenuLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuImage;

  /**
   * Same object as the root view: bind casts the root instead of searching for a child with this
   * id.
   */
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView menuName;

  private AiChatMenuLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuImage,
      @NonNull LinearLayout menuLayout, @NonNull TextView menuName) {
    this.rootView = rootView;
    this.menuImage = menuImage;
    this.menuLayout = menuLayout;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatMenuLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatMenuLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without adding the root.
    // The add below then happens only when attachToParent is true, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.ai_chat_menu_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatMenuLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break reports the exact child not found.
    // For example, if menu_image is found but menu_name is absent, id holds menu_name when the
    // block is left, and the message names it.
    missingId: {
      id = R.id.menu_image;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      LinearLayout menuLayout = (LinearLayout) rootView;

      id = R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      return new AiChatMenuLinkBinding((LinearLayout) rootView, menuImage, menuLayout, menuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
