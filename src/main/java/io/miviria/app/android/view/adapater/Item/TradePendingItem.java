/*
 * Holds one pending order's fields plus a checked flag.
 */
package io.miviria.app.android.view.adapater.Item;

/**
 * An open order waiting to be matched; checked marks it for cancelling.
 */
public class TradePendingItem {
    private String orderId;
    private String symbol;
    private String type;
    private double price;
    private double qty;
    private String date;
    /**
     * Only checked can change here. It is selection state that TradePendingAdapter reads and flips
     * when a row's check is tapped.
     */
    private boolean checked;

    public String getOrderId() { return orderId; }
    public String getSymbol() { return symbol; }
    public String getType() { return type; }
    public double getPrice() { return price; }
    public double getQty() { return qty; }
    public String getDate() { return date; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
