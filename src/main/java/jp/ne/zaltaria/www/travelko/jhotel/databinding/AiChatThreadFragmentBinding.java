/*
 * Holds the views of the ai_chat_thread_fragment layout: a FrameLayout root with a RecyclerView, a
 * ConstraintLayout, an EditText, an ImageButton and two TextViews. Callers get it through inflate,
 * which builds the tree from the layout resource, or through bind on an existing tree. Both paths
 * run the same six lookups in a fixed order and return only when every view is found. Otherwise
 * bind throws a NullPointerException whose message carries the resource name of the first missing
 * id.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class AiChatThreadFragmentBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so getRoot returns the concrete type and callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final TextView inputOverMessageText;

  @NonNull
  public final TextView limit;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final ConstraintLayout messageInputLayout;

  @NonNull
  public final ImageButton sendButton;

  private AiChatThreadFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView chatRecyclerView, @NonNull TextView inputOverMessageText,
      @NonNull TextView limit, @NonNull EditText messageEditText,
      @NonNull ConstraintLayout messageInputLayout, @NonNull ImageButton sendButton) {
    this.rootView = rootView;
    this.chatRecyclerView = chatRecyclerView;
    this.inputOverMessageText = inputOverMessageText;
    this.limit = limit;
    this.messageEditText = messageEditText;
    this.messageInputLayout = messageInputLayout;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatThreadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatThreadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a FrameLayout, because bind casts to it and fails with
    // ClassCastException otherwise.
    View root = inflater.inflate(R.layout.ai_chat_thread_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatThreadFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id set to the view that was not
    // found. For instance, a tree holding the first three views but lacking message_edit_text
    // reports message_edit_text, and the last two ids are never searched.
    missingId: {
      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.input_over_message_text;
      TextView inputOverMessageText = ViewBindings.findChildViewById(rootView, id);
      if (inputOverMessageText == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.message_edit_text;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.message_input_layout;
      ConstraintLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new AiChatThreadFragmentBinding((FrameLayout) rootView, chatRecyclerView,
          inputOverMessageText, limit, messageEditText, messageInputLayout, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
