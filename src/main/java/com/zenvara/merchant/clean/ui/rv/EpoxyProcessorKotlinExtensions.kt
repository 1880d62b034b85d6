/*
 * Kotlin DSL helpers: each creates a generated Epoxy model, runs the builder block on it to set id
 * and attributes, then adds it to the collector.
 */
package com.zenvara.merchant.clean.ui.rv

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.modifierVH(modelInitializer: ModifierVHBuilder.() -> Unit) {
    add(ModifierVH_().also(modelInitializer))
}

inline fun ModelCollector.productVH(modelInitializer: ProductVHBuilder.() -> Unit) {
    add(ProductVH_().also(modelInitializer))
}

inline fun ModelCollector.commentVH(modelInitializer: CommentVHBuilder.() -> Unit) {
    add(CommentVH_().also(modelInitializer))
}
