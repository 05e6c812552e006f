/*
 * Binds the chat list row layout, which holds one left item and one right item, each wrapped in
 * its own binding. bind finds the two included views by ID and hands each to the matching child
 * binding's bind, so one call yields the whole tree of typed references; inflate only inflates the
 * row layout and delegates to bind.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class AiChatListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AiChatListLeftItemBinding leftItem;

  @NonNull
  public final AiChatListRightItemBinding rightItem;

  private AiChatListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiChatListLeftItemBinding leftItem, @NonNull AiChatListRightItemBinding rightItem) {
    this.rootView = rootView;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.left_item;
      View leftItem = ViewBindings.findChildViewById(rootView, id);
      if (leftItem == null) {
        break missingId;
      }
      // The left item is bound before right_item is looked up, so a view missing inside the left
      // item throws from AiChatListLeftItemBinding.bind and right_item is never checked.
      AiChatListLeftItemBinding binding_leftItem = AiChatListLeftItemBinding.bind(leftItem);

      id = R.id.right_item;
      View rightItem = ViewBindings.findChildViewById(rootView, id);
      if (rightItem == null) {
        break missingId;
      }
      // Each child bind searches only under the view it is given, so IDs both items use, such as
      // message_text, resolve to separate views.
      AiChatListRightItemBinding binding_rightItem = AiChatListRightItemBinding.bind(rightItem);

      // The cast requires the row root to be a ConstraintLayout.
      return new AiChatListItemBinding((ConstraintLayout) rootView, binding_leftItem,
          binding_rightItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
