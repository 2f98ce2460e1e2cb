package app.ui;

public class BooleanArray<T> extends UiEvent<T> {

    /**
     * With kind 2, data holds a byte array of length type and type starts at 0. Otherwise data
     * stays null and type keeps the given value.
     */
    public BooleanArray(int type, int kind) {
            if (kind == 2) {
                this.data = (T) new byte[type];
                this.type = 0;
            } else {
                this.type = type;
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
