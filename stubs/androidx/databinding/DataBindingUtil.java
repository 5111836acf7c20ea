/* Stand-in for the androidx data binding runtime (not served): only what this project calls. */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates binding layouts and creates or finds the binding of a layout's root view. */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /** No caller sets a default component, so there is none. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    /** Inflates layoutId and binds its root, or the child added to parent when attached. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            // inflate returned the parent; the layout's root is its last child.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, getDefaultComponent());
    }

    /** Returns the root's binding, creating it from the root's "layout/..." tag if needed. */
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? sMapper.getLayoutId((String) tag) : 0;
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        return bind(component, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
            int layoutId) {
        return (T) sMapper.getDataBinder(component, root, layoutId);
    }

    /** The binding whose root is view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }
}
