/*
 * Returns the map entry keyed by the filter state's position, or null when none.
 */
package app.databinding;

import app.shop.model.FilterState;

import java.util.Map;

public final class SelectionLookup {
    public static Object findByPosition(FilterState state, Map map) {
        return map.get(state.getPosition());
    }
}
