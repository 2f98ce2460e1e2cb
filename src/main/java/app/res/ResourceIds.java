/*
 * Exposes a one-element int array holding the mapType attribute resource id.
 */
package app.res;

import com.drabeno.gomistore.R;

public final class ResourceIds {
    public static final int[] ids= new int[]{
            R.attr.mapType
    };
}
