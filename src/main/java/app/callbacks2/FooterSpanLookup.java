package app.callbacks2;

/**
 * Returns 0 for every position and ignores the view model.
 */
public class FooterSpanLookup extends p.c_2 {
    public FooterSpanLookup(CheckoutViewModel viewModel) {
        super(1);
    }

    @Override
    public int b(int i) {
        return 0;
    }
}
