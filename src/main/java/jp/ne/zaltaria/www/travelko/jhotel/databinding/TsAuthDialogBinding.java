/*
 * Holds typed references to the views of the ts_auth_dialog layout: two text inputs, their two
 * labels and a title under a ConstraintLayout root. The inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and builds the holder only when all five are
 * present.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class TsAuthDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText authPass;

  @NonNull
  public final EditText authUser;

  @NonNull
  public final TextView labelAuthPass;

  @NonNull
  public final TextView labelAuthUser;

  @NonNull
  public final TextView title;

  private TsAuthDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText authPass,
      @NonNull EditText authUser, @NonNull TextView labelAuthPass, @NonNull TextView labelAuthUser,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.authPass = authPass;
    this.authUser = authUser;
    this.labelAuthPass = labelAuthPass;
    this.labelAuthUser = labelAuthUser;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but still passes parent, so the parent can supply layout params.
    // The manual addView attaches only on request, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ts_auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsAuthDialogBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.auth_pass;
      EditText authPass = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (authPass == null) {
        break missingId;
      }

      id = R.id.auth_user;
      EditText authUser = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (authUser == null) {
        break missingId;
      }

      id = R.id.label_auth_pass;
      TextView labelAuthPass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAuthPass == null) {
        break missingId;
      }

      id = R.id.label_auth_user;
      TextView labelAuthUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAuthUser == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new TsAuthDialogBinding((ConstraintLayout) rootView, authPass, authUser,
          labelAuthPass, labelAuthUser, title);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
