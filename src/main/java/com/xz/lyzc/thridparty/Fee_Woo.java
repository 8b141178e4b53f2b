/*
 * Sells items through the com.unicom.dcLoader Utils payment SDK, whose result arrives later
 * through a callback. initPayItem fills two name-keyed maps, one of items and one of popup images,
 * and getPayItem and getItemImageIds read them. doPay stores the pending order in static fields,
 * pauses the game if asked and starts the SDK purchase. PayResultListener then clears the busy
 * flag, resumes the game and reports success or failure for the stored order, while onPause and
 * onResume forward the activity lifecycle to the SDK.
 */
package com.xz.lyzc.thridparty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lyzc.xz.woo.R;
import com.unicom.dcLoader.Utils;
import com.xz.lyzc.util.Handler3D;

import java.util.HashMap;
import java.util.Map;

public class Fee_Woo extends Fee {

	/**
	 * Set by doPay and cleared only in PayResultListener. While an SDK purchase is outstanding,
	 * every further doPay call is ignored, and if the callback never comes no later purchase can
	 * start.
	 */
	private boolean mIsPaying = false;
	private Map<String, PayItem> payItems = new HashMap<String, PayItem>();
	private Map<String, Integer> mItemImageIds = new HashMap<String, Integer>();
	/**
	 * Same order as the catalog in initPayItem; index 17 holds the extra image for Gold4Yuan.
	 */
	private Integer[] mImageIds = {
			// gold
			R.drawable.buy_pop_lxfd,// Missile 导弹
			R.drawable.buy_pop_pllb, // Mine 地雷
			R.drawable.buy_pop_fcdc, // SpeedUp 风驰电掣
			R.drawable.buy_pop_money, // 600W金币
			// car
			R.drawable.buy_pop_lbjn, // car 2 兰博基尼
			R.drawable.buy_pop_bmw, // car 3 奥迪
			R.drawable.buy_pop_bjdwl, // car 4 布加迪
			// strengthen
			R.drawable.streng_pop_dhf, // strengthen car 1 强化保时捷
			R.drawable.streng_pop_lbjn, // strengthen car 2 强化兰博基尼
			R.drawable.streng_pop_bmw, // strengthen car 3 强化奥迪
			R.drawable.streng_pop_bjdwl, // strengthen car 4 强化布加迪威龙
			// other item
			R.drawable.buy_pop_map, // Map 全部地图
			R.drawable.buy_pop_ykqyd, // AddSpeed 氮气加速道具
			R.drawable.buy_pop_xgy, // AddTime 加时道具
			R.drawable.buy_pop_qsq, // DoublePrize 金币翻倍
			R.drawable.buy_pop_sjsd, // AutoEatGold 吸金道具
			R.drawable.buy_pop_hjsd, // GoldRaceTicket 黄金赛道门票
			R.drawable.buy_pop_money4 // 400W金币
	};

	/**
	 * The pending order's result handler and details. The SDK callback receives only a pay code,
	 * so PayResultListener reads these fields to know which order finished. Because they are
	 * static, they are shared by all Fee_Woo instances and overwritten by each accepted doPay.
	 */
	static PayResult handler = null;
	static String orderId = null;
	static String name = null;
	static int price = 0;

	Fee_Woo(Activity context) {
		super(context);
		mContext = context;
		initPayItem();
	}

	@Override
	public PayItem getPayItem(String key) {
		return payItems.get(key);
	}

	@Override
	public int getItemImageIds(String item) {
		return mItemImageIds.get(item);
	}

	@Override
	protected void doDestroy(Context context) {
	}

	@Override
	protected void doPay(final String orderId, final String name,
			final int repetitiveType, final int price, final String payId,
			final String desc, final boolean needPause, final PayResult handler) {

		if (mIsPaying) {
			return;
		}
		mIsPaying = true;
		Fee_Woo.handler = handler;
		Fee_Woo.orderId = orderId;
		Fee_Woo.name = name;
		Fee_Woo.price = price;

		System.out.println("doPay -------- needPause = " + needPause);
		if (needPause) {// 游戏暂停
			Handler3D.pauseGameWithoutMenu();
		}

		// Returns right away; the outcome is delivered to a new PayResultListener. payId is one of
		// the short codes set in initPayItem.
		Utils.getInstances().pay(mContext, payId, new PayResultListener());
	}

	@Override
	public PaySdkType getType() {
		return PaySdkType.WOO;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	protected void onActivityChanged(Activity activity) {

	}

	@Override
	public void viewMoreGame() {
		return;
	}

	/**
	 * Registers each item under its name in both maps. priceRmb is in hundredths (4 * 100 = 400)
	 * and gold is in units of 10000 (400 * 10000 = 4000000).
	 */
	private void initPayItem() {
		// 导弹
		PayItem item = new PayItem();
		item.name = "Missile";
		item.priceGold = 60 * 10000;
		item.priceRmb = 2 * 100;
		item.buyNum = 1;
		item.payId = "001";
		item.desc = "流星飞弹，追踪索敌！";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[0]);

		// 地雷
		item = new PayItem();
		item.name = "Mine";
		item.priceGold = 60 * 10000;
		item.priceRmb = 2 * 100;
		item.buyNum = 1;
		item.payId = "002";
		item.desc = "霹雳暴雷，阻敌利器！";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[1]);

