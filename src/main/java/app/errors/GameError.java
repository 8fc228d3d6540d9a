/*
 * Lists the errors the plug-in can report. ErrorStrings.codeOf sends the constant's name as the
 * error code, so renaming a constant changes what the host and the tests receive.
 */
package app.errors;

/**
 * The errors the plug-in reports to the host; the name is the code and message the default text.
 */
public enum GameError {
    FailedToIncrementAchievements("Failed to increment achievements"),
    FailedToSendAchievement("Failed to send achievement"),
    FailedToShowAchievements("Failed to show achievements"),
    FailedToLoadAchievements("Failed to load achievements"),
    FailedToGetPlayerProfileImage("Failed to get player profile image"),
    FailedToGetAuthCode("Failed to get auth code"),
    FailedToSendScore("Failed to send score"),
    FailedToGetScore("Failed to get score"),
    FailedToGetPlayerId("Failed to get player id"),
    FailedToGetPlayerName("Failed to get player name"),
    LeaderboardNotFound("Leaderboard not found"),
    FailedToAuthenticate("Failed to authenticate"),
    FailedToLoadLeaderboardScores("Failed to load leaderboard scores"),
    FailedToLoadGame("Failed to load game"),
    FailedToSaveGame("Failed to save game");

    /**
     * Default text read by ErrorStrings.messageOf. Replies can carry other text, as getAuthCode's
     * "Not signed in" does in the tests.
     */
    public final String message;

    GameError(String message) {
        this.message = message;
    }
}
