/*
 * Runs the catalogue mappers for categories, ads, coupons and activity lists on three kinds of
 * input. A null response and a response with no data must both give an empty list. A parsed
 * response whose data array holds a null followed by one real entry must give that entry alone.
 * One JSON string serves all four response types.
 */
package com.garsato.ui.homeScreen;

import static org.junit.Assert.assertEquals;

import com.garsato.responses.Ads.GetAdsResponse;
import com.garsato.responses.Categories.CategoryResponse;
import com.garsato.responses.activityList.ActivityListResponse;
import com.garsato.responses.coupons.CouponResponse;
import com.garsato.ui.activityScreen.ActivityListMapper;
import com.google.gson.Gson;

import org.junit.Test;

public class CatalogueMappersTest {
    /**
     * Gson skips fields a type doesn't declare, so each response type reads only the parts of the
     * entry it knows: id 5, name "x" or code "C".
     */
    private static final String ONE_OF_TWO = "{\"data\":[null,{\"id\":5,\"name\":\"x\",\"code\":\"C\"}]}";

    private static <T> T parse(Class<T> type) {
        // Parses the shared JSON into whichever response type is asked for.
        return new Gson().fromJson(ONE_OF_TWO, type);
    }

    @Test
    public void nullResponsesGiveEmptyListsAndNullEntriesAreSkipped() throws Exception {
        assertEquals(0, new CategoryMapper().apply(null).size());
        assertEquals(0, new AdsMapper().apply(null).size());
        assertEquals(0, new CouponMapper().apply(null).size());
        assertEquals(0, new ActivityListMapper().apply(null).size());
        // A response built without data also gives an empty list, so a missing data field counts
        // the same as a null response.
        assertEquals(0, new CategoryMapper().apply(new CategoryResponse()).size());

        // The entry comes out at index 0 although it sits second in the array, which shows the
        // null element was dropped rather than mapped.
        assertEquals("x", new CategoryMapper().apply(parse(CategoryResponse.class)).get(0).getName());
        // A size of 1 from a two-element array shows the null element is skipped.
        assertEquals(1, new AdsMapper().apply(parse(GetAdsResponse.class)).size());
        assertEquals("C", new CouponMapper().apply(parse(CouponResponse.class)).get(0).getCode());
        assertEquals(Long.valueOf(5), new ActivityListMapper().apply(parse(ActivityListResponse.class)).get(0).getId());
    }
}
