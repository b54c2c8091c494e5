/*
 * Enumerates the S256 and plain code challenge methods; all() returns both in declaration order.
 */
package auth.login;

public enum CodeChallengeMethod {
  S256("S256"),
  PLAIN("plain");

  CodeChallengeMethod(String value) {}

  public static final CodeChallengeMethod[] all() {
    return new CodeChallengeMethod[]{S256, PLAIN};
  }
}
