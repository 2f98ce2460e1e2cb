/*
 * Pairs a layout resource with the view type number that onCreateViewHolder looks it up by.
 */
package app.adapter;

public class ViewTypeItem {

    public int layoutResId;

    public int viewType;

    public ViewTypeItem(int layoutResId, int viewType) {
        this.layoutResId = layoutResId;
        this.viewType = viewType;
    }
}
