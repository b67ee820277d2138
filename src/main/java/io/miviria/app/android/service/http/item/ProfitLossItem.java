package io.miviria.app.android.service.http.item;

import java.util.ArrayList;

/**
 * Profit and loss of a period: the four totals and one row per coin.
 */
public class ProfitLossItem {
    private String totalBidPrice;
    private String totalAskPrice;
    private String tradePl;
    private String tradeRate;
    private ArrayList<ProfitLossListItem> list;

    public String getTotalBidPrice() { return totalBidPrice; }
    public String getTotalAskPrice() { return totalAskPrice; }
    public String getTradePl() { return tradePl; }
    public String getTradeRate() { return tradeRate; }
    public ArrayList<ProfitLossListItem> getList() { return list; }
}
