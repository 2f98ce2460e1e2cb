/*
 * Generic BooleanArray subclass built the same way, from its int followed by 0.
 */
package app.collections;

import app.ui.BooleanArray;

public class SlotList<T>
extends BooleanArray<T>
{
    public SlotList(int i)
    {
        super(i, 0);
    }
}
