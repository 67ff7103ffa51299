/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry serves: only the
 * members that the SDK's generated bindings call.
 */
package androidx.databinding;

/** Marker for the component that bindings may be created with; the SDK never supplies one. */
public interface DataBindingComponent {
}
