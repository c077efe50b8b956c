package com.garsato.database;

import com.garsato.database.dao.CartDao;
import com.garsato.utils.PreferenceHelper;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the providers that read and write the local database.
 */
public abstract class DatabaseProvider {
    private final RoomDbInteraction roomDbInteraction;

    /**
     * The preferences are taken as the providers' callers hand them on; the cart needs none.
     */
    public DatabaseProvider(RoomDbInteraction roomDbInteraction, PreferenceHelper preferenceHelper) {
        this.roomDbInteraction = roomDbInteraction;
    }

    public CartDao getCartDao() {
        return roomDbInteraction.getCartDao();
    }

    /**
     * Turns a list of table rows into a list of model objects, row by row.
     */
    public <A extends BaseTable, B> Function<List<A>, List<B>> getModelConverter(Class<A> from, final Class<B> to) {
        return new Function<List<A>, List<B>>() {
            @Override
            public List<B> apply(List<A> rows) {
                List<B> models = new ArrayList<>(rows.size());
                for (A row : rows) {
                    models.add(row.convertTo(to));
                }
                return models;
            }
        };
    }
}
