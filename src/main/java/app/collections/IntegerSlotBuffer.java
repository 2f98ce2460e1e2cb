/*
 * Integer BooleanArray subclass whose constructor passes its int and 0 to the base.
 */
package app.collections;

import app.ui.BooleanArray;

public class IntegerSlotBuffer
extends BooleanArray<Integer>
{
    public IntegerSlotBuffer(int i)
    {
        super(i, 0);
    }
}
