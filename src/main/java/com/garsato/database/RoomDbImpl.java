/*
 * Opens the Room database garsato.db once per process into a static field and returns the cart DAO
 * from it; every RoomDbImpl instance shares that one database.
 */
package com.garsato.database;

import android.content.Context;

import androidx.room.Room;

import com.garsato.database.dao.CartDao;

/**
 * RoomDbInteraction over the one AppDatabase of the process, opened on first use.
 */
public class RoomDbImpl implements RoomDbInteraction {
    private static final String DATABASE_NAME = "garsato.db";
    private static AppDatabase database;

    private final Context context;

    public RoomDbImpl(Context context) {
        // The application context is kept so the static database never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized so two threads calling at once cannot build two databases.
     */
    private static synchronized AppDatabase getDatabase(Context context) {
        if (database == null) {
            database = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).build();
        }
        return database;
    }

    @Override
    public CartDao getCartDao() {
        return getDatabase(context).cartDao();
    }
}
