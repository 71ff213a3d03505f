/*
 * Immutable description of one table column, used to build a CREATE TABLE statement; this
 * constructor always leaves autoIncrement false.
 */
package app.download.cache;

public final class ColumnDefinition {
    public final boolean autoIncrement;
    public final boolean notNull;
    public final boolean primaryKey;
    public final String type;
    public final String name;

    public ColumnDefinition(String name, String type, boolean primaryKey, boolean notNull) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.notNull = notNull;
        this.autoIncrement = false;
    }
}
