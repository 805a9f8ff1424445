/*
 * Contract for a statement that supplies its SQL text and binds its own arguments through a
 * binder.
 */
package sqlite;

public interface SqlStatement {
    String getSql();

    void bindTo(SqliteBinder binder);
}
