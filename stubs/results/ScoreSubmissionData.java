// Stand-in for the games service's score submission.
package results;

public final class ScoreSubmissionData {
}
