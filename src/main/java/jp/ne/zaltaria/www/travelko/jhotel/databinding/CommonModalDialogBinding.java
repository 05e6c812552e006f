/*
 * Binds the common_modal_dialog layout, a RelativeLayout root whose children are a title, a
 * message layout, a margin view, a close image, an OK button and a cancel button. inflate builds
 * the view tree and passes it to bind. bind finds each child beneath the root and either returns a
 * binding with every field set or throws before any instance exists. Callers reach the root
 * through getRoot and the children through public final fields, which do not change after
 * construction.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class CommonModalDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button commonModalDialogCancel;

  @NonNull
  public final ImageView commonModalDialogClose;

  @NonNull
  public final LinearLayout commonModalDialogMessageLayout;

  /**
   * Typed as View, so the binding offers no widget-specific methods for it.
   */
  @NonNull
  public final View commonModalDialogMessageMargin;

  @NonNull
  public final Button commonModalDialogOk;

  @NonNull
  public final TextView commonModalDialogTitle;

  private CommonModalDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button commonModalDialogCancel, @NonNull ImageView commonModalDialogClose,
      @NonNull LinearLayout commonModalDialogMessageLayout,
      @NonNull View commonModalDialogMessageMargin, @NonNull Button commonModalDialogOk,
      @NonNull TextView commonModalDialogTitle) {
    this.rootView = rootView;
    this.commonModalDialogCancel = commonModalDialogCancel;
    this.commonModalDialogClose = commonModalDialogClose;
    this.commonModalDialogMessageLayout = commonModalDialogMessageLayout;
    this.commonModalDialogMessageMargin = commonModalDialogMessageMargin;
    this.commonModalDialogOk = commonModalDialogOk;
    this.commonModalDialogTitle = commonModalDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonModalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout parameters to the root without adding
    // it. attachToParent then decides the add below, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.common_modal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonModalDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The searches run cancel, close, message layout, margin, ok, then title, each storing its id
    // first. If only the OK button is missing, four lookups succeed, the fifth breaks with id set
    // to common_modal_dialog_ok, and the title is never searched.
    missingId: {
      id = R.id.common_modal_dialog_cancel;
      Button commonModalDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonModalDialogCancel == null) {
        break missingId;
      }

      id = R.id.common_modal_dialog_close;
      ImageView commonModalDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (commonModalDialogClose == null) {
        break missingId;
      }

      id = R.id.common_modal_dialog_message_layout;
      LinearLayout commonModalDialogMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonModalDialogMessageLayout == null) {
        break missingId;
      }

      id = R.id.common_modal_dialog_message_margin;
      View commonModalDialogMessageMargin = ViewBindings.findChildViewById(rootView, id);
      if (commonModalDialogMessageMargin == null) {
        break missingId;
      }

      id = R.id.common_modal_dialog_ok;
      Button commonModalDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (commonModalDialogOk == null) {
        break missingId;
      }

      id = R.id.common_modal_dialog_title;
      TextView commonModalDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonModalDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new CommonModalDialogBinding((RelativeLayout) rootView, commonModalDialogCancel,
          commonModalDialogClose, commonModalDialogMessageLayout, commonModalDialogMessageMargin,
          commonModalDialogOk, commonModalDialogTitle);
    }
    // Runs only after a break and turns the stored id into its resource name for the message. The
    // exception thrown is a NullPointerException even though no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
