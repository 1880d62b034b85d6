/*
 * Wraps the profile layout's 18 required child views in a single object of final, non-null fields.
 * One of them is an included layout, exposed as its own nested binding. inflate builds the tree
 * from R.layout.activity_profile and hands its root to bind. bind checks each id in order, binds
 * the included view through ViewCanceledBinding, and either constructs this class or throws,
 * naming the first id it could not find.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.AEditText;
import com.zenvara.merchant.views.ATextView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * bind fills this by casting the given root, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ATextView call;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Held as the ViewStub itself. Once a ViewStub is inflated it removes itself from the hierarchy,
   * so after that this reference, like progressViewStub, no longer points into the tree.
   */
  @NonNull
  public final ViewStub closeHintBtnStub;

  @NonNull
  public final AEditText comment;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final View dimView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerCommentBottom;

  @NonNull
  public final View dividerCommentTop;

  @NonNull
  public final ATextView done;

  @NonNull
  public final LinearLayout favsContainer;

  @NonNull
  public final ATextView name;

  @NonNull
  public final ATextView phone;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final ViewStub progressViewStub;

  @NonNull
  public final ATextView status;

  /**
   * Holds the nested binding built from the included view, not the view. Its own views are reached
   * through this object.
   */
  @NonNull
  public final ViewCanceledBinding vCanceled;

  /**
   * Assigns the references unchecked. Only bind guarantees they are present and belong to root's
   * tree.
   */
  public ActivityProfileBinding(@NonNull RelativeLayout root, @NonNull ATextView call,
      @NonNull ImageView closeBtn, @NonNull ViewStub closeHintBtnStub, @NonNull AEditText comment,
      @NonNull ImageView commentImg, @NonNull View dimView, @NonNull View divider,
      @NonNull View dividerCommentBottom, @NonNull View dividerCommentTop, @NonNull ATextView done,
      @NonNull LinearLayout favsContainer, @NonNull ATextView name, @NonNull ATextView phone,
      @NonNull ImageView phoneImg, @NonNull ImageView profilePic,
      @NonNull ViewStub progressViewStub, @NonNull ATextView status,
      @NonNull ViewCanceledBinding vCanceled) {
    this.root = root;
    this.call = call;
    this.closeBtn = closeBtn;
    this.closeHintBtnStub = closeHintBtnStub;
    this.comment = comment;
    this.commentImg = commentImg;
    this.dimView = dimView;
    this.divider = divider;
    this.dividerCommentBottom = dividerCommentBottom;
    this.dividerCommentTop = dividerCommentTop;
    this.done = done;
    this.favsContainer = favsContainer;
    this.name = name;
    this.phone = phone;
    this.phoneImg = phoneImg;
    this.profilePic = profilePic;
    this.progressViewStub = progressViewStub;
    this.status = status;
    this.vCanceled = vCanceled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach as false; addView attaches afterwards. A null parent with
    // attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.call;
      ATextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // bind has to run while the stub is still in the tree. After the stub is inflated, this
      // lookup finds nothing unless another view carries the same id.
      id = R.id.close_hint_btn_stub;
      ViewStub closeHintBtnStub = ViewBindings.findChildViewById(rootView, id);
      if (closeHintBtnStub == null) {
        break missingId;
      }

      id = R.id.comment;
      AEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_img;
      ImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      // The lookup searches only beneath rootView, so ids shared with other layouts, such as
      // divider, cannot pick up views from elsewhere.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_comment_bottom;
      View dividerCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerCommentBottom == null) {
        break missingId;
      }

      id = R.id.divider_comment_top;
      View dividerCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerCommentTop == null) {
        break missingId;
      }

      id = R.id.done;
      ATextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.favs_container;
      LinearLayout favsContainer = ViewBindings.findChildViewById(rootView, id);
      if (favsContainer == null) {
        break missingId;
      }

      id = R.id.name;
      ATextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      ATextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_img;
      ImageView phoneImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneImg == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.progress_view_stub;
      ViewStub progressViewStub = ViewBindings.findChildViewById(rootView, id);
      if (progressViewStub == null) {
        break missingId;
      }

      id = R.id.status;
      ATextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The included layout is found first as a plain View. Any type at this id passes this step,
      // and its contents are handled by the nested bind below.
      id = R.id.vCanceled;
      View vCanceled = ViewBindings.findChildViewById(rootView, id);
      if (vCanceled == null) {
        break missingId;
      }
      // This runs only after all seventeen lookups before it have succeeded, so an earlier missing
      // id never reaches the nested binding.
      ViewCanceledBinding binding_vCanceled = ViewCanceledBinding.bind(vCanceled);

      // The nested binding, not the raw vCanceled view, goes in the last position. Argument order
      // must match the constructor, because several neighbours share a type.
      return new ActivityProfileBinding((RelativeLayout) rootView, call, closeBtn,
          closeHintBtnStub, comment, commentImg, dimView, divider, dividerCommentBottom,
          dividerCommentTop, done, favsContainer, name, phone, phoneImg, profilePic,
          progressViewStub, status, binding_vCanceled);
    }
    // Example: if dim_view is missing, the five lookups from call through comment_img have passed,
    // and id is R.id.dim_view, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
