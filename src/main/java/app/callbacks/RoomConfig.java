/*
 * Holds the database settings passed to its constructor as final fields and answers, through
 * canMigrate, whether a version change may proceed.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class RoomConfig {

  public final l1.c_2.c_3 openHelperFactory;
  public final Context context;
  public final String name;

  public final UserPropertyValidator.MigrationContainer migrationContainer;
  public final int version;
  public final Executor queryExecutor;
  public final boolean allowMainThreadQueries;
  public final boolean allowDowngrade;
  public final List<Object> typeConverters;

  @SuppressLint("LambdaLast")
  public RoomConfig(Context context, String name,
      l1.c_2.c_3 openHelperFactory,
      UserPropertyValidator.MigrationContainer migrationContainer, List migrationList, boolean addToMainInstance,
      int version,
      Executor queryExecutor, Executor transactionExecutor,
      boolean unused, boolean allowMainThreadQueries, boolean allowDowngrade,
      Set migrationNotNeeded, String copyFromAssetPath, File copyFromFile,
      Callable callable, List typeConverters) {
    this.openHelperFactory = openHelperFactory;
    this.context = context;
    this.name = name;
    this.migrationContainer = migrationContainer;
    this.version = version;
    this.queryExecutor = queryExecutor;
    this.allowMainThreadQueries = allowMainThreadQueries;
    this.allowDowngrade = allowDowngrade;
    // Null becomes an immutable empty list, so readers never need a null check.
    this.typeConverters = typeConverters != null ? typeConverters : Collections.emptyList();
  }

  /**
   * Returns false when moving to a lower version while allowDowngrade is set, for example 3 to 2;
   * every other case, including 2 to 3 or equal versions, returns allowMainThreadQueries.
   */
  public boolean canMigrate(int oldVersion, int newVersion) {
    if (oldVersion > newVersion && allowDowngrade) {
      return false;
    }
    return allowMainThreadQueries;
  }
}
