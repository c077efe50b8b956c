package com.garsato.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garsato.database.cart.CartTable;
import com.garsato.database.dao.CartDao;

/**
 * The app's local database: the cart that a booking waits in until it is paid.
 */
@Database(entities = {CartTable.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract CartDao cartDao();
}
