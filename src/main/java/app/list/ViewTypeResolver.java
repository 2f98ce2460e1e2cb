package app.list;

/**
 * Tells a PagingAdapter the view type of the row at a position; each screen's subclass answers
 * from its owner's list. The view type picks the layout among the adapter's ViewTypeItems.
 */
public abstract class ViewTypeResolver {

    /**
     * Every subclass passes 1.
     */
    public final int kind;

    public ViewTypeResolver(int kind) {
        this.kind = kind;
    }

    public abstract int getViewType(int position);
}
