// Small replacement of the androidx data-binding runtime (databinding-runtime is served by no registry),
// written for this project with only what its code uses. An ArrayList that reports clear() and
// addAll() to its list-changed callbacks; the callback registry is transient, so Gson and
// serialization see a plain list.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * add, set and remove reach no callback here, whereas the androidx ObservableArrayList reports
 * every change.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient ListChangeRegistry mListeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(
            ObservableList.OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (mListeners == null) {
            mListeners = new ListChangeRegistry();
        }
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(
            ObservableList.OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added && mListeners != null) {
            mListeners.notifyInserted(this, oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0 && mListeners != null) {
            mListeners.notifyRemoved(this, 0, oldSize);
        }
    }
}
