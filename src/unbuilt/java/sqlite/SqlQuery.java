/*
 * One class serving several interfaces, with kind choosing some behaviours. As a SqlStatement it
 * returns its stored SQL and binds nothing. As a text matcher it compares a span with that same
 * string. f throws a p_2 built from the string for every kind.
 */
package sqlite;

import J3.l_2;

import android.text.TextUtils;

import f3.p_2;

import h3.o_2;

import t1.n_2;
import t1.s_2;

public final class SqlQuery implements SqlStatement, o_2, n_2 {
    public final int kind;
    public final String sql;

    /**
     * Unlike the one-argument constructor, this form does not check sql with l_2.g.
     */
    public SqlQuery(String sql, int kind) {
        this.kind = kind;
        this.sql = sql;
    }

    @Override
    public Object a() {
        return this;
    }

    /**
     * Only when text[start, end) equals the stored string does this return false and set bit 4 of
     * match.c, keeping its low two bits and clearing the rest. For example, 7 becomes 7 and 9
     * becomes 5. Any other span returns true and leaves match untouched.
     */
    @Override
    public boolean b(CharSequence text, int start, int end, s_2 match) {
        if (!TextUtils.equals(text.subSequence(start, end), this.sql)) {
            return true;
        }
        match.c = 4 | (match.c & 3);
        return false;
    }

    /**
     * Every kind returns the same stored string.
     */
    @Override
    public String getSql() {
        switch (this.kind) {
            default:
                return this.sql;
            case 1:
                return this.sql;
        }
    }

    @Override
    public Object f() {
        // Both branches throw p_2 with the stored string, so this never returns.
        switch (this.kind) {
            case 2:
                throw new p_2(this.sql);
            default:
                throw new p_2(this.sql);
        }
    }

    @Override
    public String toString() {
        // Kind 1 prints the string in angle brackets, e.g. abc becomes <abc>; other kinds use the
        // Object default.
        switch (this.kind) {
            case 1:
                return "<" + this.sql + ">";
            default:
                return super.toString();
        }
    }

    /**
     * Fixes kind at 0 and checks sql with l_2.g under the name query.
     */
    public SqlQuery(String sql) {
        this.kind = 0;
        l_2.g(sql, "query");
        this.sql = sql;
    }

    /**
     * The binder is never touched for any kind.
     */
    @Override
    public void bindTo(SqliteBinder binder) {
        switch (this.kind) {
            case 1:
                return;
            default:
                return;
        }
    }
}
