/*
 * A property delegate that ties a property to one preference key through read and write functions
 * passed in by the caller, so one class serves every value type.
 */
package prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property stored in SharedPreferences under key, read and written through getter and setter. */
class PrefDelegate<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: T,
    private val getter: (SharedPreferences, String, T) -> T,
    private val setter: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor
) : ReadWriteProperty<Any, T> {

    /**
     * Reads the stored value on every access with no cache; the owner and property are ignored, so
     * the key alone names the value.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T = getter(preferences, key, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        setter(preferences.edit(), key, value).apply()
    }
}
