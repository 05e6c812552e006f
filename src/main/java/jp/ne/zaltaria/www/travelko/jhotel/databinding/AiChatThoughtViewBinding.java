/*
 * Binds the ai_chat_thought_view layout, a LinearLayout holding three plain views marked one, two
 * and three, so callers can address each mark separately. inflate builds the tree and defers to
 * bind, which looks each mark up beneath the root. bind either returns a complete binding or
 * throws, and since the constructor is private and called only there, no instance ever has a null
 * mark.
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

public final class AiChatThoughtViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so only View operations are available on the marks without a cast.
   */
  @NonNull
  public final View aiChatThoughtMarkOne;

  @NonNull
  public final View aiChatThoughtMarkThree;

  @NonNull
  public final View aiChatThoughtMarkTwo;

  private AiChatThoughtViewBinding(@NonNull LinearLayout rootView,
      @NonNull View aiChatThoughtMarkOne, @NonNull View aiChatThoughtMarkThree,
      @NonNull View aiChatThoughtMarkTwo) {
    this.rootView = rootView;
    this.aiChatThoughtMarkOne = aiChatThoughtMarkOne;
    this.aiChatThoughtMarkThree = aiChatThoughtMarkThree;
    this.aiChatThoughtMarkTwo = aiChatThoughtMarkTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatThoughtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatThoughtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_chat_thought_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatThoughtViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order one, three, two. If several marks are missing, the error names
      // the first in that order, e.g. three is reported before two.
      id = R.id.ai_chat_thought_mark_one;
      View aiChatThoughtMarkOne = ViewBindings.findChildViewById(rootView, id);
      if (aiChatThoughtMarkOne == null) {
        break missingId;
      }

      id = R.id.ai_chat_thought_mark_three;
      View aiChatThoughtMarkThree = ViewBindings.findChildViewById(rootView, id);
      if (aiChatThoughtMarkThree == null) {
        break missingId;
      }

      id = R.id.ai_chat_thought_mark_two;
      View aiChatThoughtMarkTwo = ViewBindings.findChildViewById(rootView, id);
      if (aiChatThoughtMarkTwo == null) {
        break missingId;
      }

      return new AiChatThoughtViewBinding((LinearLayout) rootView, aiChatThoughtMarkOne,
          aiChatThoughtMarkThree, aiChatThoughtMarkTwo);
    }
    // id holds the value from the failed lookup, because each step overwrites it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
