/*
 * Drives MyCustomAdapterPrecinct through a real ListView, reusing the listOf, firstRow, text and
 * shown helpers from MyCustomAdapterTest. It checks how one precinct record becomes a row and how
 * list changes reach that row. Each test attaches the adapter before adding data, then lays the
 * list out again through firstRow after every change, because rows are only created or rebound
 * during layout.
 */
package com.ralvovik.btk.info;

import static com.ralvovik.btk.info.MyCustomAdapterTest.firstRow;
import static com.ralvovik.btk.info.MyCustomAdapterTest.listOf;
import static com.ralvovik.btk.info.MyCustomAdapterTest.shown;
import static com.ralvovik.btk.info.MyCustomAdapterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCustomAdapterPrecinctTest {

    /**
     * Keys are plain strings, not Const tags. Each value is distinct so its place in the row can
     * be traced; for example, "2 km" must appear only beside the Super Highway label.
     */
    private static HashMap<String, String> precinct(String name) {
        HashMap<String, String> record = new HashMap<>();
        record.put("name", name);
        record.put("project", "Town");
        record.put("phase", "1");
        record.put("distgate", "2 km");
        record.put("distjinnah", "3 km");
        return record;
    }

    @Test
    public void listShowsAPrecinctRowWithThreePairs() {
        MyCustomAdapterPrecinct adapter = new MyCustomAdapterPrecinct(RuntimeEnvironment.getApplication());
        ListView list = listOf(adapter);
        adapter.addItem(precinct("Precinct 10"));

        View row = firstRow(list);
        assertEquals("Precinct 10", text(row, R.id.timing_title));
        assertEquals("Town", text(row, R.id.timing_tag));
        assertEquals("Phase:", text(row, R.id.product_c1));
        assertEquals("1", text(row, R.id.product_v1));
        assertEquals("Distance from Super Highway:", text(row, R.id.product_c2));
        assertEquals("2 km", text(row, R.id.product_v2));
        assertEquals("Distance from Jinnah Avenue:", text(row, R.id.product_c3));
        assertEquals("3 km", text(row, R.id.product_v3));
        assertTrue(shown(row, R.id.product_c3) && shown(row, R.id.product_v3));
        // A precinct fills only three of the six label and value pairs, so the last three pairs
        // must not be VISIBLE.
        int[] hidden = {R.id.product_c4, R.id.product_v4, R.id.product_c5, R.id.product_v5,
                R.id.product_c6, R.id.product_v6};
        for (int id : hidden) {
            assertFalse(shown(row, id));
        }
    }

    @Test
    public void listChangesReplaceEmptyAndUpdateRecordsAndRecycleRows() {
        MyCustomAdapterPrecinct adapter = new MyCustomAdapterPrecinct(RuntimeEnvironment.getApplication());
        ListView list = listOf(adapter);
        adapter.addItem(precinct("Precinct 10"));
        View row = firstRow(list);

        // Adding a one-record list to an adapter that already holds one still gives a count of 1,
        // so addItemsList replaces rather than appends. The same row view comes back, rebound to
        // the new name.
        adapter.addItemsList(Collections.singletonList(precinct("Precinct 11")));
        assertEquals(1, adapter.getCount());
        assertSame(row, firstRow(list));
        assertEquals("Precinct 11", text(row, R.id.timing_title));

        // This sets two keys on the record at index 0. The test calls notifyDataSetChanged itself
        // before the next layout reads the row.
        adapter.addItemtoMap(0, "phase", "2", "project", "City");
        adapter.notifyDataSetChanged();
        assertEquals("2", text(firstRow(list), R.id.product_v1));
        assertEquals("City", text(firstRow(list), R.id.timing_tag));

        // After clearData the list has no children, so getChildAt(0) returns null.
        adapter.clearData();
        assertNull(firstRow(list));
    }
}