		// 风驰电掣
		item = new PayItem();
		item.name = "SpeedUp";
		item.priceGold = 50 * 10000;
		item.priceRmb = 2 * 100;
		item.buyNum = 1;
		item.payId = "003";
		item.desc = "风驰电掣，雷霆极速！";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[2]);

		// 金币
		item = new PayItem();
		item.name = "Gold";
		item.priceRmb = 6 * 100;
		item.giveGold = 600 * 10000;
		item.payId = "019";
		item.desc = "600万金币礼包";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[3]);

		// 兰博基尼
		item = new PayItem();
		item.name = "Car_2";
		item.priceRmb = 10 * 100;
		item.priceGold = 1088 * 10000;
		item.payId = "005";
		item.desc = "兰博基尼";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[4]);

		// 奥迪
		item = new PayItem();
		item.name = "Car_3";
		item.priceRmb = 6 * 100;
		item.priceGold = 688 * 10000;
		item.payId = "006";
		item.desc = "奥迪";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[5]);

		// 布加迪威龙
		item = new PayItem();
		item.name = "Car_4";
		item.priceRmb = 15 * 100;
		item.priceGold = 3888 * 10000;
		item.payId = "007";
		item.desc = "布加迪威龙";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[6]);

		// 强化保时捷
		item = new PayItem();
		item.name = "EnchanceCar_1";
		item.priceRmb = 4 * 100;
		item.payId = "008";
		item.desc = "强化保时捷";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[7]);

		// 强化兰博基尼
		item = new PayItem();
		item.name = "EnchanceCar_2";
		item.priceRmb = 6 * 100;
		item.payId = "009";
		item.desc = "强化兰博基尼";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[8]);

		// 强化奥迪
		item = new PayItem();
		item.name = "EnchanceCar_3";
		item.priceRmb = 4 * 100;
		item.payId = "010";
		item.desc = "强化奥迪";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[9]);

		// 强化布加迪威龙
		item = new PayItem();
		item.name = "EnchanceCar_4";
		item.priceRmb = 8 * 100;
		item.payId = "011";
		item.desc = "强化布加迪威龙";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[10]);

		// 全部赛道
		item = new PayItem();
		item.name = "Map";
		item.priceRmb = 6 * 100;
		item.payId = "012";
		item.desc = "开启全部赛道";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[11]);

		// 氮气
		item = new PayItem();
		item.name = "AddSpeed";
		item.priceRmb = 2 * 100;
		item.payId = "013";
		item.desc = "氮气加速道具";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[12]);

		// 加时
		item = new PayItem();
		item.name = "AddTime";
		item.payId = "014";
		item.buyNum = 1;
		item.priceRmb = 2 * 100;
		item.desc = "加时道具";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[13]);

		// 金币翻倍
		item = new PayItem();
		item.name = "DoublePrize";
		item.payId = "015";
		item.buyNum = 1;
		item.priceRmb = 2 * 100;
		item.desc = "金币翻倍道";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[14]);

		// 吸金
		item = new PayItem();
		item.name = "AutoEatGold";
		item.payId = "016";
		item.buyNum = 1;
		item.priceRmb = 2 * 100;
		item.desc = "吸金道具";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[15]);

		// 黄金赛道门票
		item = new PayItem();
		item.name = "GoldRaceTicket";
		item.payId = "017";
		item.buyNum = 1;
		item.priceRmb = 2 * 100;
		item.desc = "黄金赛道门票";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[16]);

		// 400万金币
		item = new PayItem();
		// Extra item that sets giveGold; it uses image index 17, the last entry in mImageIds.
		item.name = "Gold4Yuan";
		item.priceRmb = 4 * 100;
		item.giveGold = 400 * 10000;
		item.payId = "018";
		item.desc = "400万金币";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[17]);
	}

	/**
	 * Receives the SDK result. Because this is an inner class, its orderId, name, price and
	 * handler resolve to the static fields of Fee_Woo, not to doPay's parameters.
	 */
	public class PayResultListener implements Utils.UnipayPayResultListener {
		@Override
		public void PayResult(String paycode, int flag, int flag2, String error) {
			// The flag is cleared and the game resumed for every flag value, so even an
			// unrecognized result lets doPay accept new purchases.
			mIsPaying = false;
			Handler3D.resumeGame();

			// 1: success, 2 and 3: failure
			switch (flag) {
			case 1:
				onPaySuccess(orderId, name, price);
				Log.v("pay-success", "success");
				handler.paySuccess();
				break;
			case 2:
			case 3:
				// Both failure flags are reported with the fixed code 2, both to onPayFail and to
				// the caller's handler.
				onPayFail(2, orderId, name, price);
				handler.payFail(mContext, 2);
				break;
			// Any other flag notifies neither onPaySuccess nor the handler.
			default:
				break;
			}
		}
	}

	@Override
	public void onExit() {
	}

	@Override
	public boolean isMusicEnabled() {
		return false;
	}

	@Override
	public void onPause() {

		// Forwards the pause to the SDK with the stored context.
		Utils.getInstances().onPause(mContext);
	}

	@Override
	public void onResume() {

		// Forwards the resume to the SDK with the stored context.
		Utils.getInstances().onResume(mContext);
	}
}
