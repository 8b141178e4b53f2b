/*
 * Billing back ends for Fee.create; only WOO selects its own subclass.
 */
package com.xz.lyzc.thridparty;

public enum PaySdkType {
	NO_PAY, WOO
}
