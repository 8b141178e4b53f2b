package com.xz.lyzc.util;

/** The 2D screens' handle on the 3D game, which keeps whether its loop is paused. */
public class Handler3D {
	private static volatile boolean sPaused = false;

	public static void pauseGameWithoutMenu() {
		sPaused = true;
	}

	public static void resumeGame() {
		sPaused = false;
	}

	public static boolean isGamePaused() {
		return sPaused;
	}
}
