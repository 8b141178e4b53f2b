/*
 * Callback through which a Fee reports how one payment ended.
 */
package com.xz.lyzc.thridparty;

import android.content.Context;

public interface PayResult {
	void paySuccess();

	void payFail(Context context, int code);
}
