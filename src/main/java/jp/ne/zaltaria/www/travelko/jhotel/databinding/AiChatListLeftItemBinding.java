/*
 * Gives typed access to the twenty child views of the left-side chat message layout: message and
 * thought containers, a custom thought view, a chat image, four framing guidelines, a menu link
 * area with its open/close controls, notices and separator, the message text, a dotted-underline
 * link and a retry button. AiChatListItemBinding.bind calls this bind on its left_item view, and
 * the inflate overloads take the same path for the standalone layout. bind checks every child in
 * declaration order and throws on the first absent one, so a built binding holds no null view.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;
import jp.ne.zaltaria.www.travelko.jhotel.views.AIChatThoughtView;
import jp.ne.zaltaria.www.travelko.jhotel.views.DottedUnderlineTextView;

public final class AiChatListLeftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aiChatMessageLayout;

  @NonNull
  public final LinearLayout aiChatThoughtLayout;

  @NonNull
  public final AIChatThoughtView aiChatThoughtView;

  @NonNull
  public final ImageView chatImage;

  /**
   * Guideline is an invisible ConstraintLayout helper, yet it is held and required here like any
   * other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineContainerBottom;

  @NonNull
  public final Guideline guidelineContainerEnd;

  @NonNull
  public final Guideline guidelineContainerStart;

  @NonNull
  public final Guideline guidelineContainerTop;

  @NonNull
  public final LinearLayout menuLinkArea;

  /**
   * Typed as plain View, so any view class may carry this ID without a cast failure in bind.
   */
  @NonNull
  public final View menuLinkAreaSeparator;

  @NonNull
  public final LinearLayout menuLinkBottomLayout;

  @NonNull
  public final LinearLayout menuLinkItem;

  @NonNull
  public final ImageView menuLinkOpenCloseImage;

  @NonNull
  public final LinearLayout menuLinkOpenCloseLayout;

  @NonNull
  public final TextView menuLinkOpenCloseText;

  @NonNull
  public final TextView menuLinkOverMessage;

  @NonNull
  public final ImageView menuLinkToolTipView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final DottedUnderlineTextView othersAreaTextLink;

  @NonNull
  public final Button retryButton;

  /**
   * Private; bind passes the root and the twenty children in the same order as the fields, after
   * every lookup has succeeded.
   */
  private AiChatListLeftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aiChatMessageLayout, @NonNull LinearLayout aiChatThoughtLayout,
      @NonNull AIChatThoughtView aiChatThoughtView, @NonNull ImageView chatImage,
      @NonNull Guideline guidelineContainerBottom, @NonNull Guideline guidelineContainerEnd,
      @NonNull Guideline guidelineContainerStart, @NonNull Guideline guidelineContainerTop,
      @NonNull LinearLayout menuLinkArea, @NonNull View menuLinkAreaSeparator,
      @NonNull LinearLayout menuLinkBottomLayout, @NonNull LinearLayout menuLinkItem,
      @NonNull ImageView menuLinkOpenCloseImage, @NonNull LinearLayout menuLinkOpenCloseLayout,
      @NonNull TextView menuLinkOpenCloseText, @NonNull TextView menuLinkOverMessage,
      @NonNull ImageView menuLinkToolTipView, @NonNull TextView messageText,
      @NonNull DottedUnderlineTextView othersAreaTextLink, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.aiChatMessageLayout = aiChatMessageLayout;
    this.aiChatThoughtLayout = aiChatThoughtLayout;
    this.aiChatThoughtView = aiChatThoughtView;
    this.chatImage = chatImage;
    this.guidelineContainerBottom = guidelineContainerBottom;
    this.guidelineContainerEnd = guidelineContainerEnd;
    this.guidelineContainerStart = guidelineContainerStart;
    this.guidelineContainerTop = guidelineContainerTop;
    this.menuLinkArea = menuLinkArea;
    this.menuLinkAreaSeparator = menuLinkAreaSeparator;
    this.menuLinkBottomLayout = menuLinkBottomLayout;
    this.menuLinkItem = menuLinkItem;
    this.menuLinkOpenCloseImage = menuLinkOpenCloseImage;
    this.menuLinkOpenCloseLayout = menuLinkOpenCloseLayout;
    this.menuLinkOpenCloseText = menuLinkOpenCloseText;
    this.menuLinkOverMessage = menuLinkOverMessage;
    this.menuLinkToolTipView = menuLinkToolTipView;
    this.messageText = messageText;
    this.othersAreaTextLink = othersAreaTextLink;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatListLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false: the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatListLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attachToParent set to true
    // therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ai_chat_list_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also called by AiChatListItemBinding.bind with the view found under left_item, so it works on
   * any view whose subtree carries these IDs, not only a freshly inflated layout.
   */
  @NonNull
  public static AiChatListLeftItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    // The twenty lookups stop at the first miss, so later ones never run: if chat_image and
    // retry_button are both absent, the error names chat_image, the fourth lookup.
    missingId: {
      id = R.id.ai_chat_message_layout;
      LinearLayout aiChatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiChatMessageLayout == null) {
        break missingId;
      }

      id = R.id.ai_chat_thought_layout;
      LinearLayout aiChatThoughtLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiChatThoughtLayout == null) {
        break missingId;
      }

      id = R.id.ai_chat_thought_view;
      // findChildViewById is generic, so the assignment casts the found view to the declared type;
      // a view of another class under this ID fails with ClassCastException here instead of the
      // missing-view error.
      AIChatThoughtView aiChatThoughtView = ViewBindings.findChildViewById(rootView, id);
      if (aiChatThoughtView == null) {
        break missingId;
      }

      id = R.id.chat_image;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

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

      id = R.id.guideline_container_start;
      Guideline guidelineContainerStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContainerStart == null) {
        break missingId;
      }

      id = R.id.guideline_container_top;
      Guideline guidelineContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContainerTop == null) {
        break missingId;
      }

      id = R.id.menu_link_area;
      LinearLayout menuLinkArea = ViewBindings.findChildViewById(rootView, id);
      if (menuLinkArea == null) {
        break missingId;
      }

      id = R.id.menu_link_area_separator;
      // A plain View variable, so this lookup can only fail on absence, never on type.
      View menuLinkAreaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (menuLinkAreaSeparator == null) {
        break missingId;
      }

      id = R.id.menu_link_bottom_layout;
      LinearLayout menuLinkBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLinkBottomLayout == null) {
        break missingId;
      }

      id = R.id.menu_link_item;
      LinearLayout menuLinkItem = ViewBindings.findChildViewById(rootView, id);
      if (menuLinkItem == null) {
        break missingId;
      }

      id = R.id.menu_link_open_close_image;
      ImageView menuLinkOpenCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (menuLinkOpenCloseImage == null) {
        break missingId;
      }

      id = R.id.menu_link_open_close_layout;
      LinearLayout menuLinkOpenCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLinkOpenCloseLayout == null) {
        break missingId;
      }

      id = R.id.menu_link_open_close_text;
      TextView menuLinkOpenCloseText = ViewBindings.findChildViewById(rootView, id);
      if (menuLinkOpenCloseText == null) {
        break missingId;
      }

      id = R.id.menu_link_over_message;
      TextView menuLinkOverMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuLinkOverMessage == null) {
        break missingId;
      }

      id = R.id.menu_link_tool_tip_view;
      ImageView menuLinkToolTipView = ViewBindings.findChildViewById(rootView, id);
      if (menuLinkToolTipView == null) {
        break missingId;
      }

      // The right item uses the same message_text ID; the search here covers only this item's
      // root, so the two never collide.
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.others_area_text_link;
      // Like the thought view, this is an app-defined type, so the view under
      // others_area_text_link must be a DottedUnderlineTextView.
      DottedUnderlineTextView othersAreaTextLink = ViewBindings.findChildViewById(rootView, id);
      if (othersAreaTextLink == null) {
        break missingId;
      }

      id = R.id.retry_button;
      // A Button variable, so the view under retry_button must be a Button or a subclass of it.
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, which the left_item view
      // used by AiChatListItemBinding must also satisfy.
      return new AiChatListLeftItemBinding((ConstraintLayout) rootView, aiChatMessageLayout,
          aiChatThoughtLayout, aiChatThoughtView, chatImage, guidelineContainerBottom,
          guidelineContainerEnd, guidelineContainerStart, guidelineContainerTop, menuLinkArea,
          menuLinkAreaSeparator, menuLinkBottomLayout, menuLinkItem, menuLinkOpenCloseImage,
          menuLinkOpenCloseLayout, menuLinkOpenCloseText, menuLinkOverMessage, menuLinkToolTipView,
          messageText, othersAreaTextLink, retryButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message; the label and this local share a name, which Java allows because labels have their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a half-bound item never reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
