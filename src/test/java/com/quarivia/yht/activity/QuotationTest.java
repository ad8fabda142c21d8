/*
 * Opens the quotation and spot-market screens from the main screen, then checks the numbers and
 * text colours they show. Each test clicks a main-screen entry and takes the activity it started.
 * It waits until that screen's error layout is gone, finds rows by a key cell and compares their
 * text and colour. A rise, a fall and a zero change are each expected in a different colour
 * resource.
 */
package com.quarivia.yht.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.quarivia.yht.AppTestBase;
import com.quarivia.yht.R;
import com.quarivia.yht.bean.Spot;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class QuotationTest extends AppTestBase {

    /**
     * Resolves the colour through the test application's resources, so expected values follow the
     * resource definitions rather than fixed numbers.
     */
    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    // 表中第 column 列为 text 的行
    private static TableRow row(TableLayout table, int column, String text) {
        // Rows are scanned in child order and the first match is returned, so if two rows share a
        // key only the earlier one is checked. Every child is cast to TableRow.
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            if (text.equals(cell(row, column).getText().toString()))
                return row;
        }
        throw new AssertionError("no row " + text);
    }

    private static TextView cell(TableRow row, int column) {
        return (TextView) row.getChildAt(column);
    }

    /**
     * The colour compared is the resolved int returned by color(), not a resource id.
     */
    private static void assertCell(String text, int color, TableRow row, int column) {
        assertEquals(text, cell(row, column).getText().toString());
        assertEquals(color, cell(row, column).getCurrentTextColor());
    }

    @Test
    public void quotationsShowValuesWithRisesAndFallsColouredApart() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.main_quotation_textView).performClick();
        QuotationActivity quotation = next(main, QuotationActivity.class);
        // A gone error layout is taken as the signal that the data has loaded; if the tables were
        // read before this, row() would find nothing and throw.
        waitUntil(() -> quotation.mErrorLayout.getVisibility() == View.GONE);
        int red = color(R.color.red_dark);
        int green = color(R.color.green_dark);

        // Plant and port rows are keyed on column 0 and have their change in column 2; only the
        // change cell is checked for colour.
        TableRow plant = row(quotation.quotationPlantTableLayout, 0, "浙电");
        assertEquals("312.50", cell(plant, 1).getText().toString());
        assertCell("12.60", red, plant, 2);
        assertEquals("24.8", cell(plant, 3).getText().toString());
        assertCell("-0.80", green, row(quotation.quotationPlantTableLayout, 0, "上电"), 2);

        assertCell("8.50", red, row(quotation.quotationPortTableLayout, 0, "秦皇岛港"), 2);
        assertCell("-3.20", green, row(quotation.quotationPortTableLayout, 0, "曹妃甸港"), 2);

        // Shipping rows are keyed on column 1 and have their change in column 4; a zero change, as
        // for 上海, expects plain black rather than the rise or fall colour.
        TableLayout shipping = quotation.quotationShippingTableLayout;
        assertEquals("38.50", cell(row(shipping, 1, "广州"), 3).getText().toString());
        assertCell("1.50", red, row(shipping, 1, "广州"), 4);
        assertCell("-0.60", green, row(shipping, 1, "宁波"), 4);
        assertCell("0.00", Color.BLACK, row(shipping, 1, "上海"), 4);
    }

    // 现货价格列表中该煤种的行
    private static View spotRow(SpotMarketActivity spot, String coalInfo) {
        // Adapter items of other types, such as section titles, are skipped. A row view is built
        // fresh with a null convertView, so no recycled view is involved.
        for (int i = 0; i < spot.spotMarketAdapter.getCount(); i++) {
            Object item = spot.spotMarketAdapter.getItem(i);
            if (item instanceof Spot.Data.List && coalInfo.equals(((Spot.Data.List) item).getCoalinfo()))
                return spot.spotMarketAdapter.getView(i, null, spot.spotMarketListView);
        }
        throw new AssertionError("no row " + coalInfo);
    }

    private static void assertSpot(String price, String amount, int color, View row) {
        TextView priceTextView = (TextView) row.findViewById(R.id.spot_market_price_textView);
        assertEquals(price, priceTextView.getText().toString());
        assertEquals(color, priceTextView.getCurrentTextColor());
        assertEquals(amount, ((TextView) row.findViewById(R.id.spot_market_amount_textView)).getText().toString());
    }

    @Test
    public void spotPricesShowValuesWithRisesAndFallsColouredApart() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.main_spot_textView).performClick();
        SpotMarketActivity spot = next(main, SpotMarketActivity.class);
        waitUntil(() -> spot.mErrorLayout.getVisibility() == View.GONE);

        // Adapter position 0 is the section title row, not a price row.
        View title = spot.spotMarketAdapter.getView(0, null, spot.spotMarketListView);
        assertEquals("动力煤", ((TextView) title.findViewById(R.id.spot_market_title_textView)).getText().toString());
        // "-3.00" expects green_blue, "+5.00" expects red_fruit and "0.00" expects gray_bright;
        // the amount text keeps the sign exactly as shown.
        assertSpot("615.00", "-3.00", color(R.color.green_blue), spotRow(spot, "秦皇岛 Q5500 山西优混"));
        assertSpot("430.00", "+5.00", color(R.color.red_fruit), spotRow(spot, "鄂尔多斯 Q5500 坑口"));
        assertSpot("548.00", "0.00", color(R.color.gray_bright), spotRow(spot, "秦皇岛 Q5000 山西大混"));
    }
}
