// Stand-in for androidx.savedstate.SavedStateRegistry (savedstate 1.0.0's API, which androidx.activity
// relies on): the app writes its allowing-saving-state flag as a public field, which the published
// versions keep private. This class shadows the jar's; the rest of savedstate is the real artifact.
package androidx.savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Map;

@SuppressLint("RestrictedApi")
public final class SavedStateRegistry {
    private static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    private static final String RECREATOR_KEY = "androidx.savedstate.Restarter";
    private static final String CLASSES_KEY = "classes_to_restore";

    private final SafeIterableMap<String, SavedStateProvider> components = new SafeIterableMap<>();
    private Bundle restoredState;
    private boolean restored;
    private ArrayList<String> recreatorClasses;
    /** Whether state may be saved now: true between ON_START and ON_STOP. */
    public boolean allowingSavingState = true;

    SavedStateRegistry() {
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (restoredState == null) return null;
        Bundle result = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) restoredState = null;
        return result;
    }

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        if (components.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    public void unregisterSavedStateProvider(String key) {
        components.remove(key);
    }

    public boolean isRestored() {
        return restored;
    }

    public void runOnNextRecreation(Class<? extends AutoRecreated> clazz) {
        if (!allowingSavingState) throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        try {
            clazz.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class" + clazz.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
        }
        // Names are kept here and written by performSave, while savedstate 1.0.0 registers a
        // Recreator provider under the Restarter key, so there a later registerSavedStateProvider
        // with that key throws.
        if (recreatorClasses == null) recreatorClasses = new ArrayList<>();
        recreatorClasses.add(clazz.getName());
    }

    void performRestore(Lifecycle lifecycle, Bundle savedState) {
        if (restored) throw new IllegalStateException("SavedStateRegistry was already restored.");
        if (savedState != null) restoredState = savedState.getBundle(SAVED_COMPONENTS_KEY);
        lifecycle.addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    allowingSavingState = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    allowingSavingState = false;
                }
            }
        });
        restored = true;
    }

    void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (restoredState != null) components.putAll(restoredState);
        // A plain iterator skips providers registered during this loop; savedstate 1.0.0 uses
        // iteratorWithAdditions and saves them too.
        for (Map.Entry<String, SavedStateProvider> entry : this.components) {
            components.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        if (recreatorClasses != null) {
            Bundle classes = new Bundle();
            classes.putStringArrayList(CLASSES_KEY, new ArrayList<>(recreatorClasses));
            components.putBundle(RECREATOR_KEY, classes);
        }
        outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
    }

    public interface SavedStateProvider {
        Bundle saveState();
    }

    public interface AutoRecreated {
        void onRecreated(SavedStateRegistryOwner owner);
    }
}
