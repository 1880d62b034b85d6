/*
 * Epoxy model for one product row, layered over ProductVH. It holds the row's product, a callback
 * that takes a ProductView, and optional bind, unbind and visibility listeners. Each setter calls
 * onMutation() and returns this, so calls can be chained and Epoxy can flag changes made after the
 * model was added to a controller. Epoxy calls addTo, then handlePreBind and handlePostBind around
 * the bind, and later unbind; each hook forwards to its listener when one is set. equals and
 * hashCode feed Epoxy's diffing, so they decide when a row is rebound.
 */
package com.zenvara.merchant.clean.ui.rv;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvara.merchant.clean.presentation.issue.ProductView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class ProductVH_ extends ProductVH implements GeneratedModel<ProductVH.Holder>, ProductVHBuilder {
  /**
   * Optional hooks set through onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged;
   * null means no callback. Only whether each is set, not which instance it is, counts toward
   * equality.
   */
  public OnModelBoundListener<ProductVH_, ProductVH.Holder> bindListener;
  public OnModelUnboundListener<ProductVH_, ProductVH.Holder> unbindListener;
  public OnModelVisibilityStateChangedListener<ProductVH_, ProductVH.Holder> visibilityStateListener;
  public OnModelVisibilityChangedListener<ProductVH_, ProductVH.Holder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // When debug validation is on, this records the model's state at add time so the pre- and
    // post-bind checks can detect setters called after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProductVH_)) return false;
    if (!super.equals(o)) return false;

    ProductVH_ that = (ProductVH_) o;
    // Listeners are compared only by null-ness. Swapping one bind lambda for another keeps the
    // models equal and causes no rebind; adding or removing a listener does.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // product and listener use their own equals. If a new function object that keeps Object's
    // identity equals is passed on every build, the models never compare equal and the row is
    // rebound each time.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so equal models always hash alike. For example,
    // with only bindListener set, the four listener steps add 1, 0, 0, 0.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductVH_{" +
        "product=" + product +
        "}" + super.toString();
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is ignored; a fresh Holder is made for every view Epoxy creates.
    return new Holder();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return com.zenvara.merchant.R.layout.list_issue_product;
  }

  @Override
  public void handlePostBind(final ProductVH.Holder object, int position) {
    // The listener runs before the check, so a bind listener that changes this model is caught by
    // the validation below.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ProductVH.Holder object, final int position) {
    // Compares against the state recorded in addTo and fails with this message if any setter ran
    // in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductVH_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductVH_ listener(
      Function1<? super com.zenvara.merchant.clean.presentation.issue.ProductView, Unit> listener) {
    // onMutation comes before the assignment, so a change to an already-added model is reported
    // before it takes effect.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public ProductVH_ onBind(
      OnModelBoundListener<ProductVH_, ProductVH.Holder> bindListener) {
    onMutation();
    this.bindListener = bindListener;
    return this;
  }

  @Override
  public ProductVH_ onUnbind(
      OnModelUnboundListener<ProductVH_, ProductVH.Holder> unbindListener) {
    onMutation();
    this.unbindListener = unbindListener;
    return this;
  }

  @Override
  public ProductVH_ product(com.zenvara.merchant.clean.presentation.issue.ProductView.Product product) {
    onMutation();
    this.product = product;
    return this;
  }

  @Override
  public ProductVH_ reset() {
    // Clears all six fields this class adds before super.reset() clears the base state.
    this.bindListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.product = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public ProductVH_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductVH_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductVH_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride
      ) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ProductVH.Holder holder) {
    // The base unbind runs first, so the listener is called after the base class has done its own
    // unbind work.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  public Function1<? super com.zenvara.merchant.clean.presentation.issue.ProductView, Unit> listener(
      ) {
    return listener;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductVH.Holder holder) {
    // The model-level listener is told before the base implementation handles the event;
    // onVisibilityStateChanged below keeps the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductVH.Holder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Plain getter. Unlike the product(...) setter it skips onMutation, so reading stays allowed
   * after the model is added.
   */
  public com.zenvara.merchant.clean.presentation.issue.ProductView.Product product() {
    return product;
  }

  @Override
  public ProductVH_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductVH_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductVH_, ProductVH.Holder> visibilityListener) {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  @Override
  public ProductVH_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductVH_, ProductVH.Holder> visibilityStateListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public ProductVH_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductVH_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductVH_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductVH_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductVH_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ProductVH_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
