package io.miviria.app.android.service.http.item;

/**
 * One coin's bought and sold amounts and realised profit in the period.
 */
public class ProfitLossListItem {
    private String symbol;
    private String name;
    private String bidPrice;
    private String askPrice;
    private String tradePl;
    private String tradeRate;

    public String getSymbol() { return symbol; }
    public String getName() { return name; }
    public String getBidPrice() { return bidPrice; }
    public String getAskPrice() { return askPrice; }
    public String getTradePl() { return tradePl; }
    public String getTradeRate() { return tradeRate; }
}
