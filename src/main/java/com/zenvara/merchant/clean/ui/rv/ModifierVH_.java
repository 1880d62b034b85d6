/*
 * Epoxy model for one modifier row, extending ModifierVH and implementing ModifierVHBuilder by
 * returning itself from every setter. The modifier and callback it sets are fields of ModifierVH.
 * The four Epoxy listener setters, modifier and listener call onMutation() before storing, so a
 * change after the model was added to a controller can be caught. Equality and hashing cover the
 * modifier, the callback and only the presence of each listener. Diffing relies on them. Epoxy
 * calls handlePreBind before binding and handlePostBind after, and both check that the state
 * recorded at add time has not changed.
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
 * Generated file. Do not modify! */
public class ModifierVH_ extends ModifierVH implements GeneratedModel<ModifierVH.Holder>, ModifierVHBuilder {
  /**
   * Each of these four listeners is optional; null means no callback. equals and hashCode look
   * only at whether each one is null.
   */
  public OnModelBoundListener<ModifierVH_, ModifierVH.Holder> onBindListener;

  public OnModelUnboundListener<ModifierVH_, ModifierVH.Holder> onUnbindListener;

  public OnModelVisibilityStateChangedListener<ModifierVH_, ModifierVH.Holder> onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<ModifierVH_, ModifierVH.Holder> onVisibilityChangedListener;

  public ModifierVH_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model, recording its state so the later
    // validateStateHasNotChangedSinceAdded calls can detect changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModifierVH_)) return false;
    // super.equals compares the state kept by the parent classes; only if that matches are this
    // class's fields checked.
    if (!super.equals(o)) return false;
    ModifierVH_ that = (ModifierVH_) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // still count as equal here.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe: two null modifiers match, a null and a non-null one do not; otherwise the equals
    // of ProductView.Modifier decides.
    if (modifier != null ? !modifier.equals(that.modifier) : that.modifier != null) {
      return false;
    }
    // Unlike the four Epoxy listeners, the callback is compared by its own equals.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With parent hash h and only the unbind and visibility-state listeners set, the result is
    // h·31^6 + 31^4 + 31^3, each 1 gaining one factor of 31 per later step.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (modifier != null ? modifier.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the modifier is printed, followed by the parent's own text.
    return "ModifierVH_{"
        + "modifier=" + modifier
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(Holder holder) {
    // The parent unbinds first, so the listener sees the holder after the parent's unbind work.
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public ModifierVH_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ModifierVH_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ModifierVH_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ModifierVH_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ModifierVH_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ModifierVH_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ModifierVH_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ModifierVH_ show() {
    super.show();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ModifierVH_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ModifierVH_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ModifierVH_ onBind(OnModelBoundListener<ModifierVH_, ModifierVH.Holder> listener) {
    // onMutation comes before the assignment, so a rejected change leaves the old listener in
    // place.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ModifierVH_ onUnbind(OnModelUnboundListener<ModifierVH_, ModifierVH.Holder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ModifierVH_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ModifierVH_, ModifierVH.Holder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ModifierVH_ onVisibilityChanged(OnModelVisibilityChangedListener<ModifierVH_, ModifierVH.Holder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ModifierVH.Holder holder) {
    // The listener hears of the visibility change before the parent handles it.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ModifierVH.Holder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ModifierVH_ modifier(ProductView.Modifier modifier) {
    onMutation();
    this.modifier = modifier;
    return this;
  }

  /**
   * Reading does not call onMutation, so it is allowed at any time.
   */
  public ProductView.Modifier modifier() {
    return modifier;
  }

  @Override
  public ModifierVH_ listener(Function1<? super ProductView, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super ProductView, Unit> listener() {
    return listener;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ModifierVH_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ModifierVH_ reset() {
    // Clears all six fields to null before the parent reset, so a reused model keeps nothing from
    // its previous configuration.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    modifier = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used whenever layout() has not been called.
    return com.zenvara.merchant.R.layout.list_issue_modifier;
  }

  @Override
  public com.zenvara.merchant.clean.ui.rv.ModifierVH.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder starts empty and is filled when Epoxy binds it to a
    // view.
    return new com.zenvara.merchant.clean.ui.rv.ModifierVH.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ModifierVH.Holder object, int position) {
    // Fails if the model changed between addTo and this bind, using the state recorded by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ModifierVH.Holder object, int position) {
    if (onBindListener != null) {
      // The bind listener runs before the check, so a listener that changes the model is caught by
      // the validation just after.
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
