package com.garsato.database;

/**
 * A Room table row that turns itself into the app's model class.
 */
public interface BaseTable {

    /**
     * The row as the given model type, or null when the row has no such form.
     */
    <T> T convertTo(Class<T> type);
}
