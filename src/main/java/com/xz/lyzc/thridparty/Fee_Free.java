/*
 * Completes purchases at once with no payment SDK. The constructor fills a catalog of items keyed
 * by name, each with prices, a pay code, a description and a popup image, and doPay reports
 * success right away. getPayItem and getItemImageIds read the two maps that initPayItem fills in
 * step, so both maps share the same keys. Every pay call pauses the game if asked, resumes it,
 * credits the order through onPaySuccess, notifies the caller's PayResult and then records the
 * sale through onPay; the lifecycle hooks do nothing.
 */
package com.xz.lyzc.thridparty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lyzc.xz.woo.R;
import com.xz.lyzc.util.Handler3D;

import java.util.HashMap;
import java.util.Map;

class Fee_Free extends Fee {
	public static final int PAY_TYPE_ONE_TIME = 5000;
	public static final int PAY_TYPE_EVERY_TIME = 5001;
	public static final int PAY_TYPE_EVERY_MONTH = 5002;

	/**
	 * Guards doPay against re-entry. Here it is set and cleared within one call, so it blocks only
	 * a call made while doPay is still running.
	 */
	private boolean mIsPaying = false;
	private Map<String, PayItem> payItems = new HashMap<String, PayItem>();
	private Map<String, Integer> mItemImageIds = new HashMap<String, Integer>();
	/**
	 * Popup images in catalog order. initPayItem maps each item name to the entry at its position,
	 * so index 0 is Missile and index 16 is GoldRaceTicket; reordering this array changes the
	 * image every item shows.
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
	};

	Fee_Free(Activity context) {
		super(context);

		mContext = context;
		initPayItem();
	}

	@Override
	public PaySdkType getType() {
		return PaySdkType.NO_PAY;
	}

	@Override
	public void viewMoreGame() {
		return;
	}

	/**
	 * Builds the catalog. Each block creates a fresh PayItem, fills it and registers it in both
	 * maps under its name, and a repeated name would replace the earlier entry in both maps.
	 * priceRmb is kept in hundredths: 2 * 100 = 200, which doPay passes to onPay as 200 / 100 = 2.
	 * Gold amounts are written in units of 10000, e.g. 60 * 10000 = 600000.
	 */
	private void initPayItem() {
		// 导弹
		PayItem item = new PayItem();
		item.name = "Missile";
		item.priceGold = 60 * 10000;
		item.priceRmb = 2 * 100;
		item.buyNum = 1;
		item.payId = "130827009559";
		item.desc = "流星飞弹，追踪索敌！";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[0]);

