// Stand-in for the games service's score submission.
package d0;

public final class l_2 {
}
