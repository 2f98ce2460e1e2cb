// Stand-in for the Jalvato attribution SDK's state holder (not served; its listener was yc.c_2.a_2 in the code):
// listeners registered for a state run once, when that state is reached.
package model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatefulInfo<S> {
    public interface Listener {
        void call();
    }

    private S state;
    private final List<Object[]> pending = new ArrayList<>();

    public S getState() {
        return state;
    }

    public void setState(S state) {
        this.state = state;
        List<Listener> due = new ArrayList<>();
        synchronized (pending) {
            for (Iterator<Object[]> it = pending.iterator(); it.hasNext(); ) {
                Object[] entry = it.next();
                if (entry[0].equals(state)) {
                    due.add((Listener) entry[1]);
                    it.remove();
                }
            }
        }
        for (Listener listener : due) {
            listener.call();
        }
    }

    /** Runs listener at once when the state is already reached, else when it is. */
    public void once(S state, Listener listener) {
        if (state.equals(this.state)) {
            listener.call();
            return;
        }
        synchronized (pending) {
            pending.add(new Object[]{state, listener});
        }
    }
}
