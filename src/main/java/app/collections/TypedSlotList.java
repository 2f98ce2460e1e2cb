/*
 * Generic BooleanArray subclass whose constructor supplies its int and 0 to the base.
 */
package app.collections;

import app.ui.BooleanArray;

public class TypedSlotList<T>
extends BooleanArray<T>
{
    public TypedSlotList(int i)
    {
        super(i, 0);
    }
}
