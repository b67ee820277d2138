package io.miviria.app.android.view.adapater.Item;

/**
 * A coin offered by the exchange screen's spinners.
 */
public class ExchangeSpinnerItem {
    private final String symbol;
    private final String name;

    public ExchangeSpinnerItem(String symbol, String name) {
        this.symbol = symbol;
        this.name = name;
    }

    public String getSymbol() { return symbol; }
    public String getName() { return name; }
}
