package app.ui;

public class BooleanArray<T> extends UiEvent<T> {

    /**
     * With hashCode 2, data holds a byte array of the given length and type starts at 0. Otherwise
     * data stays null and type keeps the given code.
     */
    public BooleanArray(int size, int hashCode) {
            if (hashCode == 2) {
                this.data = (T) new byte[size];
                this.type = 0;
            } else {
                this.type = size;
            }
        }

    /**
     * Stores 1 or 0. Only valid after construction with hashCode 2, with index below the array
     * length.
     */
    public void setBoolean(int index, boolean z2) {
        ((byte[]) data)[index] = (byte) (z2 ? 1 : 0);
    }
}
