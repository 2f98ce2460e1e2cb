package app.ui;

public class BooleanArray<T> {

    public T T;
    public  int size;

    /**
     * With hashCode 2, T holds a byte array of the given length and size starts at 0. Otherwise T
     * stays null and only size is kept.
     */
    public BooleanArray(int size, int hashCode) {
            if (hashCode == 2) {
                this.T = (T) new byte[size];
                this.size = 0;
            } else {
                this.size = size;
            }
        }

    /**
     * Stores 1 or 0. Only valid after construction with hashCode 2, with index below the array
     * length.
     */
    public void setBoolean(int index, boolean z2) {
        ((byte[]) T)[index] = (byte) (z2 ? 1 : 0);
    }
}
