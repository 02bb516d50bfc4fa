// Small replacement of the androidx data-binding runtime (databinding-runtime is served by no registry),
// written for this project with only what its code uses. Holds the list-changed callbacks of an
// ObservableList, on the CallbackRegistry that databinding-common serves; it reports insertions and
// removals, the only changes ObservableArrayList makes here.
package androidx.databinding;

import androidx.annotation.NonNull;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ListChangeRegistry extends
        CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, ListChangeRegistry.ListChanges> {

    private static final int INSERTED = 2;
    private static final int REMOVED = 4;

    private static final CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, ListChanges> NOTIFIER_CALLBACK =
            new CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, ListChanges>() {
                @Override
                public void onNotifyCallback(ObservableList.OnListChangedCallback callback,
                        ObservableList sender, int notificationType, ListChanges changes) {
                    // Handles only insertions and removals; the androidx registry also delivers
                    // whole-list changes, changed ranges and moves, which this switch would drop.
                    switch (notificationType) {
                        case INSERTED:
                            callback.onItemRangeInserted(sender, changes.start, changes.count);
                            break;
                        case REMOVED:
                            callback.onItemRangeRemoved(sender, changes.start, changes.count);
                            break;
                    }
                }
            };

    public ListChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }

    public void notifyInserted(@NonNull ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new ListChanges(start, count));
    }

    public void notifyRemoved(@NonNull ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new ListChanges(start, count));
    }

    static class ListChanges {
        final int start;
        final int count;

        ListChanges(int start, int count) {
            this.start = start;
            this.count = count;
        }
    }
}
