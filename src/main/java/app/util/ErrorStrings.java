package app.util;

import app.errors.GameError;

public abstract class ErrorStrings {
    /**
     * The code the host receives is the error's name.
     */
    public static String codeOf(GameError error) {
        return error.name();
    }

    public static String messageOf(GameError error) {
        return error.message;
    }
}
