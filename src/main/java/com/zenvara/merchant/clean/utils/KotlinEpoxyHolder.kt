/*
 * Lets Epoxy holders declare child views as delegated properties. Epoxy passes the item view to
 * bindView, which stores it. Each property built with bind then looks up its view on first read
 * and reuses that result afterwards. Properties must not be read before bindView runs.
 */
package com.zenvara.merchant.clean.utils

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class KotlinEpoxyHolder : EpoxyHolder() {
    lateinit var view: View

    /**
     * When the ID is missing, this throws IllegalStateException naming the ID and the property,
     * rather than returning null.
     */
    fun <V : View> bind(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> = LazyProperty { self, property ->
        self.view.findViewById(id) as V?
            ?: error("View ID $id for '${property.name}' not found.")
    }

    /**
     * Resolves the value on first access and caches it for later reads.
     */
    class LazyProperty<out V>(val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) : ReadOnlyProperty<KotlinEpoxyHolder, V>  {
        object UninitializedValue

        private var value: Any? = UninitializedValue

        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            // The sentinel marks "not computed yet", so the initializer runs only on the first
            // read.
            if (value == UninitializedValue) {
                value = initializer(thisRef, property)
            }

            @Suppress("UNCHECKED_CAST") return value as V
        }
    }

    override fun bindView(itemView: View) {
        this.view = itemView
    }
}