		// 地雷
		item = new PayItem();
		item.name = "Mine";
		item.priceGold = 60 * 10000;
		item.priceRmb = 2 * 100;
		item.buyNum = 1;
		item.payId = "130827009560";
		item.desc = "霹雳暴雷，阻敌利器！";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[1]);

		// 风驰电掣
		item = new PayItem();
		item.name = "SpeedUp";
		item.priceGold = 50 * 10000;
		item.priceRmb = 2 * 100;
		item.buyNum = 1;
		item.payId = "130827009558";
		item.desc = "风驰电掣，雷霆极速！";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[2]);

		// 金币
		item = new PayItem();
		// Gold sets giveGold and no priceGold: it is bought for 6 * 100 = 600 and grants 600 *
		// 10000 = 6000000 gold.
		item.name = "Gold";
		item.priceRmb = 6 * 100;
		item.giveGold = 600 * 10000;
		item.payId = "130628006426";
		item.desc = "600万金币";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[3]);

		// 兰博基尼
		item = new PayItem();
		item.name = "Car_2";
		item.priceRmb = 10 * 100;
		item.priceGold = 1088 * 10000;
		item.payId = "130628006429";
		item.desc = "兰博基尼";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[4]);

		// 奥迪
		item = new PayItem();
		item.name = "Car_3";
		item.priceRmb = 6 * 100;
		item.priceGold = 688 * 10000;
		item.payId = "130628006428";
		item.desc = "奥迪";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[5]);

		// 布加迪威龙
		item = new PayItem();
		item.name = "Car_4";
		item.priceRmb = 16 * 100;
		item.priceGold = 3888 * 10000;
		item.payId = "130628006430";
		item.desc = "布加迪威龙";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[6]);

		// 强化保时捷
		item = new PayItem();
		// The strengthen items and the items after them set no priceGold, so that field keeps the
		// PayItem default.
		item.name = "EnchanceCar_1";
		item.priceRmb = 4 * 100;
		item.payId = "130628006436";
		item.desc = "强化保时捷";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[7]);

		// 强化兰博基尼
		item = new PayItem();
		item.name = "EnchanceCar_2";
		item.priceRmb = 6 * 100;
		item.payId = "130827009551";
		item.desc = "强化兰博基尼";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[8]);

		// 强化奥迪
		item = new PayItem();
		item.name = "EnchanceCar_3";
		item.priceRmb = 4 * 100;
		item.payId = "130827009550";
		item.desc = "强化奥迪";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[9]);

		// 强化布加迪威龙
		item = new PayItem();
		item.name = "EnchanceCar_4";
		item.priceRmb = 8 * 100;
		item.payId = "130827009552";
		item.desc = "强化布加迪威龙";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[10]);

		// 全部赛道
		item = new PayItem();
		item.name = "Map";
		item.priceRmb = 6 * 100;
		item.payId = "130827009566";
		item.desc = "开启全部赛道";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[11]);

		// 氮气
		item = new PayItem();
		item.name = "AddSpeed";
		item.priceRmb = 2 * 100;
		item.payId = "130827009557";
		item.desc = "氮气加速道具";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[12]);

		// 加时
		item = new PayItem();
		item.name = "AddTime";
		item.payId = "130827009556";
		item.buyNum = 1;
		item.priceRmb = 2 * 100;
		item.desc = "加时道具";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[13]);

		// 金币翻倍
		item = new PayItem();
		item.name = "DoublePrize";
		item.payId = "130827009555";
		item.buyNum = 1;
		item.priceRmb = 2 * 100;
		item.desc = "金币翻倍道";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[14]);

		// 吸金
		item = new PayItem();
		item.name = "AutoEatGold";
		item.payId = "130827009554";
		item.buyNum = 1;
		item.priceRmb = 2 * 100;
		item.desc = "吸金道具";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[15]);

		// 黄金赛道门票
		item = new PayItem();
		item.name = "GoldRaceTicket";
		item.payId = "130827009553";
		item.buyNum = 1;
		item.priceRmb = 2 * 100;
		item.desc = "黄金赛道门票";
		payItems.put(item.name, item);
		mItemImageIds.put(item.name, mImageIds[16]);
	}

	@Override
	public PayItem getPayItem(String key) {
		return payItems.get(key);
	}

	@Override
	public int getItemImageIds(String item) {
		// Unboxes the stored Integer. A name that initPayItem did not register yields null, and
		// the unboxing then throws NullPointerException.
		return mItemImageIds.get(item);
	}

	@Override
	protected void doPay(final String orderId, final String name,
			final int repetitiveType, final int price, final String payId,
			final String desc, final boolean needPause, final PayResult handler) {

		// A call that arrives while mIsPaying is set is dropped without notifying handler.
		if (mIsPaying) {
			return;
		}
		mIsPaying = true;

		System.out.println("doPay -------- needPause = " + needPause);
		if (needPause) {
			Handler3D.pauseGameWithoutMenu();
		}

		System.out.println("onSuccess -------- ");
		// Cleared before the callbacks, so a purchase started from paySuccess is not dropped.
		mIsPaying = false;

		// Resumes even when needPause was false, so the game is resumed on every accepted call.
		Handler3D.resumeGame();
		onPaySuccess(orderId, name, price);
		handler.paySuccess();

		// Records the sale with the channel label "free", a fixed extra string, the fixed value 1
		// and the price in whole units, e.g. 600 becomes 6.
		onPay("free", payId, name, "YOUR_EXTRA_INFO", 1,
				price / 100);
	}

	@Override
	public void onExit() {
		return;

	}

	@Override
	public boolean isMusicEnabled() {
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onResume() {

	}

	@Override
	protected void doDestroy(Context context) {
	}

	@Override
	public void onPause() {
	}

}
