// Stand-in for LitePal 3.x (not served by any registry): only the members this app calls, over Android's SQLite.
package org.litepal;

import java.util.List;

/** Query built by LitePal.where/order/select and run by find/findFirst. */
public class FluentQuery {
    private String[] columns;
    private String[] conditions;
    private String orderBy;
    private String limit;

    FluentQuery() {
    }

    public FluentQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePalStore.query(modelClass, columns, conditions, orderBy, limit);
    }

    /** First row in the given order (row id order when none was given), or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = LitePalStore.query(modelClass, columns, conditions, orderBy != null ? orderBy : "id", "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
