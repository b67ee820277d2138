package io.miviria.app.android.service.http.item;

/**
 * One coin of the market list: last price, volume, change against yesterday and the best quotes.
 */
public class MarketItem {
    private String symbol;
    private String name;
    private double lastPrice;
    private double volume;
    private double changeRate;
    private double bidPrice;
    private double askPrice;

    public String getSymbol() { return symbol; }
    public String getName() { return name; }
    public double getLastPrice() { return lastPrice; }
    public double getVolume() { return volume; }
    public double getChangeRate() { return changeRate; }
    public double getBidPrice() { return bidPrice; }
    public double getAskPrice() { return askPrice; }
}
