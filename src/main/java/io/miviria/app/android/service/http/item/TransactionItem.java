/*
 * One wallet movement, listed by WalletDetailItem; type, address and date are strings and the
 * quantity is a double.
 */
package io.miviria.app.android.service.http.item;

/**
 * A deposit or withdrawal of one coin.
 */
public class TransactionItem {
    private String type;
    private double qty;
    private String address;
    private String date;

    public String getType() { return type; }
    public double getQty() { return qty; }
    public String getAddress() { return address; }
    public String getDate() { return date; }
}
