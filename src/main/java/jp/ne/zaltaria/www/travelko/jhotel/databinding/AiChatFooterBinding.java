/*
 * Binds the ai_chat_footer layout, whose CoordinatorLayout root holds one required
 * BottomNavigationView with ID ai_chat_navi. The inflate overloads inflate the layout and pass its
 * root to bind. bind returns a binding only when that view is found, and otherwise throws a
 * NullPointerException naming the ID.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class AiChatFooterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView aiChatNavi;

  private AiChatFooterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView aiChatNavi) {
    this.rootView = rootView;
    this.aiChatNavi = aiChatNavi;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_chat_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ai_chat_navi;
      // findChildViewById searches the root's descendants for the ID; a null result leaves id set
      // for the error message below.
      BottomNavigationView aiChatNavi = ViewBindings.findChildViewById(rootView, id);
      if (aiChatNavi == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a wrong root type shows up as
      // ClassCastException rather than the missing-ID error.
      return new AiChatFooterBinding((CoordinatorLayout) rootView, aiChatNavi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
