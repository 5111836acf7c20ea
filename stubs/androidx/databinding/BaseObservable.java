/* Stand-in for the androidx data binding runtime (not served): only what this project calls. */
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/** An Observable that keeps its callbacks in a list and notifies them on request. */
public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> mCallbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /** Tells every callback that all properties changed (property id 0, BR._all). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
            // A copy, so a callback may remove itself while being notified.
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
