/*
 * Another Integer BooleanArray subclass that forwards its int and 0 to the base constructor.
 */
package app.collections;

import app.ui.BooleanArray;

public class IntegerSlotList
extends BooleanArray<Integer>
{
    public IntegerSlotList(int i)
    {
        super(i, 0);
    }
}
