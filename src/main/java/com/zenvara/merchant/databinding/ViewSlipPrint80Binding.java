/*
 * Binds the view_slip_print_80 layout, a ConstraintLayout holding five divider views, a Guideline,
 * a LinearLayout container and sixteen text views. inflate creates the tree and passes its root to
 * bind, which fetches all twenty-three children by id in field order and builds the binding only
 * if each is found. The constructor takes the views as given, so bind is the route that enforces
 * the non-null fields. A child not found ends the lookup and raises a NullPointerException naming
 * it.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;

public final class ViewSlipPrint80Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The div fields are typed as plain View, so any widget class under those ids binds without a
   * cast failure.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div5;

  @NonNull
  public final View div6;

  @NonNull
  public final View div7;

  /**
   * Guideline is the ConstraintLayout helper; a different view class under gPrices fails the cast
   * in bind.
   */
  @NonNull
  public final Guideline gPrices;

  /**
   * LinearLayout container inside the slip; the binding only holds it and adds no children itself.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tTotalVal;

  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderUID;

  @NonNull
  public final TextView tvPrepaid;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalValue;

  /**
   * The field name follows the layout id R.id.tvTaxesValues that bind looks up, so renaming one
   * means renaming the other.
   */
  @NonNull
  public final TextView tvTaxes;

  @NonNull
  public final TextView tvTaxesValues;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipValue;

  @NonNull
  public final TextView tvTotal;

  /**
   * tvTotalBeforeTips and tvTotalBeforeTipsValue are the last two lookups, so either being absent
   * is reported only after every earlier child was found.
   */
  @NonNull
  public final TextView tvTotalBeforeTips;

  @NonNull
  public final TextView tvTotalBeforeTipsValue;

  /**
   * Arguments are stored without any checks, so a direct caller must pass them in this exact
   * order; bind is the only shown caller and passes views already found non-null.
   */
  public ViewSlipPrint80Binding(@NonNull ConstraintLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull View div5, @NonNull View div6, @NonNull View div7,
      @NonNull Guideline gPrices, @NonNull LinearLayout llContainer, @NonNull TextView tTotalVal,
      @NonNull TextView tvGuests, @NonNull TextView tvNoteTitle, @NonNull TextView tvNotes,
      @NonNull TextView tvOrderType, @NonNull TextView tvOrderUID, @NonNull TextView tvPrepaid,
      @NonNull TextView tvSubtotal, @NonNull TextView tvSubtotalValue, @NonNull TextView tvTaxes,
      @NonNull TextView tvTaxesValues, @NonNull TextView tvTip, @NonNull TextView tvTipValue,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalBeforeTips,
      @NonNull TextView tvTotalBeforeTipsValue) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div5 = div5;
    this.div6 = div6;
    this.div7 = div7;
    this.gPrices = gPrices;
    this.llContainer = llContainer;
    this.tTotalVal = tTotalVal;
    this.tvGuests = tvGuests;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNotes = tvNotes;
    this.tvOrderType = tvOrderType;
    this.tvOrderUID = tvOrderUID;
    this.tvPrepaid = tvPrepaid;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvTaxes = tvTaxes;
    this.tvTaxesValues = tvTaxesValues;
    this.tvTip = tvTip;
    this.tvTipValue = tvTipValue;
    this.tvTotal = tvTotal;
    this.tvTotalBeforeTips = tvTotalBeforeTips;
    this.tvTotalBeforeTipsValue = tvTotalBeforeTipsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlipPrint80Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlipPrint80Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so inflation can compute layout params; attachment is done by addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_slip_print_80, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlipPrint80Binding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // Each lookup assigns id before searching, and a null result breaks out with id still holding
    // it; the block's end is reached only that way, because a full pass returns. For example, if
    // only tvTip is absent, the eighteen lookups before it succeed and the error names tvTip.
    missingId: {
      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div5;
      View div5 = ViewBindings.findChildViewById(rootView, id);
      if (div5 == null) {
        break missingId;
      }

      id = R.id.div6;
      View div6 = ViewBindings.findChildViewById(rootView, id);
      if (div6 == null) {
        break missingId;
      }

      id = R.id.div7;
      View div7 = ViewBindings.findChildViewById(rootView, id);
      if (div7 == null) {
        break missingId;
      }

      id = R.id.gPrices;
      // findChildViewById is generic, so the cast happens at this assignment and throws
      // ClassCastException if the view with this id is not a Guideline.
      Guideline gPrices = ViewBindings.findChildViewById(rootView, id);
      if (gPrices == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tTotalVal;
      TextView tTotalVal = ViewBindings.findChildViewById(rootView, id);
      if (tTotalVal == null) {
        break missingId;
      }

      id = R.id.tvGuests;
      TextView tvGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvGuests == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvOrderUID;
      TextView tvOrderUID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUID == null) {
        break missingId;
      }

      id = R.id.tvPrepaid;
      TextView tvPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaid == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotalValue;
      TextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tvTaxes;
      TextView tvTaxes = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxes == null) {
        break missingId;
      }

      id = R.id.tvTaxesValues;
      TextView tvTaxesValues = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxesValues == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipValue;
      TextView tvTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipValue == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalBeforeTips;
      TextView tvTotalBeforeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBeforeTips == null) {
        break missingId;
      }

      id = R.id.tvTotalBeforeTipsValue;
      TextView tvTotalBeforeTipsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBeforeTipsValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many neighbours share the
      // TextView type, so a swap still compiles but binds the wrong view to a field.
      return new ViewSlipPrint80Binding((ConstraintLayout) rootView, div1, div2, div5, div6, div7,
          gPrices, llContainer, tTotalVal, tvGuests, tvNoteTitle, tvNotes, tvOrderType, tvOrderUID,
          tvPrepaid, tvSubtotal, tvSubtotalValue, tvTaxes, tvTaxesValues, tvTip, tvTipValue, tvTotal,
          tvTotalBeforeTips, tvTotalBeforeTipsValue);
    }
    // Reached only through a break; id names the first child not found, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
