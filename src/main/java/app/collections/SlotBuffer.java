/*
 * Generic BooleanArray subclass whose constructor forwards its int together with 0.
 */
package app.collections;

import app.ui.BooleanArray;

public class SlotBuffer<T>
extends BooleanArray<T>
{
    public SlotBuffer(int i)
    {
        super(i, 0);
    }
}
