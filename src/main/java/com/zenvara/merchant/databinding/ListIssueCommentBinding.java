/*
 * Builds the list_issue_comment layout into a holder whose final fields give direct access to an
 * alert icon, a spacer and two text views. Either inflate overload creates the view tree and
 * passes its root to bind. bind resolves each child by id and constructs the holder. bind can also
 * be called directly on a root that was inflated elsewhere. The root view is stored twice, as
 * rootView and as clContainer, so both fields refer to the same ConstraintLayout.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;

public final class ListIssueCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final Space sBottom;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvIssue;

  public ListIssueCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivAlert, @NonNull Space sBottom,
      @NonNull TextView tvComment, @NonNull TextView tvIssue) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAlert = ivAlert;
    this.sBottom = sBottom;
    this.tvComment = tvComment;
    this.tvIssue = tvIssue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIssueCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIssueCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it without adding the view. When attachToParent is true, the view is added explicitly
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_issue_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIssueCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.sBottom;
      Space sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      return new ListIssueCommentBinding((ConstraintLayout) rootView, clContainer, ivAlert, sBottom,
          tvComment, tvIssue);
    }
    // Breaking out of the labeled block leaves id set to the lookup that failed. If tvComment were
    // absent, the message would end with the resource name in the form <package>:id/tvComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
