/*
 * Binds a value to an acquired statement and calls a0 on it; if either throws, the statement is
 * released and the error rethrown, otherwise the lock is cleared when the shared statement was
 * used.
 */
package app.callbacks;

public abstract class InsertAdapter<T> extends SharedStatement {

  public InsertAdapter(UserPropertyValidator database) {
    super(database);
  }

  public abstract void bind(l1.f_2 statement, T value);

  public final void insert(T value) {
    final l1.f_2 stmt = acquire();
    try {
      bind(stmt, value);
      stmt.a0();
    } catch (Throwable e) {
      release(stmt);
      throw e;
    }
    if (stmt == statement) {
      lock.set(false);
    }
  }
}
