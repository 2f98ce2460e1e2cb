// Stand-in for the Crashlytics report ImmutableList: an unmodifiable list.
package ta;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class b0_2 extends AbstractList<Object> {
    private final List<Object> items;

    public b0_2(List<Object> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
