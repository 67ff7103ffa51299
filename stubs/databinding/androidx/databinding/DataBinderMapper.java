/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry serves: only the
 * members that the SDK's generated bindings call.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout to the binding class generated for it. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this one depends on, asked when this one knows no binder. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
