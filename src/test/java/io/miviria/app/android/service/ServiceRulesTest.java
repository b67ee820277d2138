/*
 * Checks DayService period arithmetic and ConverterService formatting as plain input and output
 * pairs; the Robolectric runner supplies Android classes such as ContentValues.
 */
package io.miviria.app.android.service;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceRulesTest {

    @Test
    public void periodsCountBackFromTheEndDate() {
        // Each pair is a period key and the start date expected when counting back from
        // 2024.03.31; for example, "mon" gives 2024.02.29 and "six" gives 2023.09.30.
        String[][] cases = {{"day", "2024.03.31"}, {"week", "2024.03.24"}, {"mon", "2024.02.29"},
                {"three", "2023.12.31"}, {"six", "2023.09.30"}, {"year", "2023.03.31"}};
        for (String[] c : cases) {
            // The period key is the assertion message, so a failure names the period that broke.
            assertEquals(c[0], c[1], DayService.calDay("2024.03.31", c[0]));
        }
        // A start or end date may be given with or without dots, and the result always uses the
        // dotted form joined by " ~ ".
        assertEquals("2024.01.01 ~ 2024.01.31", DayService.makePeriod("20240101", "2024.01.31"));
        assertEquals("2024.01.01 ~ 2024.01.31", DayService.makePeriod("2024.01.01", "20240131"));
    }

    @Test
    public void formats() {
        assertEquals("1,234,567.5 KRW", ConverterService.addKrw("1234567.5"));
        assertEquals("3.5 %", ConverterService.addPercent("3.5"));
        assertEquals("20261217", ConverterService.delDot("2026.12.17"));
        assertEquals("Bitcoin(BTC)", ConverterService.textChangeToCoinText("BTC", "Bitcoin"));
        ContentValues params = new ContentValues();
        params.put("uid", "u 1&2");
        // The parameter value is URL-encoded: the space becomes %20 and the ampersand becomes %26.
        assertEquals("https://h.example/c?uid=u%201%262", ConverterService.makeChartUrl("https://h.example/c", params));
    }
}
