/*
 * Collects the print options screen's 26 child views into a binding whose fields are all final,
 * non-null and set once by the constructor. Either inflate overload builds the tree from
 * R.layout.activity_print_options and passes its root to bind. bind looks up every id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. Callers
 * may also call bind directly on a tree they inflated themselves, as long as its root is a
 * FrameLayout carrying all 26 ids.
 */
package com.zenvara.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvara.merchant.R;
import com.zenvara.merchant.views.ATextView;

public final class ActivityPrintOptionsBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it by casting the view it receives, so a root that is
   * not a FrameLayout fails before any lookup result is used.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton bCopyDecr;

  @NonNull
  public final ImageButton bCopyIncr;

  @NonNull
  public final ConstraintLayout clPrintOptions;

  /**
   * Typed as a plain View, so any widget at this id satisfies bind; only its presence is checked.
   * The same holds for div3, div4, vCopiesChangePlatter and vCopiesPlatterDelim.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references, so changing this one field shows or hides those views together.
   */
  @NonNull
  public final Group gPrintingOptions;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPrinters;

  @NonNull
  public final ATextView miAutoPrint;

  @NonNull
  public final ATextView miCopiesCount;

  @NonNull
  public final ATextView miPrintingInstructions;

  @NonNull
  public final ATextView miReceiptPrinting;

  @NonNull
  public final ATextView miTestPrint;

  @NonNull
  public final ProgressBar pbBluetooth;

  @NonNull
  public final ProgressBar pbPrinters;

  /**
   * The layout must declare SwitchCompat or a subclass at this id. The lookup result is cast to
   * the declared field type, so a different widget class fails with ClassCastException rather than
   * the missing-view exception. swReceiptPrinting follows the same rule.
   */
  @NonNull
  public final SwitchCompat swAutoPrint;

  @NonNull
  public final SwitchCompat swReceiptPrinting;

  @NonNull
  public final ATextView tvAutoPrintOptionsHint;

  @NonNull
  public final ATextView tvPrintOptionsHint;

  @NonNull
  public final ATextView tvPrintingOptions;

  @NonNull
  public final ATextView tvTitle;

  @NonNull
  public final ATextView tvYourPrinterHint;

  @NonNull
  public final View vCopiesChangePlatter;

  @NonNull
  public final View vCopiesPlatterDelim;

  /**
   * Stores each reference as given, without checking it. The non-null promise of the fields is
   * kept by bind, which rejects any missing view before calling here. Direct callers take on that
   * duty themselves.
   */
  public ActivityPrintOptionsBinding(@NonNull FrameLayout rootView, @NonNull ImageButton bCopyDecr,
      @NonNull ImageButton bCopyIncr, @NonNull ConstraintLayout clPrintOptions,
      @NonNull View div1, @NonNull View div3, @NonNull View div4,
      @NonNull Group gPrintingOptions, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPrinters, @NonNull ATextView miAutoPrint,
      @NonNull ATextView miCopiesCount, @NonNull ATextView miPrintingInstructions,
      @NonNull ATextView miReceiptPrinting, @NonNull ATextView miTestPrint,
      @NonNull ProgressBar pbBluetooth, @NonNull ProgressBar pbPrinters,
      @NonNull SwitchCompat swAutoPrint, @NonNull SwitchCompat swReceiptPrinting,
      @NonNull ATextView tvAutoPrintOptionsHint, @NonNull ATextView tvPrintOptionsHint,
      @NonNull ATextView tvPrintingOptions, @NonNull ATextView tvTitle,
      @NonNull ATextView tvYourPrinterHint, @NonNull View vCopiesChangePlatter,
      @NonNull View vCopiesPlatterDelim) {
    this.rootView = rootView;
    this.bCopyDecr = bCopyDecr;
    this.bCopyIncr = bCopyIncr;
    this.clPrintOptions = clPrintOptions;
    this.div1 = div1;
    this.div3 = div3;
    this.div4 = div4;
    this.gPrintingOptions = gPrintingOptions;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llPrinters = llPrinters;
    this.miAutoPrint = miAutoPrint;
    this.miCopiesCount = miCopiesCount;
    this.miPrintingInstructions = miPrintingInstructions;
    this.miReceiptPrinting = miReceiptPrinting;
    this.miTestPrint = miTestPrint;
    this.pbBluetooth = pbBluetooth;
    this.pbPrinters = pbPrinters;
    this.swAutoPrint = swAutoPrint;
    this.swReceiptPrinting = swReceiptPrinting;
    this.tvAutoPrintOptionsHint = tvAutoPrintOptionsHint;
    this.tvPrintOptionsHint = tvPrintOptionsHint;
    this.tvPrintingOptions = tvPrintingOptions;
    this.tvTitle = tvTitle;
    this.tvYourPrinterHint = tvYourPrinterHint;
    this.vCopiesChangePlatter = vCopiesChangePlatter;
    this.vCopiesPlatterDelim = vCopiesPlatterDelim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and its
    // top-level layout attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; addView then attaches explicitly. A null
    // parent combined with attachToParent true fails at addView after inflation has already
    // happened.
    View root = inflater.inflate(R.layout.activity_print_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the missing view. The
    // return at the end of the block runs only when all 26 lookups succeed; the only way to leave
    // the block early is a break.
    missingId: {
      id = R.id.bCopyDecr;
      // findChildViewById returns whatever type the assignment asks for. A view of the wrong class
      // at this id therefore fails with ClassCastException here, not with the NullPointerException
      // below.
      ImageButton bCopyDecr = ViewBindings.findChildViewById(rootView, id);
      if (bCopyDecr == null) {
        break missingId;
      }

      id = R.id.bCopyIncr;
      ImageButton bCopyIncr = ViewBindings.findChildViewById(rootView, id);
      if (bCopyIncr == null) {
        break missingId;
      }

      id = R.id.clPrintOptions;
      ConstraintLayout clPrintOptions = ViewBindings.findChildViewById(rootView, id);
      if (clPrintOptions == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.gPrintingOptions;
      Group gPrintingOptions = ViewBindings.findChildViewById(rootView, id);
      if (gPrintingOptions == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llPrinters;
      LinearLayout llPrinters = ViewBindings.findChildViewById(rootView, id);
      if (llPrinters == null) {
        break missingId;
      }

      id = R.id.miAutoPrint;
      ATextView miAutoPrint = ViewBindings.findChildViewById(rootView, id);
      if (miAutoPrint == null) {
        break missingId;
      }

      id = R.id.miCopiesCount;
      ATextView miCopiesCount = ViewBindings.findChildViewById(rootView, id);
      if (miCopiesCount == null) {
        break missingId;
      }

      id = R.id.miPrintingInstructions;
      ATextView miPrintingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (miPrintingInstructions == null) {
        break missingId;
      }

      id = R.id.miReceiptPrinting;
      ATextView miReceiptPrinting = ViewBindings.findChildViewById(rootView, id);
      if (miReceiptPrinting == null) {
        break missingId;
      }

      id = R.id.miTestPrint;
      ATextView miTestPrint = ViewBindings.findChildViewById(rootView, id);
      if (miTestPrint == null) {
        break missingId;
      }

      id = R.id.pbBluetooth;
      ProgressBar pbBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (pbBluetooth == null) {
        break missingId;
      }

      id = R.id.pbPrinters;
      ProgressBar pbPrinters = ViewBindings.findChildViewById(rootView, id);
      if (pbPrinters == null) {
        break missingId;
      }

      id = R.id.swAutoPrint;
      SwitchCompat swAutoPrint = ViewBindings.findChildViewById(rootView, id);
      if (swAutoPrint == null) {
        break missingId;
      }

      id = R.id.swReceiptPrinting;
      SwitchCompat swReceiptPrinting = ViewBindings.findChildViewById(rootView, id);
      if (swReceiptPrinting == null) {
        break missingId;
      }

      id = R.id.tvAutoPrintOptionsHint;
      ATextView tvAutoPrintOptionsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPrintOptionsHint == null) {
        break missingId;
      }

      id = R.id.tvPrintOptionsHint;
      ATextView tvPrintOptionsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintOptionsHint == null) {
        break missingId;
      }

      id = R.id.tvPrintingOptions;
      ATextView tvPrintingOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintingOptions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ATextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYourPrinterHint;
      ATextView tvYourPrinterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPrinterHint == null) {
        break missingId;
      }

      id = R.id.vCopiesChangePlatter;
      View vCopiesChangePlatter = ViewBindings.findChildViewById(rootView, id);
      if (vCopiesChangePlatter == null) {
        break missingId;
      }

      id = R.id.vCopiesPlatterDelim;
      View vCopiesPlatterDelim = ViewBindings.findChildViewById(rootView, id);
      if (vCopiesPlatterDelim == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type (div1, div3 and div4 are all View; nine are ATextView), so swapping two of them would
      // compile yet bind the wrong views.
      return new ActivityPrintOptionsBinding((FrameLayout) rootView, bCopyDecr, bCopyIncr,
          clPrintOptions, div1, div3, div4, gPrintingOptions, ivArrow, ivBack, llPrinters,
          miAutoPrint, miCopiesCount, miPrintingInstructions, miReceiptPrinting, miTestPrint,
          pbBluetooth, pbPrinters, swAutoPrint, swReceiptPrinting, tvAutoPrintOptionsHint,
          tvPrintOptionsHint, tvPrintingOptions, tvTitle, tvYourPrinterHint, vCopiesChangePlatter,
          vCopiesPlatterDelim);
    }
    // Example: if miTestPrint is absent, the fourteen lookups before it have passed and id is
    // R.id.miTestPrint. getResourceName gives its full package:type/entry name, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on failure, so a caller gets either every view or none. When several
    // ids are missing, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
