package io.miviria.app.android.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DayServiceTest {

    @Test
    public void periodStartsCountBackFromTheEnd() {
        String[][] cases = {{"day", "2024.03.31"}, {"week", "2024.03.24"}, {"mon", "2024.02.29"},
                {"three", "2023.12.31"}, {"six", "2023.09.30"}, {"year", "2023.03.31"}};
        for (String[] c : cases) {
            assertEquals(c[0], c[1], DayService.calDay("2024.03.31", c[0]));
        }
    }

    @Test
    public void periodTextTakesDottedAndUndottedDates() {
        assertEquals("2024.03.01 ~ 2024.03.31", DayService.makePeriod("20240301", "2024.03.31"));
        assertEquals("2024.03.01 ~ 2024.03.31", DayService.makePeriod("2024.03.01", "20240331"));
    }
}
