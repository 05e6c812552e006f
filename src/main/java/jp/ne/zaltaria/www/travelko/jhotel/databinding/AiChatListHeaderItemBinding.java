/*
 * Gives typed access to the views of the chat list header layout: a title frame, an arrow image,
 * three linear layouts and three text views, under a LinearLayout root. The inflate overloads
 * inflate the layout and hand its root to bind, which resolves all eight children by ID in
 * declaration order and builds the holder only if each one exists. Fields are public and final, so
 * callers read the views directly and a binding never switches to other views.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class AiChatListHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aiChatListHeaderTitleLayout;

  @NonNull
  public final ImageView arrowOpen;

  @NonNull
  public final LinearLayout howToLayout;

  @NonNull
  public final TextView kiyaku;

  @NonNull
  public final TextView limitMessage;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout notesLayout;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no argument is null.
   */
  private AiChatListHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout aiChatListHeaderTitleLayout, @NonNull ImageView arrowOpen,
      @NonNull LinearLayout howToLayout, @NonNull TextView kiyaku, @NonNull TextView limitMessage,
      @NonNull LinearLayout messageLayout, @NonNull TextView messageText,
      @NonNull LinearLayout notesLayout) {
    this.rootView = rootView;
    this.aiChatListHeaderTitleLayout = aiChatListHeaderTitleLayout;
    this.arrowOpen = arrowOpen;
    this.howToLayout = howToLayout;
    this.kiyaku = kiyaku;
    this.limitMessage = limitMessage;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.notesLayout = notesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attachToParent set to true
    // therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.ai_chat_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatListHeaderItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    // The eight lookups stop at the first miss, so only one ID is ever reported: if both
    // message_layout and notes_layout are absent, the error names message_layout.
    missingId: {
      id = R.id.ai_chat_list_header_title_layout;
      FrameLayout aiChatListHeaderTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiChatListHeaderTitleLayout == null) {
        break missingId;
      }

      id = R.id.arrow_open;
      ImageView arrowOpen = ViewBindings.findChildViewById(rootView, id);
      if (arrowOpen == null) {
        break missingId;
      }

      id = R.id.how_to_layout;
      LinearLayout howToLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToLayout == null) {
        break missingId;
      }

      id = R.id.kiyaku;
      TextView kiyaku = ViewBindings.findChildViewById(rootView, id);
      if (kiyaku == null) {
        break missingId;
      }

      id = R.id.limit_message;
      TextView limitMessage = ViewBindings.findChildViewById(rootView, id);
      if (limitMessage == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      LinearLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AiChatListHeaderItemBinding((LinearLayout) rootView, aiChatListHeaderTitleLayout,
          arrowOpen, howToLayout, kiyaku, limitMessage, messageLayout, messageText, notesLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable. The label and this local share the name missingId, which Java allows because
    // labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
