/*
 * One executed trade as read from the server: date, symbol and type stay strings, while price,
 * quantity and amount are doubles; the class only stores and returns them.
 */
package io.miviria.app.android.service.http.item;

/**
 * One executed trade.
 */
public class TradeListItem {
    private String date;
    private String symbol;
    private String type;
    private double price;
    private double qty;
    private double amount;

    public String getDate() { return date; }
    public String getSymbol() { return symbol; }
    public String getType() { return type; }
    public double getPrice() { return price; }
    public double getQty() { return qty; }
    public double getAmount() { return amount; }
}
