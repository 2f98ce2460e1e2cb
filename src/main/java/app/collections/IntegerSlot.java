/*
 * BooleanArray of Integer. The constructor hands its int and a fixed 0 to the base.
 */
package app.collections;

import app.ui.BooleanArray;

public class IntegerSlot
extends BooleanArray<Integer>
{
    public IntegerSlot(int i)
    {
        super(i, 0);
    }
}
