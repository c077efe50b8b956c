package com.garsato.database;

import com.garsato.database.dao.CartDao;

/**
 * Access to the app's local Room database.
 */
public interface RoomDbInteraction {

    CartDao getCartDao();
}
