/*
 * Drives the Store screen: it taps list rows, presses dialog buttons and reads the toast, idling
 * the main looper so the SDK's posted pay answer arrives. By default that answer is not paid;
 * payNext makes the next one paid.
 */
package com.xz.lyzc.view2d.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lyzc.xz.woo.R;
import com.unicom.dcLoader.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	private final ActivityController<Store> store = Robolectric.buildActivity(Store.class).setup();

	private AlertDialog pick(int position) {
		ListView items = store.get().findViewById(R.id.items);
		// 18 is the length of ITEMS, so every catalogue name must have a Woo item.
		assertEquals(18, items.getAdapter().getCount());
		// A null view is enough, since the listener only uses the position.
		items.performItemClick(null, position, position);
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void buyMissileIsNotPaidByDefault() {
		AlertDialog popup = pick(0);
		ImageView picture = (ImageView) shadowOf(popup).getView();
		// Position 0 is Missile, the first ITEMS name.
		assertEquals(R.drawable.buy_pop_lxfd, shadowOf(picture.getDrawable()).getCreatedFromResId());
		assertEquals("2元", ((TextView) popup.findViewById(android.R.id.message)).getText().toString());
		assertEquals("流星飞弹，追踪索敌！", shadowOf(popup).getTitle().toString());

		popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buyGoldIsPaidWhenTheSdkPays() {
		Utils.getInstances().payNext();
		// payNext must come before the tap, because pay reads and clears it; position 3 is Gold.
		pick(3).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelPaysNothing() {
		AlertDialog popup = pick(0);
		popup.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(popup.isShowing());
		// No pay was started, so no toast of either kind exists.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void pauseAndResumeReachTheSdk() {
		store.pause();
		// The SDK sees the pause through Store.onPause and Fee.
		assertTrue(Utils.getInstances().isPaused());
		store.resume();
		assertFalse(Utils.getInstances().isPaused());
	}
}
