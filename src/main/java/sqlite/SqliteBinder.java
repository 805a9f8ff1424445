/*
 * Receives statement arguments by position and can be closed; bindBlob takes the index first,
 * while every other bind method takes it last.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteBinder extends Closeable {
    void bindLong(long value, int index);

    void bindDouble(double value, int index);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    void bindString(String value, int index);
}
