/*
 * Tests the search presenter's ordering of results by distance, when several results share one
 * position so distance cannot separate them. Results are built from JSON with Gson, each with a
 * name, a category that may be null, and the same coordinates.
 */
package com.cyrotec.ftthemepark.search.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The search results in order of distance from the visitor.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPresenterTest {

    /**
     * Writes a null category as a JSON null rather than a string, and gives every result the same
     * latitude and longitude.
     */
    private static SearchResultBean.ListEntity result(String name, String category) {
        return new Gson().fromJson("{\"name\":\"" + name + "\",\"category\":" + (category == null ? "null" : "\"" + category + "\"")
                + ",\"latitude\":29.8872,\"longitude\":106.3731}", SearchResultBean.ListEntity.class);
    }

    @Test
    public void resultsAtOnePlaceWithAnUnrankedCategoryComeAfterTheRankedOnes() {
        // The view callbacks do nothing, since only sortByDistance's return value is checked.
        SearchPresenter presenter = new SearchPresenter(new SearchContract.SearchViewContract() {
            @Override
            public void showResults(SearchResultBean searchResultBean) {
            }

            @Override
            public void showTip(int tipId) {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void setPresenter(SearchContract.SearchPresenterContract presenter) {
            }

            @Override
            public void onLoadFail(ErrorBean errorBean) {
            }
        }, null, "飞越");
        List<SearchResultBean.ListEntity> results = new ArrayList<>();
        results.add(result("飞越酒店", "hotel"));
        results.add(result("飞越广场", null));
        results.add(result("飞越极限", "proIntro"));

        // All three results are the same distance from this point, so the one with the proIntro
        // category must come first by category alone.
        List<SearchResultBean.ListEntity> sorted = presenter.sortByDistance(results, 29.8860, 106.3720);
        assertEquals("飞越极限", sorted.get(0).getName());
    }
}
