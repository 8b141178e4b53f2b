/*
 * Shop screen: it lists each catalogue item the Woo back end knows, opens a buy dialog on a tap,
 * and passes the purchase to Fee with itself as the result handler, showing a toast for the
 * outcome. It also forwards pause and resume to the Fee so the billing SDK follows the screen's
 * lifecycle.
 */
package com.xz.lyzc.view2d.store;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.lyzc.xz.woo.R;
import com.xz.lyzc.main.BaseActivity;
import com.xz.lyzc.thridparty.Fee;
import com.xz.lyzc.thridparty.PayItem;
import com.xz.lyzc.thridparty.PayResult;
import com.xz.lyzc.thridparty.PaySdkType;

import java.util.ArrayList;
import java.util.List;

public class Store extends BaseActivity implements PayResult {

	// The catalogue's item names; the store lists those that its back end sells.
	private static final String[] ITEMS = { "Missile", "Mine", "SpeedUp", "Gold", "Car_2",
			"Car_3", "Car_4", "EnchanceCar_1", "EnchanceCar_2", "EnchanceCar_3",
			"EnchanceCar_4", "Map", "AddSpeed", "AddTime", "DoublePrize", "AutoEatGold",
			"GoldRaceTicket", "Gold4Yuan" };

	private Fee mFee;
	private List<PayItem> mItems = new ArrayList<PayItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_activity);
		mFee = Fee.create(this, PaySdkType.WOO);

		List<String> descs = new ArrayList<String>();
		for (String name : ITEMS) {
			PayItem item = mFee.getPayItem(name);
			// Names without an item are skipped in both lists together, so a list position indexes
			// the same item in mItems and descs.
			if (item != null) {
				mItems.add(item);
				descs.add(item.desc);
			}
		}
		ListView list = findViewById(R.id.items);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, descs));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showBuyPopup(mItems.get(position));
			}
		});
	}

	private void showBuyPopup(final PayItem item) {
		ImageView image = new ImageView(this);
		image.setImageResource(mFee.getItemImageIds(item.name));
		// The price line shows whole yuan by integer division of fen, so 250 fen shows as 2 and 99
		// fen as 0.
		new AlertDialog.Builder(this).setTitle(item.desc)
				.setMessage(getString(R.string.price, item.priceRmb / 100)).setView(image)
				.setPositiveButton(R.string.buy, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// needPause true asks the back end to pause the game while it waits.
						mFee.pay(item.name, true, Store.this);
					}
				}).setNegativeButton(R.string.cancel, null).show();
	}

	@Override
	public void paySuccess() {
		Toast.makeText(this, R.string.paid, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void payFail(Context context, int code) {
		// The toast uses the Context handed back by the back end rather than this activity.
		Toast.makeText(context, R.string.not_paid, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onPause() {
		// The SDK is paused before, and resumed after, the activity's own lifecycle step.
		mFee.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mFee.onResume();
	}

	@Override
	public void back(View v) {
		finish();
	}
}
