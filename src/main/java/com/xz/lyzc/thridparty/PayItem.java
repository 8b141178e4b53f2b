/*
 * Public-field record of one sellable item, looked up by name through Fee.
 */
package com.xz.lyzc.thridparty;

public class PayItem {
	public String name;
	public int priceGold;
	public int priceRmb; // fen
	public int buyNum;
	public String payId;
	public String desc;
	public int giveGold;
}
