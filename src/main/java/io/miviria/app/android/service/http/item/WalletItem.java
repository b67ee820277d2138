package io.miviria.app.android.service.http.item;

/**
 * One coin of the wallet: quantity held and its KRW value.
 */
public class WalletItem {
    private String symbol;
    private String name;
    private double qty;
    private double krw;

    public String getSymbol() { return symbol; }
    public String getName() { return name; }
    public double getQty() { return qty; }
    public double getKrw() { return krw; }
}
