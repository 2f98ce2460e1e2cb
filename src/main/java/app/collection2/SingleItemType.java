package app.collection2;

public class SingleItemType extends p.c_2 {
    public SingleItemType(CollectionViewModel viewModel) {
        super(1);
    }

    /**
     * The tag list has a single layout, so every position maps to view type 0.
     */
    @Override
    public int b(int position) {
        return 0;
    }
}
