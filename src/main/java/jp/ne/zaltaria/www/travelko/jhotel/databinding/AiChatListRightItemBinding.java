/*
 * Gives typed access to the right-side chat message layout: one message text framed by three
 * guidelines and a Space at the start edge. AiChatListItemBinding.bind calls this bind on its
 * right_item view, and the inflate overloads take the same path for the standalone layout. bind
 * resolves the five children in declaration order and throws on the first absent one.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class AiChatListRightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineContainerBottom;

  @NonNull
  public final Guideline guidelineContainerEnd;

  @NonNull
  public final Guideline guidelineContainerTop;

  @NonNull
  public final TextView messageText;

  /**
   * Unlike the left item, the start edge is a Space rather than a Guideline; bind assigns its
   * lookup to a Space variable, so a view of another class under this ID throws
   * ClassCastException.
   */
  @NonNull
  public final Space spaceContainerStart;

  /**
   * Private; only bind calls it, after all five lookups have succeeded.
   */
  private AiChatListRightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineContainerBottom, @NonNull Guideline guidelineContainerEnd,
      @NonNull Guideline guidelineContainerTop, @NonNull TextView messageText,
      @NonNull Space spaceContainerStart) {
    this.rootView = rootView;
    this.guidelineContainerBottom = guidelineContainerBottom;
    this.guidelineContainerEnd = guidelineContainerEnd;
    this.guidelineContainerTop = guidelineContainerTop;
    this.messageText = messageText;
    this.spaceContainerStart = spaceContainerStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatListRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatListRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attachToParent set to true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.ai_chat_list_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatListRightItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    // Lookups stop at the first miss: if guideline_container_top and space_container_start are
    // both absent, the error names guideline_container_top, the third lookup.
    missingId: {
      id = R.id.guideline_container_bottom;
      Guideline guidelineContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContainerBottom == null) {
        break missingId;
      }

      id = R.id.guideline_container_end;
      Guideline guidelineContainerEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContainerEnd == null) {
        break missingId;
      }

      id = R.id.guideline_container_top;
      Guideline guidelineContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContainerTop == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.space_container_start;
      Space spaceContainerStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceContainerStart == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new AiChatListRightItemBinding((ConstraintLayout) rootView, guidelineContainerBottom,
          guidelineContainerEnd, guidelineContainerTop, messageText, spaceContainerStart);
    }
    // getResourceName yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
