// Stand-in for the Crashlytics report file (filename and contents).
package ta;

public final class f_2 {
    public final String filename;
    public final byte[] contents;

    public f_2(String filename, byte[] contents, Object unused) {
        this.filename = filename;
        this.contents = contents;
    }
}
