/*
 * Three priority levels declared in the order DEFAULT, VERY_LOW, HIGHEST, which fixes their
 * ordinals at 0, 1 and 2.
 */
package app.event;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    private Priority(){}
}
