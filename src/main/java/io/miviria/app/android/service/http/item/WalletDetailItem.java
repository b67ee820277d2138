/*
 * One coin's wallet, with its quantities and KRW price as doubles and its deposit address and
 * history as received. The class has only fields and getters; getTransactions returns the stored
 * list itself, so a caller that changes it changes this item.
 */
package io.miviria.app.android.service.http.item;

import java.util.ArrayList;

/**
 * One coin's wallet: held, locked in open sell orders, withdrawable, its KRW price, deposit
 * address and transactions.
 */
public class WalletDetailItem {
    private String symbol;
    private String name;
    private double totalQty;
    private double pendingQty;
    private double withdrawableQty;
    private double krwPrice;
    private String address;
    private ArrayList<TransactionItem> transactions;

    public String getSymbol() { return symbol; }
    public String getName() { return name; }
    public double getTotalQty() { return totalQty; }
    public double getPendingQty() { return pendingQty; }
    public double getWithdrawableQty() { return withdrawableQty; }
    public double getKrwPrice() { return krwPrice; }
    public String getAddress() { return address; }
    public ArrayList<TransactionItem> getTransactions() { return transactions; }
}
