// Stand-in for ZXing's Data Matrix EncoderContext (package-private there): the message, the position in it, the
// codewords written so far, the encodation to switch to and the smallest symbol that holds the codewords.
package mc;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class d_2 {
    public final String a;
    public final StringBuilder e;
    public int f;
    public int g = -1;
    public SymbolInfo h;

    public d_2(String message) {
        this.a = message;
        this.e = new StringBuilder(message.length());
    }

    public int a() {
        return e.length();
    }

    public char b() {
        return a.charAt(f);
    }

    public boolean d() {
        return f < a.length();
    }

    public void f(int codewordCount) {
        if (h == null || codewordCount > h.getDataCapacity()) {
            h = SymbolInfo.lookup(codewordCount);
        }
    }
}
