/*
 * Billing front for the shop: create picks a back end, and pay turns an item name into a priced
 * order that the subclass's doPay carries out, answering through the given PayResult. Subclasses
 * supply items, pictures and SDK lifecycle calls, using the Activity kept in mContext.
 */
package com.xz.lyzc.thridparty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class Fee {
	private static final String TAG = "Fee";

	protected Activity mContext;

	Fee(Activity context) {
		mContext = context;
	}

	/**
	 * Only WOO gets Fee_Woo; NO_PAY, and also null since the == test then fails, get Fee_Free.
	 */
	public static Fee create(Activity context, PaySdkType type) {
		if (type == PaySdkType.WOO) {
			return new Fee_Woo(context);
		}
		return new Fee_Free(context);
	}

	public void pay(String name, boolean needPause, PayResult handler) {
		// An unknown name gives a null item, and reading its fields then throws
		// NullPointerException.
		PayItem item = getPayItem(name);
		// Ids join type and clock, e.g. "WOO_123" at 123 ms, so two pays in one millisecond share
		// an id.
		String orderId = getType() + "_" + System.currentTimeMillis();
		doPay(orderId, name, 0, item.priceRmb, item.payId, item.desc, needPause, handler);
	}

	protected void onPaySuccess(String orderId, String name, int price) {
		Log.i(TAG, "pay success: " + orderId + " " + name + " " + price);
	}

	protected void onPayFail(int code, String orderId, String name, int price) {
		Log.i(TAG, "pay fail " + code + ": " + orderId + " " + name + " " + price);
	}

	protected void onPay(String sdk, String payId, String name, String extra, int num, int price) {
		Log.i(TAG, "pay " + sdk + ": " + payId + " " + name + " " + extra + " " + num + " " + price);
	}

	protected void onActivityChanged(Activity activity) {
	}

	public abstract PayItem getPayItem(String key);

	public abstract int getItemImageIds(String item);

	public abstract PaySdkType getType();

	protected abstract void doPay(String orderId, String name, int repetitiveType, int price,
			String payId, String desc, boolean needPause, PayResult handler);

	protected abstract void doDestroy(Context context);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void viewMoreGame();

	public abstract void onExit();

	public abstract boolean isMusicEnabled();

	public abstract void onPause();

	public abstract void onResume();
}
