/*
 * Declares the chainable setters that configure a product row model, each returning the builder so
 * calls can follow one another. The type parameters of the listener methods tie it to ProductVH_
 * and ProductVH.Holder. Identity comes from one of the id overloads, content from product, and the
 * callback from listener.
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
 * A builder interface for {@link ProductVH_}
 */
@EpoxyBuildScope
public interface ProductVHBuilder {

    ProductVHBuilder id(long id);

    ProductVHBuilder id(long id1, long id2);

    ProductVHBuilder id(@Nullable CharSequence key);

    ProductVHBuilder id(@Nullable CharSequence key1, long key2);

    /**
     * Builds one id from a first key plus any number of further keys, so related rows can share a
     * prefix and still differ.
     */
    ProductVHBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    ProductVHBuilder id(@Nullable Number... ids);

    /**
     * Replaces whatever default layout the product model uses, for this one model only.
     */
    ProductVHBuilder layout(@LayoutRes int layoutRes);

    ProductVHBuilder onBind(
            OnModelBoundListener<ProductVH_, ProductVH.Holder> listener);

    ProductVHBuilder onUnbind(
            OnModelUnboundListener<ProductVH_, ProductVH.Holder> listener);

    ProductVHBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProductVH_, ProductVH.Holder> listener);

    ProductVHBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ProductVH_, ProductVH.Holder> listener);

    ProductVHBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ProductVHBuilder product(ProductView.Product product);

    /**
     * The callback takes a ProductView, the same parameter type as in CommentVHBuilder and
     * ModifierVHBuilder, so one handler can serve all three row kinds.
     */
    ProductVHBuilder listener(Function1<? super ProductView, Unit> listener);
}
