package io.miviria.app.android.enums;

/**
 * Message ids TmsService sends its quotes with, one per trade tab.
 */
public enum TmsId {
    TRADE_BUY(1),
    TRADE_SELL(2);

    private final int id;

    TmsId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
