/*
 * Generic BooleanArray subclass that passes its int and a fixed 0 to the base.
 */
package app.collections;

import app.ui.BooleanArray;

public class SlotBase<T>
extends BooleanArray<T>
{
    public SlotBase(int i)
    {
        super(i, 0);
    }
}
