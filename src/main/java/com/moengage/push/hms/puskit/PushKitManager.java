/*
 * Lazily creates one shared manager that loads its handler by class name through reflection. When
 * that class can't be found or instantiated, the failure is logged and handler stays null, so
 * callers must check it before use.
 */
package com.moengage.push.hms.puskit;

import com.moengage.core.Logger;

public class PushKitManager {

	public static PushKitManager instance;
	public PushKitHandler handler;

	private PushKitManager() {
		try {
			this.handler =
				(PushKitHandler) Class.forName("com.moengage.hms.pushkit.PushKitHandlerImpl").newInstance();
		} catch (Exception e) {
			Logger.verbose("PushKitManager PushKit module not present.");
		}
	}

	public static PushKitManager getInstance() {
		if (instance == null) {
			synchronized (PushKitManager.class) {
				if (instance == null) {
					instance = new PushKitManager();
				}
			}
		}
		return instance;
	}
}
