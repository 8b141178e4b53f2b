// Stand-in for the Unicom Woo billing SDK, which shows its own pay screens and charges the
// player: this one charges nothing. It answers each pay on the main looper's next turn with
// flag 2, not paid; only a test's own call to payNext() makes the next answer 1, paid.
package com.unicom.dcLoader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Utils {
	private static final Utils sInstance = new Utils();
	private boolean mPayNext = false;
	private boolean mPaused = false;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		return sInstance;
	}

	public void pay(Context context, final String payCode, final UnipayPayResultListener listener) {
		final int flag = mPayNext ? 1 : 2;
		mPayNext = false;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.PayResult(payCode, flag, 0, flag == 1 ? null : "not paid");
			}
		});
	}

	public void payNext() {
		mPayNext = true;
	}

	public void onPause(Context context) {
		mPaused = true;
	}

	public void onResume(Context context) {
		mPaused = false;
	}

	public boolean isPaused() {
		return mPaused;
	}
}
