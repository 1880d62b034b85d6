/*
 * Declares the chainable setters that configure a comment row model, each returning the builder so
 * calls can follow one another. The type parameters of the listener methods tie it to CommentVH_
 * and CommentVH.Holder. Identity comes from one of the id overloads, content from comment, and the
 * click-style callback from listener.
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
 * A builder interface for {@link CommentVH_}
 */
@EpoxyBuildScope
public interface CommentVHBuilder {

    CommentVHBuilder id(long id);

    CommentVHBuilder id(long id1, long id2);

    CommentVHBuilder id(@Nullable CharSequence key);

    CommentVHBuilder id(@Nullable CharSequence key1, long key2);

    /**
     * Builds one id from a first key plus any number of further keys, so related rows can share a
     * prefix and still differ.
     */
    CommentVHBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    CommentVHBuilder id(@Nullable Number... ids);

    /**
     * Replaces the default layout; without this call CommentVH_ falls back to its own
     * list_issue_comment layout.
     */
    CommentVHBuilder layout(@LayoutRes int layoutRes);

    CommentVHBuilder onBind(
            OnModelBoundListener<CommentVH_, CommentVH.Holder> listener);

    CommentVHBuilder onUnbind(
            OnModelUnboundListener<CommentVH_, CommentVH.Holder> listener);

    CommentVHBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommentVH_, CommentVH.Holder> listener);

    CommentVHBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CommentVH_, CommentVH.Holder> listener);

    CommentVHBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CommentVHBuilder comment(ProductView.Comment comment);

    /**
     * The callback takes a ProductView, the same parameter type as in ModifierVHBuilder and
     * ProductVHBuilder, so one handler can serve comment, modifier and product rows.
     */
    CommentVHBuilder listener(Function1<? super ProductView, Unit> listener);
}
