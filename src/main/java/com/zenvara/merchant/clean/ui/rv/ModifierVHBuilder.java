/*
 * Declares the chainable setters that configure a modifier row model, each returning the builder
 * so calls can follow one another. The type parameters of the listener methods tie it to
 * ModifierVH_ and ModifierVH.Holder. Identity comes from one of the id overloads, content from
 * modifier, and the callback from listener.
 */
package com.zenvara.merchant.clean.ui.rv;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvara.merchant.clean.presentation.issue.ProductView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for {@link ModifierVH_}
 */
@EpoxyBuildScope
public interface ModifierVHBuilder {

    ModifierVHBuilder id(long id);

    ModifierVHBuilder id(long id1, long id2);

    ModifierVHBuilder id(@Nullable CharSequence key);

    ModifierVHBuilder id(@Nullable CharSequence key1, long key2);

    /**
     * Builds one id from a first key plus any number of further keys, so related rows can share a
     * prefix and still differ.
     */
    ModifierVHBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    ModifierVHBuilder id(@Nullable Number... ids);

    /**
     * Replaces the default layout; without this call ModifierVH_ falls back to its own
     * list_issue_modifier layout.
     */
    ModifierVHBuilder layout(@LayoutRes int layoutRes);

    ModifierVHBuilder onBind(
            OnModelBoundListener<ModifierVH_, ModifierVH.Holder> listener);

    ModifierVHBuilder onUnbind(
            OnModelUnboundListener<ModifierVH_, ModifierVH.Holder> listener);

    ModifierVHBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ModifierVH_, ModifierVH.Holder> listener);

    ModifierVHBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ModifierVH_, ModifierVH.Holder> listener);

    ModifierVHBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ModifierVHBuilder modifier(ProductView.Modifier modifier);

    /**
     * The callback takes a ProductView, the same parameter type as in CommentVHBuilder and
     * ProductVHBuilder, so one handler can serve all three row kinds.
     */
    ModifierVHBuilder listener(Function1<? super ProductView, Unit> listener);
}
