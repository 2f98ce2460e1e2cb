// Stand-in for the Firebase Performance pending metric (builder and process state) queued before init.
package bc;

public final class b_2 {
    public final dc.i_2.b_2 a;
    public final dc.d_2 b;

    public b_2(dc.i_2.b_2 a, dc.d_2 b) {
        this.a = a;
        this.b = b;
    }
}
