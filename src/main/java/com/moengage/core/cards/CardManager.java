/*
 * Lazy singleton that creates a CardHandler by class name through reflection on first getInstance;
 * handler stays null when that class cannot be loaded or instantiated, so callers must null-check
 * it.
 */
package com.moengage.core.cards;

import com.moengage.core.Logger;

public class CardManager {

    public static CardManager instance;
    public CardHandler handler;

    private CardManager() {
        try {
            // Any exception here, including a missing class, is only logged at verbose level.
            handler = (CardHandler) Class.forName("com.moengage.cards.CardHandlerImpl")
                    .newInstance();
        } catch (Exception e) {
            Logger.verbose("CardManager loadHandler() : Card module not found.");
        }
    }

    public static CardManager getInstance() {
        if (instance == null) {
            synchronized (CardManager.class) {
                if (instance == null) {
                    instance = new CardManager();
                }
            }
        }
        return instance;
    }
}
