/*
 * Closeable database handle that can switch write-ahead logging on or off and hand out a
 * connection.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    L1.c_2 getConnection();
}
