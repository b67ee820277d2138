package io.miviria.app.android.service.http.item;

import java.util.ArrayList;

/**
 * What a send needs: withdrawable balance, the fee of each speed (slow, normal, fast), the KRW
 * price and the addresses sent to before.
 */
public class SendInfoItem {
    private double balance;
    private ArrayList<Double> fees;
    private double krwPrice;
    private ArrayList<String> addresses;

    public double getBalance() { return balance; }
    public ArrayList<Double> getFees() { return fees; }
    public double getKrwPrice() { return krwPrice; }
    public ArrayList<String> getAddresses() { return addresses; }
}
