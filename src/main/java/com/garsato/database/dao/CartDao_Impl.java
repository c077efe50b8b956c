/*
 * Implements CartDao against a RoomDatabase. Inserts and updates go through entity adapters that
 * bind each CartTable field to a positional SQL parameter inside a transaction. The two deletes
 * reuse shared compiled statements, acquired and released around each call. The list queries
 * return RxRoom Flowables that rerun their query whenever the cart table is invalidated, while the
 * count queries once and returns. Column order in the SQL strings, the bind indexes and the cursor
 * column names must stay in step with CartTable's columns.
 */
package com.garsato.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsato.database.cart.CartTable;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CartDao_Impl implements CartDao {
  private final RoomDatabase db;

  /**
   * Compiles the INSERT once and reuses it for every entity passed to insertToCart.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCartTable;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCartTable;

  /**
   * Each SharedSQLiteStatement hands out one cached compiled statement through acquire. That
   * statement must be handed back with release after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmptyCart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCartItem;

  public CartDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCartTable = new EntityInsertionAdapter<CartTable>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders. Bind index n below fills the nth column in this list, so a new
        // column needs a matching entry in both places.
        return "INSERT OR REPLACE INTO `cart`(`cart_id`,`activity_id`,`booking_id`,`product_name`,`activity_back`,`activity_name`,`quantity`,`price`,`amount_paid`,`dealer_prie`,`booking_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartTable value) {
        // A null id is bound as SQL NULL, and SQLite then picks the next key for the row. A
        // CartTable with cartId 5 instead replaces row 5 if it exists.
        if (value.getCartId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCartId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getActivityId());
        }
        if (value.getBookingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBookingId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getActivityBack() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivityBack());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActivityName());
        }
        // Integer quantity is widened to long for binding. A null quantity is stored as NULL.
        if (value.getQuantity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getQuantity());
        }
        // Each string field is checked for null, so nulls go to bindNull and bindString only ever
        // gets a value.
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getAmountPaid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAmountPaid());
        }
        if (value.getDealerPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDealerPrice());
        }
        if (value.getBookingDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBookingDate());
        }
      }
    };
    this.__updateAdapterOfCartTable = new EntityDeletionOrUpdateAdapter<CartTable>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: indexes 1 to 11 set the columns, and 12 is the WHERE key. A
        // CartTable with cartId 7 binds 7 at both 1 and 12, so the row keeps its id. A null cartId
        // makes the WHERE test cart_id = NULL, which matches no row, so nothing is updated.
        return "UPDATE OR ABORT `cart` SET `cart_id` = ?,`activity_id` = ?,`booking_id` = ?,`product_name` = ?,`activity_back` = ?,`activity_name` = ?,`quantity` = ?,`price` = ?,`amount_paid` = ?,`dealer_prie` = ?,`booking_date` = ? WHERE `cart_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartTable value) {
        if (value.getCartId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCartId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getActivityId());
        }
        if (value.getBookingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBookingId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getActivityBack() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivityBack());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActivityName());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getQuantity());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getAmountPaid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAmountPaid());
        }
        if (value.getDealerPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDealerPrice());
        }
        if (value.getBookingDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBookingDate());
        }
        // Binds the same id again for the WHERE clause.
        if (value.getCartId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCartId());
        }
      }
    };
    this.__preparedStmtOfEmptyCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart WHERE cart_id=?";
        return _query;
      }
    };
  }

  /**
   * One transaction covers every entity passed in. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls all of them back. An empty array commits an empty
   * transaction.
   */
  @Override
  public void insertToCart(CartTable... cartTables) {
    db.beginTransaction();
    try {
      __insertionAdapterOfCartTable.insert(cartTables);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateCart(CartTable... cartTables) {
    db.beginTransaction();
    try {
      // Runs the UPDATE once for each entity; the returned count of changed rows is discarded.
      __updateAdapterOfCartTable.handleMultiple(cartTables);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void emptyCart() {
    // The statement is acquired before the transaction. It is released in finally, after
    // endTransaction, so it goes back to the cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmptyCart.acquire();
    db.beginTransaction();
    try {
      // Removes every row. The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfEmptyCart.release(_stmt);
    }
  }

  @Override
  public void deleteCartItem(long cartId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartItem.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // The shared statement is reused across calls, so each call rebinds index 1, overwriting the
      // previous id.
      _stmt.bindLong(_argIndex, cartId);
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteCartItem.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CartTable>> getCartItems() {
    final String _sql = "SELECT * FROM cart";
    // Takes a pooled query with zero arguments. It is not released after each run, because the
    // callable below may run many times. It is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the "cart" table. It runs the callable once on subscription and again after
    // each write that invalidates that table, emitting the new list each time.
    return RxRoom.createFlowable(db, new String[]{"cart"}, new Callable<List<CartTable>>() {
      @Override
      public List<CartTable> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // Column indexes are looked up by name once per run. getColumnIndexOrThrow throws if a
          // column is absent, for example after a rename in only one place.
          final int _cursorIndexOfCartId = _cursor.getColumnIndexOrThrow("cart_id");
          final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activity_id");
          final int _cursorIndexOfBookingId = _cursor.getColumnIndexOrThrow("booking_id");
          final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
          final int _cursorIndexOfActivityBack = _cursor.getColumnIndexOrThrow("activity_back");
          final int _cursorIndexOfActivityName = _cursor.getColumnIndexOrThrow("activity_name");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfAmountPaid = _cursor.getColumnIndexOrThrow("amount_paid");
          final int _cursorIndexOfDealerPrice = _cursor.getColumnIndexOrThrow("dealer_prie");
          final int _cursorIndexOfBookingDate = _cursor.getColumnIndexOrThrow("booking_date");
          // Pre-sized to the row count, so an empty table yields an empty list and never null.
          final List<CartTable> _result = new ArrayList<CartTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CartTable _item;
            _item = new CartTable();
            final Long _tmpCartId;
            // Numeric columns are checked with isNull first, so a NULL stays null in the boxed
            // field instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
            }
            _item.setCartId(_tmpCartId);
            final Long _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            }
            _item.setActivityId(_tmpActivityId);
            final Long _tmpBookingId;
            if (_cursor.isNull(_cursorIndexOfBookingId)) {
              _tmpBookingId = null;
            } else {
              _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
            }
            _item.setBookingId(_tmpBookingId);
            final String _tmpProductName;
            // String columns are read without an isNull check and passed straight to the setter.
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            _item.setProductName(_tmpProductName);
            final String _tmpActivityBack;
            _tmpActivityBack = _cursor.getString(_cursorIndexOfActivityBack);
            _item.setActivityBack(_tmpActivityBack);
            final String _tmpActivityName;
            _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
            _item.setActivityName(_tmpActivityName);
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            _item.setQuantity(_tmpQuantity);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmpAmountPaid;
            _tmpAmountPaid = _cursor.getString(_cursorIndexOfAmountPaid);
            _item.setAmountPaid(_tmpAmountPaid);
            final String _tmpDealerPrice;
            _tmpDealerPrice = _cursor.getString(_cursorIndexOfDealerPrice);
            _item.setDealerPrice(_tmpDealerPrice);
            final String _tmpBookingDate;
            _tmpBookingDate = _cursor.getString(_cursorIndexOfBookingDate);
            _item.setBookingDate(_tmpBookingDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run. The query object stays open so it can be run
          // again on the next table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage-collected, which happens after the
        // Flowable is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CartTable>> getCartItemById(int cartId) {
    final String _sql = "SELECT * FROM cart WHERE cart_id =?";
    // The id is bound once, when the Flowable is built. Every re-run after a table change reuses
    // that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long. The row mapping that follows matches getCartItems field
    // for field.
    _statement.bindLong(_argIndex, cartId);
    return RxRoom.createFlowable(db, new String[]{"cart"}, new Callable<List<CartTable>>() {
      @Override
      public List<CartTable> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfCartId = _cursor.getColumnIndexOrThrow("cart_id");
          final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activity_id");
          final int _cursorIndexOfBookingId = _cursor.getColumnIndexOrThrow("booking_id");
          final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
          final int _cursorIndexOfActivityBack = _cursor.getColumnIndexOrThrow("activity_back");
          final int _cursorIndexOfActivityName = _cursor.getColumnIndexOrThrow("activity_name");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfAmountPaid = _cursor.getColumnIndexOrThrow("amount_paid");
          final int _cursorIndexOfDealerPrice = _cursor.getColumnIndexOrThrow("dealer_prie");
          final int _cursorIndexOfBookingDate = _cursor.getColumnIndexOrThrow("booking_date");
          final List<CartTable> _result = new ArrayList<CartTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CartTable _item;
            _item = new CartTable();
            final Long _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
            }
            _item.setCartId(_tmpCartId);
            final Long _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            }
            _item.setActivityId(_tmpActivityId);
            final Long _tmpBookingId;
            if (_cursor.isNull(_cursorIndexOfBookingId)) {
              _tmpBookingId = null;
            } else {
              _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
            }
            _item.setBookingId(_tmpBookingId);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            _item.setProductName(_tmpProductName);
            final String _tmpActivityBack;
            _tmpActivityBack = _cursor.getString(_cursorIndexOfActivityBack);
            _item.setActivityBack(_tmpActivityBack);
            final String _tmpActivityName;
            _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
            _item.setActivityName(_tmpActivityName);
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            _item.setQuantity(_tmpQuantity);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmpAmountPaid;
            _tmpAmountPaid = _cursor.getString(_cursorIndexOfAmountPaid);
            _item.setAmountPaid(_tmpAmountPaid);
            final String _tmpDealerPrice;
            _tmpDealerPrice = _cursor.getString(_cursorIndexOfDealerPrice);
            _item.setDealerPrice(_tmpDealerPrice);
            final String _tmpBookingDate;
            _tmpBookingDate = _cursor.getString(_cursorIndexOfBookingDate);
            _item.setBookingDate(_tmpBookingDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int countCartItem() {
    final String _sql = "SELECT COUNT(*) FROM cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the list queries, this one runs immediately on the caller's thread and returns a
    // plain int.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields exactly one row. With three cart rows, moveToFirst succeeds and getInt(0)
      // returns 3. The 0 fallback covers a cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away, since no Flowable holds on to this query.
      _statement.release();
    }
  }
}
