package app.sequence;

/** Per-thread long value, initially zero. */
public final class LongThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
