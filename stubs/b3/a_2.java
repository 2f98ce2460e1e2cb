// Stand-in for Glide's ByteBufferUtil, whose SafeArray (a buffer's backing array with its offset and limit) is package-private.
package b3;

public final class a_2 {
    public static final class b_2 {
        public final int a;
        public final int b;
        public final byte[] c;

        public b_2(byte[] data, int offset, int limit) {
            this.c = data;
            this.a = offset;
            this.b = limit;
        }
    }

    private a_2() {}
}
