// Stand-in for ZXing's Data Matrix Encoder interface (package-private there): one encodation's step over the context.
package mc;

public interface c_2 {
    void m(d_2 context);
}
