/*
 * Carries the profile and asset figures that MainActivity.showUserInfo displays: the text fields
 * go straight to labels, while the totals and the rate stay strings and are formatted there by
 * ConverterService. recommendLink is the value MainActivity copies to the clipboard.
 */
package io.miviria.app.android.service.http.item;

/**
 * The user's profile and asset totals (KRW amounts as plain numbers).
 */
public class UserInfoItem {
    private String nick;
    private String phone;
    private String email;
    private String secureGrade;
    private String feeGrade;
    private String recommendLink;
    private String totalKrw;
    private String totalAmt;
    private String totalEval;
    private String evalProfit;
    private String updnRate;

    public String getNick() { return nick; }
    public String getPhone() { return phone; }
    public String getEmail() { return email; }
    public String getSecureGrade() { return secureGrade; }
    public String getFeeGrade() { return feeGrade; }
    public String getRecommendLink() { return recommendLink; }
    public String getTotalKrw() { return totalKrw; }
    public String getTotalAmt() { return totalAmt; }
    public String getTotalEval() { return totalEval; }
    public String getEvalProfit() { return evalProfit; }
    public String getUpdnRate() { return updnRate; }
}
