/*
 * Tests MyCustomAdapter by attaching it to a ListView, forcing layout and reading TextViews in the
 * first row. It also holds the static helpers that MyCustomAdapterPrecinctTest imports. The cases
 * cover how one product record maps onto a title, a tag and five visible label and value pairs.
 * They also cover how replacing, updating and emptying the data appear after a fresh layout, with
 * the row view reused. Finally, updating a record past the end of the list throws.
 */
package com.ralvovik.btk.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCustomAdapterTest {

    /** A list behind the adapter, as a screen sets it up. */
    static ListView listOf(BaseAdapter adapter) {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        return list;
    }

    /** Lays the list out as a screen would and returns its first row. */
    static View firstRow(ListView list) {
        // A ListView only creates child rows during layout, so it is measured with fixed EXACTLY
        // specs of 480 by 1600 and laid out to those bounds. Calling this again after a change
        // rebinds the existing rows, and getChildAt(0) is null when the adapter is empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(0);
    }

    static String text(View row, int id) {
        // The id must name a TextView in the row, or the cast fails.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static boolean shown(View row, int id) {
        // Any visibility other than VISIBLE, such as GONE or INVISIBLE, counts as not shown.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Only product and total vary between records. The fixed values are distinct, so each row
     * field's source can be told apart.
     */
    private static HashMap<String, String> product(String product, String total) {
        HashMap<String, String> record = new HashMap<>();
        record.put(Const.TAG_PRODUCT, product);
        record.put(Const.TAG_SIZE, "5");
        record.put(Const.TAG_UNIT, "Marla");
        record.put(Const.TAG_TAG, "New");
        record.put(Const.TAG_TOTAL, total);
        record.put(Const.TAG_DOWNPAYMENT, "250000");
        record.put(Const.TAG_NO_OF_INSTALL, "48");
        record.put(Const.TAG_INSTALLMENT, "20000");
        record.put(Const.TAG_TRANSFER_FEE, "5000");
        return record;
    }

    @Test
    public void listShowsAProductRow() {
        MyCustomAdapter adapter = new MyCustomAdapter(RuntimeEnvironment.getApplication());
        ListView list = listOf(adapter);
        adapter.addItem(product("Plot", "1250000"));

        View row = firstRow(list);
        assertEquals(1, list.getChildCount());
        // The title joins product, size and unit with spaces, so "Plot", "5" and "Marla" give
        // "Plot 5 Marla".
        assertEquals("Plot 5 Marla", text(row, R.id.timing_title));
        assertEquals("New", text(row, R.id.timing_tag));
        int[] labels = {R.id.product_c1, R.id.product_c2, R.id.product_c3, R.id.product_c4, R.id.product_c5};
        int[] values = {R.id.product_v1, R.id.product_v2, R.id.product_v3, R.id.product_v4, R.id.product_v5};
        String[] shownLabels = {"Total Price:", "Down Payment:", "Installments:", "Amount:", "Transfer Fee:"};
        String[] shownValues = {"1250000", "250000", "48", "20000", "5000"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(shownLabels[i], text(row, labels[i]));
            assertEquals(shownValues[i], text(row, values[i]));
            assertTrue(shown(row, labels[i]) && shown(row, values[i]));
        }
        assertFalse(shown(row, R.id.product_c6) || shown(row, R.id.product_v6));
    }

    @Test
    public void listChangesReplaceEmptyAndUpdateRecordsAndRecycleRows() {
        MyCustomAdapter adapter = new MyCustomAdapter(RuntimeEnvironment.getApplication());
        ListView list = listOf(adapter);
        adapter.addItem(product("Plot", "1"));
        View row = firstRow(list);

        // Two records replace the single one, giving a count of 2, not 3. The first row view is
        // reused and rebound to "House" with total "2".
        adapter.addItemsList(Arrays.asList(product("House", "2"), product("Shop", "3")));
        assertEquals(2, adapter.getCount());
        View recycled = firstRow(list);
        assertSame(row, recycled);
        assertEquals("House 5 Marla", text(recycled, R.id.timing_title));
        assertEquals("2", text(recycled, R.id.product_v1));

        adapter.addItemtoMap(0, Const.TAG_TOTAL, "9", Const.TAG_TAG, "Sold");
        // addItemtoMap writes into the record held in mData at once, before any notification. The
        // row is read only after notifyDataSetChanged and a new layout.
        assertEquals("9", adapter.mData.get(0).get(Const.TAG_TOTAL));
        adapter.notifyDataSetChanged();
        assertEquals("Sold", text(firstRow(list), R.id.timing_tag));
        assertEquals("9", text(firstRow(list), R.id.product_v1));

        // An empty list also replaces the data, leaving zero records and no child row.
        adapter.addItemsList(Collections.emptyList());
        assertEquals(0, adapter.getCount());
        assertNull(firstRow(list));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void addItemtoMapOutsideTheListThrows() {
        MyCustomAdapter adapter = new MyCustomAdapter(RuntimeEnvironment.getApplication());
        adapter.addItem(product("Plot", "1"));
        // With one record, index 1 is past the end, so the call must throw
        // IndexOutOfBoundsException.
        adapter.addItemtoMap(1, Const.TAG_TOTAL, "9", Const.TAG_TAG, "Sold");
    }
}
