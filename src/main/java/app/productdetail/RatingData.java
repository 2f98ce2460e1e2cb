package app.productdetail;

/** One row of the rating summary: a star rating, how many reviews gave it, and all reviews. */
public class RatingData {
    public final int rating;
    public final int count;
    public final int total;

    public RatingData(int rating, int count, int total) {
        this.rating = rating;
        this.count = count;
        this.total = total;
    }
}
