/*
 * Keeps one direct observer plus an observable group of observers and tells both when data
 * changes, while subclasses supply the count.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class ObservablePagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract int getCount();

    public void notifyDataSetChanged() {
        synchronized (this) {
            if (observer != null) {
                observer.onChanged();
            }
        }
        observable.notifyChanged();
    }
}
