/*
 * Component factory that builds an instance with the wrapped component's own factory while a named
 * trace is pushed. The creation is therefore recorded under that name.
 */
package firebase.component;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

public final class TracedComponentFactory implements ComponentFactory {
    public final String traceName;
    public final Component component;

    @Override
    public final Object create(ComponentContainer componentContainer) {
        try {
            FirebaseTrace.pushTrace(traceName);
            return component.getFactory().create(componentContainer);
        } finally {
            // Because this runs in finally, the trace is popped even when the inner factory
            // throws, so every push is matched by one pop.
            FirebaseTrace.popTrace();
        }
    }

    public TracedComponentFactory(String traceName, Component component) {
        this.traceName = traceName;
        this.component = component;
    }
}
