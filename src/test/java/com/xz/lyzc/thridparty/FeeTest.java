/*
 * Checks the two Fee back ends through their public calls, counting answers in paid and failed;
 * JUnit makes a fresh instance per test, so the counts start at zero each time.
 */
package com.xz.lyzc.thridparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.lyzc.xz.woo.R;
import com.xz.lyzc.util.Handler3D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeeTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private int paid = 0;
	private int failed = 0;
	private final PayResult result = new PayResult() {
		@Override
		public void paySuccess() {
			paid++;
		}

		@Override
		public void payFail(Context context, int code) {
			failed++;
		}
	};

	@Test
	public void wooIgnoresASecondPayWhileOneWaits() {
		Fee woo = Fee.create(activity, PaySdkType.WOO);
		// The first pay pauses the game and waits for the SDK's posted answer; the second, made
		// while it waits, sends no answer at all.
		woo.pay("Mine", true, result);
		woo.pay("Mine", true, result);
		assertTrue(Handler3D.isGamePaused());
		// Idling the main looper delivers the pending not-paid answer, which unpauses the game and
		// counts one failure.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(Handler3D.isGamePaused());
		assertEquals(0, paid);
		assertEquals(1, failed);
		// With needPause false the game stays running, and its answer is a second failure.
		woo.pay("Mine", false, result);
		assertFalse(Handler3D.isGamePaused());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, failed);
	}

	@Test
	public void freePaysAtOnce() {
		Fee free = Fee.create(activity, PaySdkType.NO_PAY);
		assertEquals(PaySdkType.NO_PAY, free.getType());
		free.pay("Missile", true, result);
		assertEquals(1, paid);
		assertFalse(Handler3D.isGamePaused());
	}

	@Test
	public void itemsAndPicturesByName() {
		Fee woo = Fee.create(activity, PaySdkType.WOO);
		Fee free = Fee.create(activity, PaySdkType.NO_PAY);
		assertEquals(R.drawable.buy_pop_money4, woo.getItemImageIds("Gold4Yuan"));
		// The free back end sells no Gold4Yuan yet still maps pictures by name.
		assertNull(free.getPayItem("Gold4Yuan"));
		assertEquals(R.drawable.buy_pop_hjsd, free.getItemImageIds("GoldRaceTicket"));
		assertEquals(1500, woo.getPayItem("Car_4").priceRmb);
	}
}
