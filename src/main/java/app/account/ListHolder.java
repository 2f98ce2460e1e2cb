/*
 * A BooleanArray subclass whose constructor forwards the given size with a fixed second argument
 * of 0.
 */
package app.account;

import app.ui.BooleanArray;

public class ListHolder<T> extends BooleanArray<T>
{
    public ListHolder(int size)
    {
        super(size, 0);
    }
}
